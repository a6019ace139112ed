package pl.meldetro.securevoice.dialer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ContactTileImageContainer extends FrameLayout {

    public ContactTileImageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new child state, such as a loaded photo, does not re-lay out the tile. The container
     * changes only during a layout pass started elsewhere.
     */
    @Override
    public void requestLayout() {
        // Only marks this view for layout instead of requesting a layout pass up the hierarchy.
        forceLayout();
    }
}
