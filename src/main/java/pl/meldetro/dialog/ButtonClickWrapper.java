/*
 * Turns a click on a dialog's button view into a dialog button callback. onClick hands the stored
 * dialog and button code to the stored listener, and does nothing when the listener is null.
 */
package pl.meldetro.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * Passes clicks on a dialog's button view to the registered
 * {@link DialogInterface.OnClickListener}.
 */
class ButtonClickWrapper implements View.OnClickListener {
    private DialogInterface.OnClickListener listener;
    private DialogInterface dialog;
    /**
     * The code passed unchanged as the listener's second argument, such as
     * CustomDialogBuilder.BUTTON_POSITIVE.
     */
    private int buttonWhich;
    @SuppressWarnings("unused")
    final CustomDialogBuilder owner;

    public ButtonClickWrapper(CustomDialogBuilder owner, DialogInterface.OnClickListener listener, DialogInterface dialog, int buttonWhich) {
        this.owner = owner;
        this.listener = listener;
        this.dialog = dialog;
        this.buttonWhich = buttonWhich;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(dialog, buttonWhich);
        }
    }
}
