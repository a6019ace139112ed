package pl.meldetro.securevoice.service;

import android.os.RemoteException;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.api.ISipService;
import pl.meldetro.securevoice.api.SipProfile;
import pl.meldetro.securevoice.ui.accounts.AccountsManager;

/**
 * The app's shortcuts to the SIP service. The service is started only where the app passed its
 * licence gate.
 */
public class SipServiceController {
    private static final String TAG = "SipServiceController";
    private static final long START_INTERVAL = 30000;
    private static long lastStart = 0;
    private static volatile boolean registrationSuspended = false;

    /** The bound service; starts it, at most every 30 s, when the app may run SIP. */
    public static synchronized ISipService getSipService() {
        SecureVoiceApplication application = SecureVoiceApplication.getInstance();
        long now = System.currentTimeMillis();
        if (now - lastStart > START_INTERVAL && application.isSecurePhoneServiceValidated()) {
            lastStart = now;
            application.startSipService();
        }
        return application.getSipService();
    }

    /** Registers the stored account again. */
    public static void refreshRegistration() {
        ISipService service = SecureVoiceApplication.getInstance().getSipService();
        SipProfile profile = AccountsManager.getInstance().getFirstStoredProfile();
        if (service != null && profile != null) {
            try {
                service.reregisterAccount(profile);
            } catch (RemoteException e) {
                MLog.w(TAG, "Re-registration failed", e);
            }
        }
    }

    /** After a key-store change: registration again, which also renews the presence of the contacts. */
    public static void refreshState() {
        refreshRegistration();
    }

    /** While suspended, changes of the stored accounts don't reach the stack. */
    public static void suspendRegistration() {
        registrationSuspended = true;
    }

    public static void resumeRegistration() {
        registrationSuspended = false;
    }

    static boolean isRegistrationSuspended() {
        return registrationSuspended;
    }
}
