/*
 * Delivers delayed orientation changes for OrientationListener. A message with code 1234, the
 * listener's MSG_ORIENTATION_CHANGED, promotes the pending orientation to the current one and
 * passes it to the callback.
 */
package pl.meldetro.securevoice.ui.incall;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import pl.meldetro.securephone.android.MLog;

class OrientationHandler extends Handler {

    /**
     * Held weakly so queued messages do not keep the listener alive; once it is collected,
     * messages are ignored.
     */
    WeakReference<OrientationListener> owner;

    OrientationHandler(OrientationListener owner) {
        this.owner = new WeakReference<OrientationListener>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        OrientationListener listener = owner.get();
        if (listener != null) {
            switch (msg.what) {
                // timer timeout fired
                case 1234:
                    // Locks the same object that setEnabled and scheduleOrientation lock, so
                    // promotion cannot interleave with a new schedule. The callback also runs
                    // inside this lock.
                    synchronized (listener) {
                        listener.orientation = listener.pendingOrientation;
                        int orientation = listener.orientation;
                        MLog.d("AccelerometerListener", "orientation: "
                                + (orientation == OrientationListener.ORIENTATION_HORIZONTAL ? "horizontal"
                                        : (orientation == OrientationListener.ORIENTATION_VERTICAL ? "vertical"
                                                : "unknown")));
                        listener.callback.onOrientationChanged(orientation);
                    }
                    break;
            }
        }
    }

}
