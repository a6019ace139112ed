/*
 * Receives call state callbacks and media change broadcasts for the in-call screen. Each call
 * state posts a CallStateUpdateTask to the UI thread. It then arms or cancels the delayed quit and
 * passes the current session to the controls. A MEDIA_CHANGED broadcast fetches the media state
 * from the service and posts a RefreshUiTask only when that state differs from the stored one.
 */
package pl.meldetro.securevoice.ui.incall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.api.MediaState;
import pl.meldetro.securevoice.pjsip.IntCallback;

class CallStateReceiver extends BroadcastReceiver implements IntCallback {
    final InCallActivity activity;

    CallStateReceiver(InCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int state) {
        MLog.d(InCallActivity.TAG, "onCallStateChanged " + state);

        // Only the screen update is posted. The quit scheduling and setSession below run on the
        // calling thread, so they may happen before the posted task.
        activity.runOnUiThread(new CallStateUpdateTask(this, state));

        if (activity.currentSession() != null) {
            // States 6 and 0 schedule closing the screen, any other cancels it
            if (state != 6 && state != 0) {
                activity.cancelQuit();
            } else {
                activity.scheduleQuit();
            }
        }

        // This also runs when the session is null, so the controls are then handed null.
        activity.controls.setSession(activity.currentSession());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only this action is handled. Broadcasts with any other action are ignored.
        if (intent.getAction().equals("pl.meldetro.securevoice.service.MEDIA_CHANGED")) {
            if (activity.sipService != null) {
                try {
                    final MediaState newMediaState = activity.sipService.getMediaState();
                    MLog.d(InCallActivity.TAG, "Media update ...." + newMediaState.muted);

                    // Update only if there is a pertinent change
                    if (!newMediaState.equals(activity.mediaState)) {
                        // The new state is stored before the refresh is posted. Because of the
                        // equals check above, an unchanged state causes no refresh.
                        activity.mediaState = newMediaState;
                        activity.runOnUiThread(new RefreshUiTask(this));
                    }
                } catch (RemoteException e) {
                    MLog.e(InCallActivity.TAG, "Can't get the media state ", e);
                }
            }
        }
    }
}
