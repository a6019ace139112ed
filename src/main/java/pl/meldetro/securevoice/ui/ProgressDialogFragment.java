/*
 * Shows an indeterminate spinner dialog whose message and cancelability come from fragment
 * arguments set by the two factory methods. The dialog is built in onCreateDialog, and the
 * fragment is retained so it survives configuration changes; onDestroyView then keeps the dialog
 * from being dismissed along with the view. When the fragment is cancelable, each dismissal is
 * passed on to the hosting activity if that activity implements OnDismissListener.
 */
package pl.meldetro.securevoice.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import pl.meldetro.securevoice.R;

public class ProgressDialogFragment extends DialogFragment {

    private static final String MESSAGE_ARG = "message";
    private static final String CANCELABLE_ARG = "cancelable";

    private ProgressDialog progressDialog;

    public static ProgressDialogFragment newInstanceWithMessage(String message, boolean cancelable) {

        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(CANCELABLE_ARG, cancelable);
        args.putString(MESSAGE_ARG, message);
        progressDialogFragment.setArguments(args);

        return progressDialogFragment;
    }

    /**
     * Leaves the message argument unset, so onCreateDialog falls back to the default progress
     * text.
     */
    public static ProgressDialogFragment newInstance(boolean cancelable) {

        Bundle args = new Bundle();
        args.putBoolean(CANCELABLE_ARG, cancelable);
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setArguments(args);

        return progressDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        String message = getArguments().getString(MESSAGE_ARG);
        boolean cancelable = getArguments().getBoolean(CANCELABLE_ARG);

        progressDialog = new ProgressDialog(getActivity());
        if (message == null)
            progressDialog.setMessage(getString(R.string.progress_default));
        else
            progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        // Both the dialog and the fragment get the flag, because a DialogFragment applies its own
        // cancelable setting to the dialog it shows.
        progressDialog.setCancelable(cancelable);
        setCancelable(cancelable);
        setRetainInstance(true);

        return progressDialog;
    }

    /**
     * A retained fragment keeps its dialog when the view goes with a configuration change, so the
     * dialog is not dismissed then.
     */
    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissals of a non-cancelable dialog are never passed on to the activity here, even
        // when it implements the listener.
        if (isCancelable() && getActivity() instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) getActivity()).onDismiss(dialog);
        }
    }
}
