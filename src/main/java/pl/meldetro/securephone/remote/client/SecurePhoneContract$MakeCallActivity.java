package pl.meldetro.securephone.remote.client;

/**
 * Intents for pl.meldetro.securevoice.phone.action.MAKE_CALL
 */
public class SecurePhoneContract$MakeCallActivity
{
    /**
     * Which action to listen for.
     */
    public final static String ACTION = "pl.meldetro.securevoice.phone.action.MAKE_CALL";

    /**
     * A CertificateHolder of the recipient of the call
     */
    public final static String EXTRA_CERTIFICATE = "certificate";

    /**
     * EXTRA_CERTIFICATE is the bare key "certificate", so both sides must use that exact name.
     */
    final SecurePhoneContract contract;

    public SecurePhoneContract$MakeCallActivity(SecurePhoneContract contract)
    {
        this.contract = contract;
    }
}
