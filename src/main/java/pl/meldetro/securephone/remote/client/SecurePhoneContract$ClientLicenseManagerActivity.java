package pl.meldetro.securephone.remote.client;

/**
 * Intents for pl.meldetro.securephone.lic.ClientLicenseManagementActivity
 */
public class SecurePhoneContract$ClientLicenseManagerActivity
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

    public SecurePhoneContract$ClientLicenseManagerActivity(SecurePhoneContract contract)
    {
        this.contract = contract;
    }
}
