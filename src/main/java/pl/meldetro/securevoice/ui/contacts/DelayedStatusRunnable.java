/*
 * Applies a non-online presence status to a contact after a pause, then notifies the manager's
 * observers.
 */
package pl.meldetro.securevoice.ui.contacts;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.api.ContactStatus;

class DelayedStatusRunnable implements Runnable {

	final ContactsManager manager;
	final ContactItem contact;
	final ContactStatus status;
	final int counter;

	DelayedStatusRunnable(ContactsManager manager,
			ContactItem contact, ContactStatus status, int counter) {
		this.manager = manager;
		this.contact = contact;
		this.status = status;
		this.counter = counter;
	}

	@Override
	public void run() {
		try {
			// If applyStatus interrupts this 1.5 s sleep because a newer status arrived, the
			// update is skipped and only logged.
			Thread.sleep(1500L);
			contact.presence = status;
			manager.notifyChanged();
		} catch (InterruptedException e) {
			MLog.d(MLog.getC(manager), counter
					+ " skipped: " + contact.address + " "
					+ status);
		}
	}

}
