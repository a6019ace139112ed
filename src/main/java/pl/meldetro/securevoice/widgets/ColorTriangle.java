/*
 * An image view that shows a fixed indicator drawable, can recolour it and replays a pulse
 * animation after each recolouring; the animation is loaded once at construction and reused for
 * every start.
 */
package pl.meldetro.securevoice.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import pl.meldetro.securevoice.R;

public class ColorTriangle extends ImageView {

    private Animation pulseAnimation;

    public ColorTriangle(Context context) {
        super(context);
        initImage();
    }

    public ColorTriangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initImage();
    }

    public ColorTriangle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initImage();
    }

    private void initImage() {
        setImageResource(R.drawable.contact_cert_status_indicator);
        pulseAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.contact_cert_status_pseudoanim);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Started once inflation has finished, so the pulse starts at once only for inflated
        // views; a triangle made in code pulses from its first colour.
        startAnimation(pulseAnimation);
    }

    /**
     * Mutating first gives this view its own drawable state, so recolouring does not change other
     * views that use the same resource. The cast requires the drawable to be a GradientDrawable;
     * with no image set, nothing happens.
     */
    public void setColor(int color) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(color);
            startAnimation(pulseAnimation);
        }
    }
}
