/*
 * Forwards a tap on a row's action view to the adapter's listener with the CallLogEntry that
 * bindRow stored in the view tag; without a listener the tap does nothing.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final CallLogAdapter adapter;
    ItemClickListener(CallLogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        final CallLogEntry tag = (CallLogEntry) view.getTag();
        if (adapter.listener != null) {
            adapter.listener.onEntryClick(tag);
        }
    }
}
