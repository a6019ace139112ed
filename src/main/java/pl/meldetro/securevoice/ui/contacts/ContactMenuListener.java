/*
 * Opens a list dialog of contact actions when a contact is clicked, and hands the chosen index to
 * a ContactMenuDialogListener bound to that contact. Null contacts are ignored.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.app.AlertDialog;
import android.view.View;

import pl.meldetro.securevoice.R;

class ContactMenuListener
		implements
			OnContactClickListener {

	final ContactsFragment fragment;

	ContactMenuListener(ContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onContactClick(View v, ContactItem contact) {
		if (contact != null) {
			AlertDialog menu = new AlertDialog.Builder(
					fragment.getActivity())
					.setItems(R.array.contact_item_menu,
							new ContactMenuDialogListener(this,
									contact)).create();
			menu.show();
		}
	}

}
