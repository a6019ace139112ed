package pl.meldetro.securephone.remote.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Collection;

import pl.meldetro.securephone.remote.ClientInfo;

/**
 * Helper class for opening activities from outside of SecurePhone.
 */
public class SecurePhoneHelper {

    /**
     * Extra key for the preset slot address in the create-slot intent; only set when an address is
     * given.
     */
    public static final String INTENT_EXTRA_EMAIL_ADDRESS = "email_address";

    /**
     * Checks is SecurePhone application is installed on the phone.
     * @param context any context
     * @return true if installed, otherwise false.
     */
    public static boolean isSecurePhoneInstalled(Context context) {
        // Only NameNotFoundException clears the flag; any other exception from the package manager
        // reaches the caller. Flags 0 ask for no extra package data, because only presence
        // matters.
        boolean isInstalled = true;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getPackageInfo("pl.meldetro.securephone", 0);
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }

    /**
     * Launch ImportCertificatesActivity on SecurePhone side with given certificates data.
     * If SecurePhone is not installed the noPackageHandler is invoked.
     * If SecurePhone is installed and there is no valid licence the noLicenseHandler is invoked.
     * @param context any context - ussually this you use to start new activity
     * @param noPackageHandler handler that will be inkoved when SecurePhone is not installed
     * @param noLicenseHandler handler that will be invoked if SecurePhone is installed but external client has no license
     * @param certs  DER encoded certificates data to be imported
     * @param silent true if certificates should be imported silently
     * @param title title of import certificate activity on SecurePhone side
     * @param message message on import certificate activity
     */
    public static void launchImportCertificatesActivity(Context context, NoPackageHandler noPackageHandler, NoLicenseHandler noLicenseHandler,
                                                        Collection<byte[]> certs, boolean silent, String title, String message) {
        // Installation is checked before the license, so checkLicense never runs when the package
        // is missing. Exactly one of start or handler runs.
        if (isSecurePhoneInstalled(context)) {
            if(noLicenseHandler.checkLicense()) {
                context.startActivity(prepareImportCertificatesActivityLaunchIntent(certs, silent, title, message));
            } else {
                noLicenseHandler.onNoLicense(context);
            }
        } else {
            noPackageHandler.onNoPackage(context);
        }
    }

    /**
     * Launch ImportCertificatesActivity on SecurePhone side with given certificates data.
     * If SecurePhone is not installed the noPackageHandler is invoked.
     * If SecurePhone is installed and there is no valid licence the noLicenseHandler is invoked.
     * @param activity activity that will be parent of this activity
     * @param noPackageHandler handler that will be inkoved when SecurePhone is not installed
     * @param noLicenseHandler handler that will be invoked if SecurePhone is installed but external client has no license
     * @param certs  DER encoded certificates data to be imported
     * @param silent true if certificates should be imported silently
     * @param title title of import certificate activity on SecurePhone side
     * @param message message on import certificate activity
     * @param requestCode If >= 0, this code will be returned in onActivityResult() when the activity exits.
     */
    public static void launchImportCertificatesActivityForResult(Activity activity, NoPackageHandler noPackageHandler, NoLicenseHandler noLicenseHandler,
                                                        Collection<byte[]> certs, boolean silent, String title, String message, int requestCode) {
        if (isSecurePhoneInstalled(activity)) {
            if(noLicenseHandler.checkLicense()) {
                activity.startActivityForResult(prepareImportCertificatesActivityLaunchIntent(certs, silent, title, message), requestCode);
            } else {
                noLicenseHandler.onNoLicense(activity);
            }
        } else {
            noPackageHandler.onNoPackage(activity);
        }
    }

    /**
     * The intent names only an action, with no component or package, so the system resolves the
     * target.
     */
    public static Intent prepareImportCertificatesActivityLaunchIntent(Collection<byte[]> certs, boolean silent, String title, String message) {
        Intent intent = new Intent("pl.meldetro.securephone.ui.ImportCertificatesActivity.ACTION_IMPORT");
        // A null title or message leaves the extra out entirely rather than storing a null value.
        if (title != null) {
            intent.putExtra("pl.meldetro.securephone.ui.ImportCertificatesActivity.KEY_EXTRA_TITLE", title);
        }
        if (message != null) {
            intent.putExtra("pl.meldetro.securephone.ui.ImportCertificatesActivity.KEY_EXTRA_MESSAGE", message);
        }

        // Each cert gets its own extra, and the key list is sent too so the receiver can find
        // them. Example: two certs give KEY_EXTRA_CERT_0 and KEY_EXTRA_CERT_1, plus a keys array
        // of length 2. Order follows the collection's iteration order.
        String[] extraKeys = new String[certs.size()];
        int i = 0;
        for (byte[] cert : certs) {
            String keyString = String.format("pl.meldetro.securephone.ui.ImportCertificatesActivity.KEY_EXTRA_CERT_%s", i);
            extraKeys[i] = keyString;
            intent.putExtra(keyString, cert);
            i++;
        }

        // The keys array is always added, even when empty, so the receiver can tell that zero
        // certs were sent.
        intent.putExtra("pl.meldetro.securephone.ui.ImportCertificatesActivity.KEY_EXTRA_CERT_KEYS", extraKeys);
        intent.putExtra("pl.meldetro.securephone.ui.ImportCertificatesActivity.KEY_EXTRA_SILENT_IMPORT", silent);
        return intent;
    }

