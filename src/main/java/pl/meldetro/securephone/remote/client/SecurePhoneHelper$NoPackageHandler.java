package pl.meldetro.securephone.remote.client;

import android.content.Context;

/**
 * Declaration of interface that will be invoked if SecurePhone is not installed
 */
public interface SecurePhoneHelper$NoPackageHandler {
    /**
     * Receives the same context or activity that was passed to the launch method.
     */
    void onNoPackage(Context context);
}
