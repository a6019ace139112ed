package pl.meldetro.securephone.remote.client;

/**
 * Intents for pl.meldetro.securephone.lic.MSMLicenseManagementActivity
 */
public class SecurePhoneContract$LicenseManagerActivity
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

    public SecurePhoneContract$LicenseManagerActivity(SecurePhoneContract contract)
    {
        this.contract = contract;
    }
}
