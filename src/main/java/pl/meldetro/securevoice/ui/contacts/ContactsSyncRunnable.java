/*
 * Syncs device contacts, subject to the manager's one-minute throttle. It then calls
 * SipServiceController.getSipService at most every 30 seconds, timed through the fragment's shared
 * static click time.
 */
package pl.meldetro.securevoice.ui.contacts;

import pl.meldetro.securevoice.service.SipServiceController;

class ContactsSyncRunnable implements Runnable {

	final ContactsFragment fragment;

	ContactsSyncRunnable(ContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// Synchronize local contacts
		ContactsManager.getInstance().syncContacts(false);
		// Contact the service at most once every 30 seconds
		if (System.currentTimeMillis()
				- ContactsFragment.lastClickTime > 30000L) {
			ContactsFragment.lastClickTime = System
					.currentTimeMillis();
			SipServiceController.getSipService();
		}
	}

}
