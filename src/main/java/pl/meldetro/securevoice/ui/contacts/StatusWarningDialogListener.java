/*
 * Confirms the revoked-certificate warning. It calls the holder's last certificate address through
 * the fragment of the click listener that built it, then cancels the dialog.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.content.DialogInterface;

class StatusWarningDialogListener
		implements
			DialogInterface.OnClickListener {

	final ContactItemClickListener parent;
	final ContactViewHolder tag;

	StatusWarningDialogListener(
			ContactItemClickListener parent, ContactViewHolder tag) {
		this.parent = parent;
		this.tag = tag;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.fragment.placeCall(tag.lastCertAddress);
		dialog.cancel();
	}

}
