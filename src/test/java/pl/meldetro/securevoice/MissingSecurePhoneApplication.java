/*
 * Test Application that resets the process statics but installs no SecurePhone, so the app starts
 * as if the package were absent.
 */
package pl.meldetro.securevoice;

/**
 * The app as it starts on a device without SecurePhone.
 */
public class MissingSecurePhoneApplication extends SecureVoiceApplication {

    @Override
    public void onCreate() {
        AppHost.newProcess();
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        AppHost.endProcess();
        super.onTerminate();
    }
}
