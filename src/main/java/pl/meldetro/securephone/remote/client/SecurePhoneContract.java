package pl.meldetro.securephone.remote.client;

/**
 * 3rd party application can use SecurePhoneContract to interact with SecurePhone by using various Intents
 */
public class SecurePhoneContract {
    /**
     * Compile-time constant that is inlined into client code, so a change needs those clients
     * rebuilt.
     */
    final public static String SECURE_PHONE_PACKAGE = "pl.meldetro.securephone";

    /**
     * Intents for pl.meldetro.securephone.android.activity.CertificateDetailsActivity
     */
    public static class CertificateDetailsActivity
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

        public CertificateDetailsActivity(SecurePhoneContract contract)
        {
            this.contract = contract;
        }
    }

    /**
     * Intents for com.fsck.k9.activity.MessageCompose
     */
    public static class MessageCompose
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

        public MessageCompose(SecurePhoneContract contract)
        {
            this.contract = contract;
        }
    }

    /**
     * Intents for pl.meldetro.securephone.MainActivity
     */
    public static class SecurePhoneMainActivity
    {
        /**
         * Which action to listen for.
         */
        public final static String ACTION_LAUNCH = "pl.meldetro.securephone.MainActivity.ACTION_LAUNCH";

        /**
         * Page to be shown.
         */
        public final static String EXTRA_SLIDE = "pl.meldetro.securephone.MainActivity.EXTRA_SLIDE";

        /**
         * ACTION_LAUNCH and EXTRA_SLIDE share the MainActivity prefix and must match the receiver
         * exactly.
         */
        final SecurePhoneContract contract;

        public SecurePhoneMainActivity(SecurePhoneContract contract)
        {
            this.contract = contract;
        }
    }

    /**
     * Intents for pl.meldetro.securephone.lic.ClientLicenseManagementActivity
     */
    public static class ClientLicenseManagerActivity
    {
        /**
         * Which action to listen for.
         */
        public final static String ACTION = "pl.meldetro.securephone.lic.ClientLicenseManagementActivity.ACTION_VIEW";

        /**
         * ClientInfo of the client application.
         */
        public final static String EXTRA_CLIENT_INFO = "client_info";

        /**
         * EXTRA_CLIENT_INFO is a short unprefixed key and must be used exactly as written on both
         * sides.
         */
        final SecurePhoneContract contract;

        public ClientLicenseManagerActivity(SecurePhoneContract contract)
        {
            this.contract = contract;
        }
    }

    /**
     * Intents for pl.meldetro.securephone.certmanager.SecurePhoneCertificateManagerActivity
     */
    public static class CertificateManagerActivity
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

        public CertificateManagerActivity(SecurePhoneContract contract)
        {
            this.contract = contract;
        }
    }

    /**
     * Intents for pl.meldetro.securevoice.phone.action.MAKE_CALL
     */
    public static class MakeCallActivity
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

        public MakeCallActivity(SecurePhoneContract contract)
        {
            this.contract = contract;
        }
    }

    /**
     * Intents for pl.meldetro.securephone.lic.MSMLicenseManagementActivity
     */
    public static class LicenseManagerActivity
    {
        /**
         * Which action to listen for.
         */
        public final static String ACTION = "pl.meldetro.securephone.lic.MSMLicenseManagementActivity.ACTION_VIEW";

        /**
         * Flag telling that the activity is opened from message compose.
         */
        public final static String EXTRA_FROM_MESSAGE_COMPOSE = "from_message_compose";

        /**
         * EXTRA_FROM_MESSAGE_COMPOSE is a bare key, and sender and activity must spell it the same
         * way.
         */
        final SecurePhoneContract contract;

        public LicenseManagerActivity(SecurePhoneContract contract)
        {
            this.contract = contract;
        }
    }

    /**
     * Intents for pl.meldetro.securesms.activity.MessageComposer
     */
    public static class MessageComposer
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

        public MessageComposer(SecurePhoneContract contract)
        {
            this.contract = contract;
        }
    }

    /**
     * Intents for pl.meldetro.securephone.ui.AddNewSlotActivity
     */
    public static class AddNewSlotActivity
    {
        /**
         * Which action to care
         */
        public final static String ACTION = "pl.meldetro.securephone.ui.AddNewSlotActivity.ACTION_VIEW";

        /**
         * Holds the contract it was created from; no member of this class reads it.
         */
        final SecurePhoneContract contract;

        public AddNewSlotActivity(SecurePhoneContract contract)
        {
            this.contract = contract;
        }
    }

    /**
     * Intents for pl.meldetro.securephone.ui.ImportCertificatesActivity
     */
    public static class ImportCertificatesActivity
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

        public ImportCertificatesActivity(SecurePhoneContract contract)
        {
            this.contract = contract;
        }
    }
}
