/*
 * On a long press, formats the row's number and dials it through the adapter's listener when
 * CertUtils.parseAddress accepts it. Otherwise it shows an error dialog naming the number. Without
 * a listener nothing happens, but the press still counts as handled.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.app.AlertDialog;
import android.view.View;

import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.api.NumberFormatter;
import pl.meldetro.securevoice.utils.CertUtils;

class ItemLongClickListener implements View.OnLongClickListener {
    final CallLogAdapter adapter;
    ItemLongClickListener(CallLogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        final CallLogEntry tag = (CallLogEntry) view.getTag();
        if (adapter.listener != null) {
            final String number = NumberFormatter.format(tag.number, false);
            // A null parse result counts as not callable; the dialog then has only a title and a
            // message, with no buttons.
            if (CertUtils.parseAddress(number) == null) {
                AlertDialog.Builder alert = new AlertDialog.Builder(view.getContext());
                alert.setMessage(view.getContext().getString(R.string.cannot_call) + " " + number);
                alert.setTitle(R.string.error);
                alert.create().show();
            }
            else {
                adapter.listener.dial(number);
            }
        }
        // The long press is reported as handled, so the release does not open the details too.
        return true;
    }
}
