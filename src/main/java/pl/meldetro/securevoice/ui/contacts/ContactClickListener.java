/*
 * Forwards a click on a contact row's photo to the adapter's contact listener. The listener is
 * read at click time, so with none set the click does nothing.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.view.View;

class ContactClickListener implements View.OnClickListener {

	final ContactsAdapter adapter;
	final ContactItem contact;

	ContactClickListener(ContactsAdapter adapter, ContactItem contact) {
		super();
		this.adapter = adapter;
		this.contact = contact;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onContactClick(v, contact);
		}
	}
}
