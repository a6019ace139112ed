/*
 * On any dialog button click the dialog is dismissed and the blocker activity finished; which
 * button was pressed is not checked.
 */
package pl.meldetro.securevoice.ui;

import android.content.DialogInterface;

class BlockerDismissClickListener implements DialogInterface.OnClickListener {
    final SecureVoiceBlockerActivity activity;

    BlockerDismissClickListener(SecureVoiceBlockerActivity act) {
        activity = act;
    }


    @Override
    public void onClick(DialogInterface dlg, int status) {
        dlg.dismiss();
        activity.finish();
    }
}
