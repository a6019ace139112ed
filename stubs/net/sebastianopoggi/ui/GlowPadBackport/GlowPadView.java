/*
 * Stand-in for the GlowPadBackport library's GlowPadView (not served here): a round pad with a
 * handle in the middle and four targets around it: 0 right (answer, green), 1 top, 2 left
 * (decline, red), 3 bottom. Dragging the handle onto a target and letting go triggers it.
 */
package net.sebastianopoggi.ui.GlowPadBackport;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class GlowPadView extends View {
    /**
     * The four targets are fixed here, whereas the library's view takes them from its target
     * drawables.
     */
    private static final int[] TARGET_COLORS = {Color.rgb(46, 125, 50), Color.GRAY, Color.rgb(198, 40, 40), Color.GRAY};

    public interface OnTriggerListener {
        int NO_HANDLE = 0;
        int CENTER_HANDLE = 1;

        void onGrabbed(View v, int handle);

        void onReleased(View v, int handle);

        void onTrigger(View v, int target);

        void onGrabbedStateChange(View v, int handle);

        void onFinishFinalAnimation();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTriggerListener listener;
    private boolean grabbed = false;
    private float handleX = Float.NaN;
    private float handleY = Float.NaN;
    private int pings = 0;

    public GlowPadView(Context context) {
        super(context);
    }

    public GlowPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTriggerListener(OnTriggerListener listener) {
        this.listener = listener;
    }

    /** Draws attention to the handle once more. */
    public void ping() {
        // Only flips the handle between white and light grey; the library plays a ping animation.
        pings++;
        invalidate();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /** The target at the point, or -1 when the point is too near the middle. */
    int targetAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        if (Math.hypot(dx, dy) < radius() * 0.6f) {
            return -1;
        }
        double angle = Math.toDegrees(Math.atan2(-dy, dx));
        if (angle < 0) {
            angle += 360;
        }
        return (int) (((angle + 45) % 360) / 90);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f) < radius() * 0.3f) {
                    grabbed = true;
                    if (listener != null) {
                        listener.onGrabbed(this, OnTriggerListener.CENTER_HANDLE);
                        listener.onGrabbedStateChange(this, OnTriggerListener.CENTER_HANDLE);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (grabbed) {
                    handleX = x;
                    handleY = y;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (grabbed) {
                    grabbed = false;
                    handleX = Float.NaN;
                    handleY = Float.NaN;
                    int target = event.getActionMasked() == MotionEvent.ACTION_UP ? targetAt(x, y) : -1;
                    if (listener != null) {
                        listener.onReleased(this, OnTriggerListener.CENTER_HANDLE);
                        if (target >= 0) {
                            listener.onTrigger(this, target);
                        }
                        listener.onGrabbedStateChange(this, OnTriggerListener.NO_HANDLE);
                        // Called at once on release; the library calls it when its return
                        // animation ends.
                        listener.onFinishFinalAnimation();
                    }
                    invalidate();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        for (int i = 0; i < TARGET_COLORS.length; i++) {
            paint.setColor(TARGET_COLORS[i]);
            double angle = Math.toRadians(90 * i);
            canvas.drawCircle(cx + (float) Math.cos(angle) * r * 0.8f, cy - (float) Math.sin(angle) * r * 0.8f, r * 0.15f, paint);
        }
        paint.setColor(pings % 2 == 0 ? Color.WHITE : Color.LTGRAY);
        canvas.drawCircle(Float.isNaN(handleX) ? cx : handleX, Float.isNaN(handleY) ? cy : handleY, r * 0.2f, paint);
    }
}
