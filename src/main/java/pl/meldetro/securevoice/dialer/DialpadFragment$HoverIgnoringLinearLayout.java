package pl.meldetro.securevoice.dialer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout that ignores all hover events. This is used to disable the "hover" clicks within dialpad to avoid
 * triggering the long-hover on the dialpad background.
 */
public class DialpadFragment$HoverIgnoringLinearLayout extends LinearLayout {
    public DialpadFragment$HoverIgnoringLinearLayout(final Context context) {
        super(context);
    }

    public DialpadFragment$HoverIgnoringLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public DialpadFragment$HoverIgnoringLinearLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Every hover is reported as handled without calling super, so this layout's own hover
     * behaviour never runs.
     */
    @SuppressLint("NewApi")
    @Override
    public boolean onHoverEvent(final MotionEvent event) {
        // Simply block all hover events
        return true;
    }
}
