/*
 * An image view that keeps a bitmap from being enlarged past maxScale: when the view is larger
 * than maxScale times the bitmap in both width and height, the bitmap is drawn at exactly maxScale
 * and centred, and otherwise CENTER_CROP is used. The choice is remade after every image change, a
 * new maxScale and each layout that changed the bounds. Drawables other than BitmapDrawable keep
 * their current scale type.
 */
package pl.meldetro.securevoice.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaxScaleImageView extends ImageView {
    private float maxScale = 4f;

    public MaxScaleImageView(Context context) {
        this(context, null);
    }

    public MaxScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxScaleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        updateScale();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateScale();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        updateScale();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateScale();
    }

    private void updateScale() {
        // check if we have a bitmap drawable set
        Drawable drawable = getDrawable();

        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;

        // Example: a 100x50 bitmap with maxScale 4 in a 600x300 view passes both tests and is
        // drawn 400x200 at offset (100, 50). Before layout the size is 0, so CENTER_CROP is
        // chosen.
        if ((getWidth() > (maxScale * bitmapDrawable.getIntrinsicWidth())) && (getHeight() > (maxScale * bitmapDrawable.getIntrinsicHeight()))) {

            setScaleType(ScaleType.MATRIX);

            Matrix transitionMatrix = new Matrix();
            transitionMatrix.setTranslate((getWidth() - (maxScale * bitmapDrawable.getIntrinsicWidth())) / 2f,
                    (getHeight() - (maxScale * bitmapDrawable.getIntrinsicHeight())) / 2f);
            Matrix scalingMatrix = new Matrix();
            scalingMatrix.setScale(maxScale, maxScale);

            Matrix finalMatrix = new Matrix();
            // setConcat(a, b) applies b first: normally the bitmap is scaled and then moved; in
            // edit mode the order is reversed, so the offset is itself multiplied by maxScale.
            if (isInEditMode()) {
                finalMatrix.setConcat(scalingMatrix, transitionMatrix);
            } else {

                finalMatrix.setConcat(transitionMatrix, scalingMatrix);
            }
            setImageMatrix(finalMatrix);

        } else {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            updateScale();
        }
    }
}
