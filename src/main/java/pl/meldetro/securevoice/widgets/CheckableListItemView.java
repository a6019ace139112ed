/*
 * A row layout that keeps a checked flag and shows it as its background: a highlight drawable when
 * checked, a transparent one otherwise.
 */
package pl.meldetro.securevoice.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

import pl.meldetro.securevoice.R;

public class CheckableListItemView extends LinearLayout implements Checkable {

    private boolean checked = false;

    public CheckableListItemView(Context context) {
        super(context);
    }

    public CheckableListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Marks only this view for relayout and never passes the request to its parents, so changes
     * inside the row wait for a layout pass started elsewhere.
     */
    @Override
    public void requestLayout() {
        forceLayout();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        int resId = this.checked ? R.drawable.abs__list_longpressed_holo : R.drawable.transparent;
        setBackgroundResource(resId);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
