/*
 * Dialog button handler that cancels its dialog for any button, without using the fragment it
 * holds.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.content.DialogInterface;

class DismissDialogListener
		implements
			DialogInterface.OnClickListener {

	final ContactsFragment fragment;

	DismissDialogListener(ContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
