/*
 * Click handler for the activation e-mail dialog's positive button; a click only dismisses the
 * dialog.
 */
package pl.meldetro.securevoice.ui.accounts;

import android.content.DialogInterface;

class ActivationEmailDismissListener implements DialogInterface.OnClickListener {
    final ActivationTask activationTask;
    
    ActivationEmailDismissListener(final ActivationTask activationTask) {
        this.activationTask = activationTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
