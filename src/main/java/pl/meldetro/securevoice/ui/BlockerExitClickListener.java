/*
 * Dismisses the dialog and finishes the blocker activity on a button click; the button index in
 * status is ignored.
 */
package pl.meldetro.securevoice.ui;

import android.content.DialogInterface;

class BlockerExitClickListener implements DialogInterface.OnClickListener {
    final SecureVoiceBlockerActivity activity;

    BlockerExitClickListener(SecureVoiceBlockerActivity act) {
        activity = act;
    }


    @Override
    public void onClick(DialogInterface dlg, int status) {
        dlg.dismiss();
        activity.finish();
    }
}
