/*
 * Dialog button handler that cancels its dialog whichever button was pressed, without using the
 * fragment it holds.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.content.DialogInterface;

class CancelDialogListener
		implements
			DialogInterface.OnClickListener {

	final ContactsFragment fragment;

	CancelDialogListener(ContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
