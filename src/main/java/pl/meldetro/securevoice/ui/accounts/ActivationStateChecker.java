/*
 * Runnable that checks the stored profile's registration status and starts activation when the
 * status requires it. AccountsManager creates one per activity and runs it under its lock. When
 * activation starts, it sets activationPending, so later requests are refused.
 */
package pl.meldetro.securevoice.ui.accounts;

import android.os.RemoteException;
import android.support.v4.app.FragmentActivity;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.api.SipProfile;
import pl.meldetro.securevoice.api.SipProfileState;

class ActivationStateChecker implements Runnable {
    final AccountsManager manager;
    final FragmentActivity activity;
    
    ActivationStateChecker(final AccountsManager manager, final FragmentActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        SipProfile firstStoredProfile = manager.getFirstStoredProfile();
        try {
            SipProfileState sipProfileState = SecureVoiceApplication.getInstance().getSipService().getAccountState(firstStoredProfile);
            if (sipProfileState != null) {
                final int statusCode = sipProfileState.getStatusCode();
                // Only the status codes 403 and 409 start activation; any other code leaves
                // activationPending unchanged.
                if(statusCode == 403 || statusCode == 409) {
                    // Set before activateProfile, so a request arriving in the meantime is refused
                    // even while the semaphore is still free.
                    manager.activationPending = true;
                    try {
                        manager.activateProfile(firstStoredProfile, activity);
                    } catch (InterruptedException e) {
                        MLog.e(AccountsManager.logTag, "Semaphore excepion", e);
                    }
                }
            } else {
                MLog.w(MLog.getC(this), "No sip profile");
            }
        } catch (RemoteException e) {
            MLog.w(MLog.getC(this), "Failed to activate profile from DB", e);
        }
        // Reached after every path above, including a missing state or a RemoteException, so each
        // run starts a StateResetTask thread.
        startStateChecker();
    }

    private void startStateChecker() {
       new Thread(new StateResetTask(this)).start();
    }
}
