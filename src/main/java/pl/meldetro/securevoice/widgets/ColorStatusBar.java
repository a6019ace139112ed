/*
 * Shows a connection status as a centred bar whose background and text come from a StatusStyle.
 * applyStyle cross-fades from the previous background to the new one, keeps the padding across the
 * change and sets the formatted text; setStatus just passes the status's style to it. The bar
 * starts in the LOGGED_IN style.
 */
package pl.meldetro.securevoice.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ColorStatusBar extends TextView {

    private static final int transitionDuration = 750;
    /**
     * The last background chosen, stored as the plain drawable rather than the transition so the
     * next fade starts from it; null until the first style, which is therefore set without a fade.
     */
    private Drawable currentDrawable;
    private Padding padding;

    public ColorStatusBar(Context context) {
        super(context);
        // Created before init because applyStyle writes into it at once.
        padding = new Padding();
        init();
    }

    public ColorStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = new Padding();
        init();
    }

    public ColorStatusBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        padding = new Padding();
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setStatus(ConnectionStatus.LOGGED_IN);
    }

    public void setStatus(ConnectionStatus status, Object... text) {
        applyStyle(status.getAppearance(), text);
    }

    public void applyStyle(final StatusStyle style, Object... text) {
        // Setting a background can replace the view's padding with the drawable's own padding, so
        // the current padding is saved here and put back once the background is set.
        savePadding();

        Drawable drawable = getResources().getDrawable(style.getBackgroundRes());
        if (currentDrawable != null) {
            TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                    currentDrawable, drawable
            });
            setBackgroundCompat(td);
            td.startTransition(transitionDuration);

        } else {
            setBackgroundResource(style.getBackgroundRes());
        }
        currentDrawable = drawable;

        restorePadding();
        setText(resolveText(style, text));
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private void setBackgroundCompat(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 16) {
            setBackground(drawable);
        } else {
            setBackgroundDrawable(drawable);
        }
    }

    private void savePadding() {
        padding.left = getPaddingLeft();
        padding.top = getPaddingTop();
        padding.right = getPaddingRight();
        padding.bottom = getPaddingBottom();
    }

    private void restorePadding() {
        setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }

    private String resolveText(StatusStyle style, Object... o) {
        String string;
        // A varargs call with no extra arguments gives an empty array, and an explicit null is
        // also accepted; in both cases the string is loaded without formatting.
        if (o != null && o.length != 0) {
            string = getContext().getString(style.getTextRes(), o);
        } else {
            string = getContext().getString(style.getTextRes());
        }
        return string;
    }

}
