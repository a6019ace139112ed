/*
 * Holds the views bound for a call-log item; RowViewHolder.fromView fills them.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.widget.TextView;

/**
 * The views a call-log item is bound to.
 */
class CallLogViewHolder {
    CallTypeIconsView callTypeIcons;
    TextView nameView;
    TextView dateView;
}