    /**
     * Launch SecurePhone's main activity. If SecurePhone is not installed the noPackageHandler is invoked.
     * @param context any context - ussually this you use to start new activity
     * @param noPackageHandler handler that will be inkoved when SecurePhone is not installed
     */
    public static void launchSecurePhoneMainActivity(Context context, NoPackageHandler noPackageHandler) {
        if (isSecurePhoneInstalled(context)) {
            Intent intent = new Intent("pl.meldetro.securephone.MainActivity.ACTION_LAUNCH");
            context.startActivity(intent);
        } else {
            noPackageHandler.onNoPackage(context);
        }
    }

    /**
     * Launch LicenseManagerActivity on SecurePhone side. If SecurePhone is not installed the noPackageHandler is invoked.
     * @param context any context - ussually this you use to start new activity
     * @param noPackageHandler handler that will be invoked when SecurePhone is not installed
     */
    public static void launchLicenseManagerActivity(Context context, NoPackageHandler noPackageHandler) {
        // Same as the three-argument form with fromMessageCompose set to false.
        launchLicenseManagerActivity(context, noPackageHandler, false);
    }

    /**
     * Launch LicenseManagerActivity on SecurePhone side. If SecurePhone is not installed the noPackageHandler is invoked.
     * @param context any context - usually this you use to start new activity
     * @param noPackageHandler handler that will be invoked when SecurePhone is not installed
     * @param fromMessageCompose true if license manager was started from the message compose screen
     */
    public static void launchLicenseManagerActivity(Context context, NoPackageHandler noPackageHandler, boolean fromMessageCompose) {
        // Unlike the certificate launches, this needs only the package and never consults a
        // license handler.
        if (isSecurePhoneInstalled(context)) {
            context.startActivity(prepareLicenseManagerActivityLaunchIntent(fromMessageCompose));
        } else {
            noPackageHandler.onNoPackage(context);
        }
    }

    public static Intent prepareLicenseManagerActivityLaunchIntent(boolean fromMessageCompose) {
        Intent intent = new Intent("pl.meldetro.securephone.lic.MSMLicenseManagementActivity.ACTION_VIEW");
        // The key is a short plain name, not prefixed like the import extras; the receiver must
        // read exactly this key.
        intent.putExtra("from_message_compose", fromMessageCompose);
        return intent;
    }

    /**
     * Launch Client License Manager activity on SecurePhone side. If SecurePhone is not installed the noPackageHandler is invoked.
     * @param context any context - usually this you use to start new activity
     * @param noPackageHandler handler that will be inkoved when SecurePhone is not installed
     */
    public static void launchClientLicenseManagerActivity(Context context, NoPackageHandler noPackageHandler, ClientInfo clientInfo) {
        // No license check here; only installation gates the launch.
        if (isSecurePhoneInstalled(context)) {
            context.startActivity(prepareClientLicenseManagerActivityLaunchIntent(clientInfo));
        } else {
            noPackageHandler.onNoPackage(context);
        }
    }

    public static Intent prepareClientLicenseManagerActivityLaunchIntent(ClientInfo clientInfo) {
        Intent intent = new Intent("pl.meldetro.securephone.lic.ClientLicenseManagementActivity.ACTION_VIEW");
        // The client info travels under the plain key client_info.
        intent.putExtra("client_info", clientInfo);
        return intent;
    }

    /**
     * Launch SecurePhone Certificate Manager Activity on SecurePhone side.
     * If SecurePhone is not installed the noPackageHandler is invoked.
     * If SecurePhone is installed and there is no valid licence the noLicenseHandler is invoked.
     * @param context any context - usually this you use to start new activity
     * @param noPackageHandler handler that will be inkoved when SecurePhone is not installed
     * @param noLicenseHandler handler that will be invoked if SecurePhone is installed but external client has no license     */
    public static void launchCertificateManagerActivity(Context context, NoPackageHandler noPackageHandler, NoLicenseHandler noLicenseHandler) {
        if (isSecurePhoneInstalled(context)) {
            if(noLicenseHandler.checkLicense()) {
                context.startActivity(prepareCertificateManagerActivityLaunchIntent());
            } else {
                noLicenseHandler.onNoLicense(context);
            }
        } else {
            noPackageHandler.onNoPackage(context);
        }
    }

    /**
     * The action alone is enough, since no extras are added.
     */
    public static Intent prepareCertificateManagerActivityLaunchIntent() {
        return new Intent("pl.meldetro.securephone.certmanager.SecurePhoneCertificateManagerActivity.ACTION_VIEW");
    }

