/*
 * Refills the fragment's adapter with a sorted contact list. getSortedContacts forces a full
 * provider sync on every run.
 */
package pl.meldetro.securevoice.ui.contacts;

class ContactsUpdateRunnable
		implements
			Runnable {

	final ContactsObserver observer;

	ContactsUpdateRunnable(ContactsObserver observer) {
		this.observer = observer;
	}

	@Override
	public void run() {
		observer.fragment.adapter
				.updateContacts(ContactsManager
						.getInstance().getSortedContacts());
	}

}
