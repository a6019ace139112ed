/*
 * Cancels the dialog on any button click, which also runs the dialog's cancel listener if one is
 * set.
 */
package pl.meldetro.securevoice.ui;

import android.content.DialogInterface;

class DialpadCancelListener implements DialogInterface.OnClickListener{
    final DialpadActivity activity;

    DialpadCancelListener(DialpadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(DialogInterface dlg, int val) {
        dlg.cancel();
    }
}
