package pl.meldetro.securevoice.dialer;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

/**
 * Dialpad key that reports presses and releases to a {@link KeyPressListener} and supports touch exploration.
 */
public class DialpadKeyButton extends FrameLayout {

    private KeyPressListener keyListener;

    private AccessibilityManager accessibilityManager;
    private Rect hitRect = new Rect();

    public DialpadKeyButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAccessibilityManager(context);
    }

    public DialpadKeyButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initAccessibilityManager(context);
    }

    public void setKeyListener(final KeyPressListener listener) {
        keyListener = listener;
    }

    private void initAccessibilityManager(final Context context) {
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * DOWN is reported as a press, UP and CANCEL as a release. Other actions send nothing. The
     * result still comes from super, so normal click handling runs.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (keyListener != null) {
                keyListener.onKeyStateChanged(this, false);
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (keyListener != null) {
                keyListener.onKeyStateChanged(this, true);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The padded content area. A touch-exploration lift counts as a press only inside it.
        hitRect.left = getPaddingLeft();
        hitRect.right = w - getPaddingRight();
        hitRect.top = getPaddingTop();
        hitRect.bottom = h - getPaddingBottom();
    }

    @Override
    public boolean performAccessibilityAction(final int action, final Bundle arguments) {
        // An accessibility click announces the press and reports it to the key listener, so the
        // digit is typed.
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            announcePress();
            return true;
        }
        return super.performAccessibilityAction(action, arguments);
    }

    @Override
    public boolean onHoverEvent(final MotionEvent event) {
        // The custom handling below applies only while touch exploration is on.
        if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
            return super.onHoverEvent(event);
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_HOVER_ENTER:
                // While a finger explores, the key is not clickable. Lifting inside hitRect
                // announces and reports a press, and clickability is then restored.
                setClickable(false);
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                if (hitRect.contains((int) event.getX(), (int) event.getY())) {
                    announcePress();
                }
                setClickable(true);
                break;
        }

        return super.onHoverEvent(event);
    }

    private void announcePress() {
        // Skipped when the key is already pressed, so a real press is not cleared.
        if (isPressed()) {
            return;
        }

        setPressed(true);
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
        if (keyListener != null) {
            keyListener.onKeyStateChanged(this, true);
            keyListener.onKeyStateChanged(this, false);
        }
        setPressed(false);
    }
}
