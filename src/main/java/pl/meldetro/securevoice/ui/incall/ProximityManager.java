/*
 * Holds a proximity screen-off wake lock, where the device supports one, together with the
 * proximity and orientation listeners. start acquires the lock and registers both, but only when
 * the callback is activated for calls. stop unregisters them. The lock is released only through
 * releaseWakeLock or a horizontal orientation.
 */
package pl.meldetro.securevoice.ui.incall;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.PowerManager;

/**
 * Turns the screen off while the phone is held to the ear during a call: a proximity wake lock
 * while the phone stands upright, told to the callback as the proximity sensor changes. Lying
 * flat, the screen stays on.
 */
class ProximityManager implements SensorEventListener, OrientationCallback {
    private static final String TAG = "securevoice:proximity";

    private final ProximityCallback callback;
    private final SensorManager sensorManager;
    private final Sensor proximitySensor;
    private final PowerManager.WakeLock wakeLock;
    private final OrientationListener orientationListener;

    ProximityManager(Context context, ProximityCallback callback) {
        this.callback = callback;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The wake lock is null on devices without this level, and every use checks for that.
        wakeLock = powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)
                ? powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG) : null;
        orientationListener = new OrientationListener(context, this);
    }

    void start() {
        // When the callback is not activated, start does nothing: no lock and no listeners.
        if (callback.isActivatedForCalls()) {
            acquireWakeLock();
            // Without a proximity sensor the listener is not registered, so onSensorChanged never
            // runs against a null sensor.
            if (proximitySensor != null) {
                sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            orientationListener.setEnabled(true);
        }
    }

    void stop() {
        // Removes this listener from all sensors and leaves the wake lock as it is.
        sensorManager.unregisterListener(this);
        orientationListener.setEnabled(false);
    }

    private void acquireWakeLock() {
        // A WakeLock is reference-counted by default, so isHeld prevents a second acquire that
        // would need a second release.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    void releaseWakeLock(int flags) {
        if (wakeLock != null && wakeLock.isHeld()) {
            // The flags go straight to WakeLock.release, for example
            // RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY; orientation changes pass 0.
            wakeLock.release(flags);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Near means a reading below the sensor's maximum range. With a range of 5, a reading of 0
        // turns the screen off and a reading of 5 does not.
        callback.setProximityScreenOff(event.values[0] < proximitySensor.getMaximumRange());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Orientation values other than horizontal and vertical leave the lock unchanged.
        if (orientation == OrientationListener.ORIENTATION_HORIZONTAL) {
            releaseWakeLock(0);
        } else if (orientation == OrientationListener.ORIENTATION_VERTICAL) {
            acquireWakeLock();
        }
    }
}
