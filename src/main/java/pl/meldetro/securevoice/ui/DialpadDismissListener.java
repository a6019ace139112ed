/*
 * Cancels the dialog on a button click, so any cancel listener on the dialog runs; the button
 * index is ignored.
 */
package pl.meldetro.securevoice.ui;

import android.content.DialogInterface;

class DialpadDismissListener implements DialogInterface.OnClickListener {
    final DialpadActivity activity;

    DialpadDismissListener(DialpadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(DialogInterface dlg, int val) {
        dlg.cancel();
    }
}
