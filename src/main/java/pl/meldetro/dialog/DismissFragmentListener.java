/*
 * Closes a support-library DialogFragment when a dialog button is clicked. The clicked dialog and
 * the button code are ignored, so the fragment itself is dismissed.
 */
package pl.meldetro.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

@SuppressLint("ValidFragment")
public class DismissFragmentListener implements DialogInterface.OnClickListener {
    DialogFragment fragment;

    public DismissFragmentListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.dismiss();
    }
}
