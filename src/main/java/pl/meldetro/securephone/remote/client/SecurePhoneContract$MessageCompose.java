package pl.meldetro.securephone.remote.client;

/**
 * Intents for com.fsck.k9.activity.MessageCompose
 */
public class SecurePhoneContract$MessageCompose
{
    /**
     * Which action to care about.
     */
    public final static String ACTION = "com.fsck.k9.activity.MessageCompose.ACTION_VIEW";

    /**
     * Certificate of the recipient.
     */
    public static final String EXTRA_TO_CERTIFICATE = "to_certificate";

    /**
     * An action string resolves only if the receiving app declares the same string in its intent
     * filter.
     */
    final SecurePhoneContract contract;

    public SecurePhoneContract$MessageCompose(SecurePhoneContract contract)
    {
        this.contract = contract;
    }
}
