/*
 * Cancelling the dialog, by back key or touch outside, dismisses it and then finishes the blocker
 * activity behind it.
 */
package pl.meldetro.securevoice.ui;

import android.content.DialogInterface;

class BlockerCancelListener implements DialogInterface.OnCancelListener {
    final SecureVoiceBlockerActivity activity;

    BlockerCancelListener(SecureVoiceBlockerActivity act) {
        activity = act;
    }


    @Override
    public void onCancel(DialogInterface dlg) {
        dlg.dismiss();
        activity.finish();
    }
}
