/*
 * Applies one typeface style, fixed per instance, over a given range of a spannable text.
 */
package pl.meldetro.securevoice.dialer;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * Highlights ranges of a text in a typeface style (Typeface.BOLD, ...).
 */
public class SpanHighlighter {
    private final int style;

    public SpanHighlighter(int style) {
        this.style = style;
    }

    public void highlight(SpannableString text, int start, int end) {
        // A new StyleSpan on each call, since setting an already attached span object again moves
        // it instead of adding a second; exclusive flags keep text inserted at either edge
        // unstyled.
        text.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
