package pl.meldetro.dialog;

import android.view.animation.Interpolator;

/**
 * A simple interpolator that divides the animation into equal steps.
 */
public class StepInterpolator implements Interpolator {

    final float tolerance = 0.01f;
    final int steps;

    /**
     * steps must not be zero; with 0 every output becomes NaN (0f divided by 0).
     */
    public StepInterpolator(int steps) {
        this.steps = steps;
    }

    public StepInterpolator() {
        this(12);
    }

    @Override
    public float getInterpolation(float input) {
        // The output snaps down to whole steps. With 12 steps, input 0.55 gives floor(6.6)/12 =
        // 0.5, and input 1.0 gives 1.0.
        return (float) Math.floor(steps * input) / steps;
    }
}
