/*
 * Dialog button handler that opens SecureVoiceActivity from the fragment's activity and then
 * cancels the dialog, whichever button was pressed.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.content.DialogInterface;

import pl.meldetro.securevoice.ui.SecureVoiceActivity;

class OpenActivityDialogListener
		implements
			DialogInterface.OnClickListener {

	final ContactsFragment fragment;

	OpenActivityDialogListener(ContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SecureVoiceActivity.open(fragment.getActivity());
		dialog.cancel();
	}

}
