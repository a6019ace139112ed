/*
 * Connects the in-call screen to the bound SIP service. On connect it wraps the binder as an
 * ISipService, stores it in the activity and queues a media-state refresh on the UI thread. On
 * disconnect it clears the reference, which the activity's methods check for null before use.
 */
package pl.meldetro.securevoice.ui.incall;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.meldetro.securevoice.api.ISipService;

class ActivityServiceConnection implements ServiceConnection {

    final InCallActivity activity;

    ActivityServiceConnection(InCallActivity activity) {
        this.activity = activity;
    }

    @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface gives a proxy or local object for the binder; callbacks here can arrive
            // before any refresh, so the redraw is posted to the UI thread instead of run inline.
            activity.sipService = ISipService.Stub.asInterface(service);
            activity.runOnUiThread(new RefreshRunnable(this));
        }

    @Override
        public void onServiceDisconnected(ComponentName name) {
            activity.sipService = null;
        }
}
