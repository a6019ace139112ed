/*
 * Forwards each bind to the given CallLogItemBinder; the Context passed in is not kept.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.content.Context;

/**
 * Binds a call-log item to its row.
 */
class CallLogRowBinder {
    private final CallLogItemBinder itemBinder;

    CallLogRowBinder(CallLogItemBinder itemBinder, Context context) {
        this.itemBinder = itemBinder;
    }

    void bind(RowViewHolder holder, CallLogItem item) {
        itemBinder.bindItem(holder, item);
    }
}
