package pl.meldetro.securephone.remote.client;

import android.content.Context;

/**
 * Declaration of interface that will be invoked if SecurePhone is installed but external client has no license
 */
public interface SecurePhoneHelper$NoLicenseHandler {
    /**
     * Return true to let the launch proceed; false routes to onNoLicense with the caller's
     * context.
     */
    boolean checkLicense();
    void onNoLicense(Context context);
}
