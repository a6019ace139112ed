package pl.meldetro.securephone.remote.client;

/**
 * Intents for pl.meldetro.securesms.activity.MessageComposer
 */
public class SecurePhoneContract$MessageComposer
{
    /**
     * Which action to listen for.
     */
    public final static String ACTION = "pl.meldetro.securesms.activity.MessageComposer.ACTION_VIEW";

    /**
     * Recipient certificate.
     */
    public final static String EXTRA_RECIPIENT_CERT_HOLDER = "recipient_cert_holder";

    /**
     * Phone number to which message should be sent.
     */
    public final static String EXTRA_RECIPIENT_PHONE_NUMBER = "recipient_phone_number";

    /**
     * The two extras are independent keys; the phone number travels separately from the
     * certificate holder.
     */
    final SecurePhoneContract contract;

    public SecurePhoneContract$MessageComposer(SecurePhoneContract contract)
    {
        this.contract = contract;
    }
}
