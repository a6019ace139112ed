package pl.meldetro.securephone.remote.client;

/**
 * Intents for pl.meldetro.securephone.android.activity.CertificateDetailsActivity
 */
public class SecurePhoneContract$CertificateDetailsActivity
{
    /**
     * Which action listen for.
    */
    public final static String ACTION = "pl.meldetro.securephone.android.activity.CertificateDetailsActivity.ACTION_VIEW";

    /**
     * Binary encoded certificate
     */
    public final static String EXTRA_CERT_ENCODED = "pl.meldetro.securebrowser.EXTRA_CERT_ENCODED";

    /**
     * Tag under which certificate should be shown.
     */
    public final static String EXTRA_CERT_VIEW_TAG = "pl.meldetro.securebrowser.EXTRA_CERT_TAG";

    /**
     * Option to be set to true if certificate was already imported.
     */
    public final static String EXTRA_ALREADY_IMPORTED = "already_imported";

    /**
     * Extra keys must match the receiving side exactly. EXTRA_ALREADY_IMPORTED is a bare key,
     * unlike the two prefixed keys above it.
     */
    final SecurePhoneContract contract;

    public SecurePhoneContract$CertificateDetailsActivity(SecurePhoneContract contract)
    {
        this.contract = contract;
    }
}
