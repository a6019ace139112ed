/*
 * Forwards the x, y and z values of each accelerometer event, in that order, to
 * OrientationListener.onAcceleration; accuracy changes are ignored.
 */
package pl.meldetro.securevoice.ui.incall;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Passes accelerometer readings to the orientation listener.
 */
class AccelerometerSensorListener implements SensorEventListener {
    final OrientationListener listener;

    AccelerometerSensorListener(OrientationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Reads three values, as an accelerometer event supplies.
        listener.onAcceleration(event.values[0], event.values[1], event.values[2]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
