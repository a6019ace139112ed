/*
 * Loads the three call-type drawables and the icon spacing once, at construction, from the
 * context's resources. The fields are final and are shared by whoever holds the set.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import pl.meldetro.securevoice.R;

/**
 * The icons of the call types, and the space between them.
 */
class CallTypeIconSet {
    final Drawable incomingIcon;
    final Drawable outgoingIcon;
    final Drawable missedIcon;
    final int iconSpacing;

    CallTypeIconSet(Context context, View view) {
        Resources resources = context.getResources();
        incomingIcon = resources.getDrawable(R.drawable.ic_call_incoming);
        outgoingIcon = resources.getDrawable(R.drawable.ic_call_outgoing);
        missedIcon = resources.getDrawable(R.drawable.ic_call_missed);
        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density.
        iconSpacing = resources.getDimensionPixelSize(R.dimen.call_log_icon_spacing);
    }
}
