package pl.meldetro.securevoice;

import pl.meldetro.securephone.remote.service.SecurePhoneHost;

/**
 * The app as it starts on a device where SecurePhone is installed for Alice.
 */
public class HostedSecureVoiceApplication extends SecureVoiceApplication {
    public static final String NAME = "Alice";
    public static final String EMAIL = "alice@example.org";

    @Override
    public void onCreate() {
        // Order matters: stale singletons are cleared and SecurePhone is installed before the
        // app's own onCreate looks for them.
        AppHost.newProcess();
        SecurePhoneHost.install(this, NAME, EMAIL);
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        AppHost.endProcess();
        super.onTerminate();
    }
}
