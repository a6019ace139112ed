package pl.meldetro.securephone.remote.client;

import android.content.Context;

/**
 * Mockup of NoLicenseHandler that checks license as false and does nothing
 */
public class SecurePhoneHelper$NoOpNoLicenseHandler implements SecurePhoneHelper$NoLicenseHandler {
    @Override
    public boolean checkLicense() {
        // Always false, so every license-gated launch calls onNoLicense, which then does nothing.
        return false;
    }

    @Override
    public void onNoLicense(Context context) {}
}
