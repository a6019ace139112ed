package pl.meldetro.securevoice.dialer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout with getter and setter methods for the translationY property using floats, for animation purposes.
 */
public class DialpadFragment$DialpadSlidingLinearLayout extends LinearLayout {
    public DialpadFragment$DialpadSlidingLinearLayout(final Context context) {
        super(context);
    }

    public DialpadFragment$DialpadSlidingLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public DialpadFragment$DialpadSlidingLinearLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The fraction is translationY divided by height, for example 100 / 400 = 0.25. It is 0 before
     * layout, which avoids dividing by zero.
     */
    public float getSlideFraction() {
        final int height = getHeight();
        if (height == 0) {
            return 0f;
        }
        return getTranslationY() / (float) height;
    }

    public void setSlideFraction(final float slideFraction) {
        // Before layout the height is 0, so any fraction gives a translation of 0.
        final int height = getHeight();
        setTranslationY(slideFraction * (float) height);
    }
}
