/*
 * Click handler for the activation error dialog's OK button; a click only dismisses the dialog.
 */
package pl.meldetro.securevoice.ui.accounts;

import android.content.DialogInterface;

class ActivationErrorDismissListener implements DialogInterface.OnClickListener {
    final ActivationTask activationTask;
    
    ActivationErrorDismissListener(ActivationTask activationTask) {
        this.activationTask = activationTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
