package pl.meldetro.dialog;

import android.content.DialogInterface;

/**
 * A show listener that does nothing.
 */
class NoOpShowListener implements DialogInterface.OnShowListener {
    /**
     * This keeps the builder reachable for as long as the dialog holds the listener.
     */
    final ListDialogBuilder owner;

    NoOpShowListener(ListDialogBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Do nothing.
    }
}
