/*
 * ContactTileView variant that reports itself as starred.
 */
package pl.meldetro.securevoice.dialer;

import android.content.Context;
import android.util.AttributeSet;

public class ContactTileStarredView extends ContactTileView {
    @SuppressWarnings("unused")
    private static final String TAG = ContactTileStarredView.class.getSimpleName();

    public ContactTileStarredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The base class returns false here.
     */
    @Override
    protected boolean isStarred() {
        return true;
    }

}
