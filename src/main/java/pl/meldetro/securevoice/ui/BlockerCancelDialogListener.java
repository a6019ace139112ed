/*
 * Cancelling the blocker's dialog dismisses it and finishes the blocker activity, so backing out
 * of the dialog also leaves the screen.
 */
package pl.meldetro.securevoice.ui;

import android.content.DialogInterface;

class BlockerCancelDialogListener implements DialogInterface.OnCancelListener {
    final SecureVoiceBlockerActivity activity;

    BlockerCancelDialogListener(SecureVoiceBlockerActivity act) {
        activity = act;
    }


    @Override
    public void onCancel(DialogInterface dlg) {
        dlg.dismiss();
        activity.finish();
    }
}
