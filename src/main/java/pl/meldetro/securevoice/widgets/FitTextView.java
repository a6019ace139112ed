/*
 * Text size is found with a separate Paint, so the view's own size is set once per fit, in pixels,
 * between maxTextSize and minTextSize. A fit runs after each measure pass, on text changes and
 * when the width changes, and only for a positive width.
 */
package pl.meldetro.securevoice.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Fit text inside TextView by adjusting text size.
 */
public class FitTextView extends TextView {

    private Paint measurePaint;
    private float maxTextSize;
    private float minTextSize;

    public FitTextView(Context context) {
        super(context);
        init();
    }

    public FitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        measurePaint = new Paint();
        measurePaint.set(getPaint());
        maxTextSize = getTextSize();
        if (maxTextSize < 9) {
            maxTextSize = 23;
        }
        minTextSize = 8;
    }

    private void fitText(String text, int textViewWidth) {

        if (textViewWidth > 0) {
            int availableWidth = textViewWidth - getPaddingLeft() - getPaddingRight();
            int trySize = (int) maxTextSize;

            // ~x is -x-1, so with max 23 and min 8 the first step is ~15/2 = -8 and the next size
            // tried is 15. Each later step is ~delta/2, which flips its sign: sizes go 15, 18, 16,
            // 16, 15, 15, 14 and so on, until the text fits or the size reaches minTextSize.
            int delta = ~(trySize - (int) minTextSize) / 2;

            measurePaint.setTextSize(trySize);
            while ((trySize > minTextSize) && (measurePaint.measureText(text) > availableWidth)) {
                trySize += delta;
                if (delta == 0) {
                    delta = -1;
                } else {
                    delta = ~delta / 2;
                }

                if (trySize <= minTextSize) {
                    trySize = (int) minTextSize;
                    break;
                }
                measurePaint.setTextSize(trySize);
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
        }
    }

    /**
     * Fits the text to the width given by the measure spec.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        String currentText = getText().toString();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        fitText(currentText, width);

    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // getWidth() is 0 before the first layout, so text set then is fitted only at the next
        // measure pass.
        fitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            fitText(getText().toString(), w);
        }
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    /**
     * Changing a limit does not refit; the new value applies at the next fit.
     */
    public void setMinTextSize(int minTextSize) {
        this.minTextSize = minTextSize;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public void setMaxTextSize(int maxTextSize) {
        this.maxTextSize = maxTextSize;
    }


}
