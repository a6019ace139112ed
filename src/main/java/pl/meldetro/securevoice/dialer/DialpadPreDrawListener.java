/*
 * Pre-draw callback that snaps the dialpad layout to its rest position before the first frame
 * drawn while the fragment is not sliding, then detaches itself so it acts only once.
 */
package pl.meldetro.securevoice.dialer;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Puts the dialpad in place once it is laid out, unless it is sliding.
 */
public class DialpadPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final DialpadFragment fragment;
    private final View view;

    public DialpadPreDrawListener(DialpadFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // While a slide is under way the listener stays attached and checks again before the next
        // frame.
        if (!fragment.isSliding) {
            // Removed before the reset so the reset runs once; the view must be a
            // DialpadSlidingLinearLayout or the cast below throws.
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            ((DialpadFragment.DialpadSlidingLinearLayout) view).setSlideFraction(0f);
        }
        // Always true, so the pending frame is drawn whether or not the reset happened.
        return true;
    }
}
