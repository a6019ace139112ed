package pl.meldetro.dialog;

import android.content.DialogInterface;

/**
 * A simple listener that dismisses a dialog when it receives the onClick event.
 */
public class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // This closes the dialog the click came from; the button index is ignored.
        dialogInterface.dismiss();
    }
}
