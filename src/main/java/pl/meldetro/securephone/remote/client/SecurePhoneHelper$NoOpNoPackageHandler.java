package pl.meldetro.securephone.remote.client;

import android.content.Context;

/**
 * Mockup of NoPackageHandler that does nothing
 */
public class SecurePhoneHelper$NoOpNoPackageHandler implements SecurePhoneHelper$NoPackageHandler {
    /**
     * Does nothing, so a launch without the package installed has no visible effect.
     */
    @Override
    public void onNoPackage(Context context) {}
}
