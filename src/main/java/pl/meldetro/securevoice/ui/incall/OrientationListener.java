/*
 * Turns accelerometer readings into a debounced vertical or horizontal orientation. Each reading's
 * tilt from the z axis is classified, and scheduleOrientation keeps at most one delayed message
 * pending in OrientationHandler. When that message fires, it becomes the reported orientation.
 * setEnabled must be called to start and stop the sensor, and it resets both orientation fields to
 * unknown when enabling.
 */
package pl.meldetro.securevoice.ui.incall;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import pl.meldetro.securephone.android.MLog;

public final class OrientationListener {

    public static final int ORIENTATION_UNKNOWN = 0;
    public static final int ORIENTATION_VERTICAL = 1;
    public static final int ORIENTATION_HORIZONTAL = 2;

    private static final String TAG = "AccelerometerListener";
    private static final boolean DEBUG_ENABLED = true;
    private static final boolean DEBUG_DISABLED = false;
    private static final int MSG_ORIENTATION_CHANGED = 1234;
    /**
     * Delay in milliseconds before a vertical orientation is reported.
     */
    private static final int VERTICAL_DELAY_MS = 100;
    /**
     * Delay in milliseconds before a horizontal orientation is reported.
     */
    private static final int HORIZONTAL_DELAY_MS = 500;
    /**
     * The tilt angle in degrees used as a threshold between horizontal and vertical orientation.
     */
    private static final double TILT_THRESHOLD_DEGREES = 50;

    private Sensor accelerometer;
    private SensorManager sensorManager;

    OrientationCallback callback;

    /**
     * Last orientation delivered to the callback; written by OrientationHandler under this
     * object's lock.
     */
    int orientation;

    /**
     * Orientation waiting for its delayed message, or ORIENTATION_UNKNOWN when none is waiting.
     */
    int pendingOrientation;

    SensorEventListener sensorListener = new AccelerometerSensorListener(this);

    /**
     * Created with the default constructor, so messages run on the looper of the thread that
     * builds this listener.
     */
    Handler handler = new OrientationHandler(this);

    public OrientationListener(Context context, OrientationCallback callback) {
        this.callback = callback;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void setEnabled(boolean enable) {
        MLog.d(TAG, "enable(" + enable + ")");
        synchronized (this) {
            if (enable) {
                orientation = 0;
                pendingOrientation = 0;
                sensorManager.registerListener(sensorListener, accelerometer,
                        SensorManager.SENSOR_DELAY_NORMAL);
            } else {
                sensorManager.unregisterListener(sensorListener);
                // Dropping the queued message means no change is reported after disabling.
                handler.removeMessages(MSG_ORIENTATION_CHANGED);
            }
        }
    }

    private void scheduleOrientation(int orientation) {
        synchronized (this) {
            // A reading equal to the pending value changes nothing, so the running delay keeps its
            // original deadline and is not restarted.
            if (pendingOrientation != orientation) {
                handler.removeMessages(MSG_ORIENTATION_CHANGED);

                // A reading back to the current orientation cancels the pending change without
                // posting anything. For example, current vertical, pending horizontal, then a
                // vertical reading clears pending to unknown.
                if (this.orientation != orientation) {
                    this.pendingOrientation = orientation;
                    Message msg = handler.obtainMessage(MSG_ORIENTATION_CHANGED);
                    // A vertical change is reported after 100 ms and a horizontal one after 500
                    // ms.
                    int delay = orientation == ORIENTATION_VERTICAL ? VERTICAL_DELAY_MS
                            : HORIZONTAL_DELAY_MS;
                    handler.sendMessageDelayed(msg, delay);
                } else {
                    this.pendingOrientation = ORIENTATION_UNKNOWN;
                }
            }
        }
    }

    void onAcceleration(double ax, double ay, double az) {
        // skip readings where any axis reports zero
        if (ax == 0 || ay == 0 || az == 0) {
            return;
        }

        // Tilt is the angle between the device's z axis and gravity. For example, (1, 1, 9.8)
        // gives normXY≈1.41 and about 8°, so horizontal; (9, 1, 1) gives normXY≈9.06 and about
        // 84°, so vertical.
        double normXY = Math.sqrt(ax * ax + ay * ay);
        double tiltRadians = Math.atan2(normXY, az);
        double tiltDegrees = 180.0 * tiltRadians / Math.PI;

        // Exactly 50 degrees counts as horizontal.
        int orientation = tiltDegrees > TILT_THRESHOLD_DEGREES ? ORIENTATION_VERTICAL
                : ORIENTATION_HORIZONTAL;
        scheduleOrientation(orientation);
    }

}
