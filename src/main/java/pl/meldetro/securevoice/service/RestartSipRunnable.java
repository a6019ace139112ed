/*
 * Runnable that restarts the SIP service through the application object after an earlier instance
 * has stopped.
 */
package pl.meldetro.securevoice.service;

import android.content.Context;

import pl.meldetro.securevoice.SecureVoiceApplication;

/**
 * Starts the SIP service again after it was stopped for a restart; it starts only where the app
 * passed its licence gate.
 */
class RestartSipRunnable implements Runnable {
    final RestartSipServiceBroadcastReceiver receiver;
    final Context context;

    RestartSipRunnable(RestartSipServiceBroadcastReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        SecureVoiceApplication application = SecureVoiceApplication.getInstance();
        // The stop is recorded first, so the service counts as stopped even when the check below
        // refuses the restart.
        application.markSipServiceStopped();
        if (application.isSecurePhoneServiceValidated()) {
            application.startSipService();
        }
    }
}
