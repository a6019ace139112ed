package pl.meldetro.securephone.remote.client;

/**
 * Intents for pl.meldetro.securephone.certmanager.SecurePhoneCertificateManagerActivity
 */
public class SecurePhoneContract$CertificateManagerActivity
{
    /**
     * Which action to listen for.
     */
    public final static String ACTION_STORE_CHANGED = "pl.meldetro.securephone.android.activity.certmanager.ACTION_STORE_CHANGED";

    /**
     * Which action to listen for.
     */
    public final static String ACTION = "pl.meldetro.securephone.certmanager.SecurePhoneCertificateManagerActivity.ACTION_VIEW";

    /**
     * ACTION_STORE_CHANGED and ACTION are separate strings with different prefixes, so a filter
     * for one does not receive the other.
     */
    final SecurePhoneContract contract;

    public SecurePhoneContract$CertificateManagerActivity(SecurePhoneContract contract)
    {
        this.contract = contract;
    }
}
