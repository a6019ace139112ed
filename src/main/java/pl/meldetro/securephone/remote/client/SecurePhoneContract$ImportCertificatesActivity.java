package pl.meldetro.securephone.remote.client;

/**
 * Intents for pl.meldetro.securephone.ui.ImportCertificatesActivity
 */
public class SecurePhoneContract$ImportCertificatesActivity
{
    /**
     * Which action to care about to perform certificate import
     */
    public final static String ACTION_IMPORT = "pl.meldetro.securephone.ui.ImportCertificatesActivity.ACTION_IMPORT";

    /**
     * Extra holding the keys under which the binary encoded certificates are passed.
     */

    public final static String KEY_EXTRA_CERT_KEYS = "pl.meldetro.securephone.ui.ImportCertificatesActivity.KEY_EXTRA_CERT_KEYS";

    /**
     * Format of the key of each certificate to be imported.
     */
    public final static String FORMAT_KEY_EXTRA_CERT = "pl.meldetro.securephone.ui.ImportCertificatesActivity.KEY_EXTRA_CERT_%s";

    /**
     * Which action to care about when certificate import process or certificate import request is finished.
     */
    public final static String ACTION_IMPORT_FINISHED = "pl.meldetro.securephone.android.activity.certmanager.ACTION_IMPORT_FINISHED";

    /**
     * Extra value holding the silent import flag.
     */
    public final static String KEY_EXTRA_SILENT_IMPORT = "pl.meldetro.securephone.ui.ImportCertificatesActivity.KEY_EXTRA_SILENT_IMPORT";

    /**
     * Which action to care about when a silent import is finished.
     */
    public final static String ACTION_SILENT_IMPORT_FINISHED = "pl.meldetro.securephone.android.activity.certmanager.ACTION_SILENT_IMPORT_FINISHED";

    /**
     * Message shown in the import dialog.
     */
    public final static String KEY_EXTRA_MESSAGE = "pl.meldetro.securephone.ui.ImportCertificatesActivity.KEY_EXTRA_MESSAGE";

    /**
     * Title of the import dialog.
     */
    public final static String KEY_EXTRA_TITLE = "pl.meldetro.securephone.ui.ImportCertificatesActivity.KEY_EXTRA_TITLE";

    /**
     * Result codes of the import.
     */
    public final static int RESULT_SUCCESS = 0;
    /**
     * The codes are 0 to 3. RESULT_SUCCESS is 0, the same value as Activity.RESULT_CANCELED, so
     * these do not mix with Android's result constants.
     */
    public static final int RESULT_CANCELED = 1;
    public final static int RESULT_FAILURE = 2;
    public final static int RESULT_NOT_NEEDED = 3;
    
    /**
     * FORMAT_KEY_EXTRA_CERT goes through String.format: for key "1" it gives
     * "...KEY_EXTRA_CERT_1". Each such key is listed under KEY_EXTRA_CERT_KEYS.
     */
    final SecurePhoneContract contract;

    public SecurePhoneContract$ImportCertificatesActivity(SecurePhoneContract contract)
    {
        this.contract = contract;
    }
}