    /**
     * Launch activity on SecurePhone side that allows to create new virtual slot.
     * If SecurePhone is not installed the noPackageHandler is invoked.
     * If SecurePhone is installed and there is no valid licence the noLicenseHandler is invoked.
     * @param context any context - usually this you use to start new activity
     * @param slotAddress optional - this parameter will set default preset for virtual slot address
     * @param noPackageHandler handler that will be inkoved when SecurePhone is not installed
     * @param noLicenseHandler handler that will be invoked if SecurePhone is installed but external client has no license
     */
    public static void launchCreateSlotActivity(Context context, String slotAddress, NoPackageHandler noPackageHandler, NoLicenseHandler noLicenseHandler) {
        if (isSecurePhoneInstalled(context)) {
            if(noLicenseHandler.checkLicense()) {
                context.startActivity(prepareCreateSlotActivityLaunchIntent(slotAddress));
            } else {
                noLicenseHandler.onNoLicense(context);
            }
        } else {
            noPackageHandler.onNoPackage(context);
        }
    }

    public static Intent prepareCreateSlotActivityLaunchIntent(String slotAddress) {
        Intent intent = new Intent("pl.meldetro.securephone.ui.AddNewSlotActivity.ACTION_VIEW");
        // Leaving the address null omits the extra, so the receiver sees no preset.
        if (slotAddress != null) {
            intent.putExtra(INTENT_EXTRA_EMAIL_ADDRESS, slotAddress);
        }
        return intent;
    }

    /**
     * Renew certificate activity. Not supported on the client side, always throws UnsupportedOperationException.
     * @param context any context - ussually this you use to start new activity
     * @param noPackageHandler handler that will be inkoved when SecurePhone is not installed
     * @param noLicenseHandler handler that will be invoked if SecurePhone is installed but external client has no license
     * @param certificateContactEmail certificate's contact email requesting renewal
     * @param certFingerprint certificate fingerprint
     */
    public static void launchRenewCertificateActivity(Context context, NoPackageHandler noPackageHandler, NoLicenseHandler noLicenseHandler,
                                                      String certificateContactEmail, String certFingerprint) {
        throw new UnsupportedOperationException("Implement this if called from client side");
    }

    public static Intent prepareRenewCertificateActivityLaunchIntent() {
        throw new UnsupportedOperationException("Implement this if called from client side");
    }

    /**
     * Launch SecurePhone's CertificateDetailsActivity. If SecurePhone is not installed the noPackageHandler is invoked.
     * @param context any context - ussually this you use to start new activity
     * @param noPackageHandler handler that will be inkoved when SecurePhone is not installed
     * @param cert DER encoded certificate data
     */
    public static void launchCertificateDetailsActivity(Context context, NoPackageHandler noPackageHandler, byte[] cert) {
        // Same as the four-argument form with alreadyImported set to false.
        launchCertificateDetailsActivity(context, noPackageHandler, cert, false);
    }

    /**
     * Launch SecurePhone's CertificateDetailsActivity. If SecurePhone is not installed the noPackageHandler is invoked.
     * @param context any context - ussually this you use to start new activity
     * @param noPackageHandler handler that will be inkoved when SecurePhone is not installed
     * @param cert DER encoded certificate data
     * @param alreadyImported true if the certificate is already imported
     */
    public static void launchCertificateDetailsActivity(Context context, NoPackageHandler noPackageHandler, byte[] cert, boolean alreadyImported) {
        if (isSecurePhoneInstalled(context)) {
            context.startActivity(prepareCertificateDetailsActivityLaunchIntent(cert, alreadyImported));
        } else {
            noPackageHandler.onNoPackage(context);
        }
    }

    public static Intent prepareCertificateDetailsActivityLaunchIntent(byte[] cert, boolean alreadyImported) {
        Intent intent = new Intent("pl.meldetro.securephone.android.activity.CertificateDetailsActivity.ACTION_VIEW");
        // The cert bytes use a key from a different prefix than the action; the receiver must read
        // this exact key.
        intent.putExtra("pl.meldetro.securebrowser.EXTRA_CERT_ENCODED", cert);
        intent.putExtra("already_imported", alreadyImported);
        return intent;
    }

    /**
     * Mockup of NoPackageHandler that does nothing
     */
    public static class NoOpNoPackageHandler implements NoPackageHandler {
        /**
         * Does nothing, so a launch without the package installed has no visible effect.
         */
        @Override
        public void onNoPackage(Context context) {}
    }

    /**
     * Declaration of interface that will be invoked if SecurePhone is not installed
     */
    public interface NoPackageHandler {
        /**
         * Receives the same context or activity that was passed to the launch method.
         */
        void onNoPackage(Context context);
    }

    /**
     * Mockup of NoLicenseHandler that checks license as false and does nothing
     */
    public static class NoOpNoLicenseHandler implements NoLicenseHandler {
        @Override
        public boolean checkLicense() {
            // Always false, so every license-gated launch calls onNoLicense, which then does nothing.
            return false;
        }

        @Override
        public void onNoLicense(Context context) {}
    }

    /**
     * Declaration of interface that will be invoked if SecurePhone is installed but external client has no license
     */
    public interface NoLicenseHandler {
        /**
         * Return true to let the launch proceed; false routes to onNoLicense with the caller's
         * context.
         */
        boolean checkLicense();
        void onNoLicense(Context context);
    }
}
