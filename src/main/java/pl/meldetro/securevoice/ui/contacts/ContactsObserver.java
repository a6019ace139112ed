/*
 * Receives change notifications and reposts each one to the UI thread, where the fragment's
 * adapter is refilled. With no activity, notifications are dropped.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.app.Activity;

import java.util.Observable;
import java.util.Observer;

class ContactsObserver
		implements
			Observer {

	final ContactsFragment fragment;
	final Activity activity;

	ContactsObserver(ContactsFragment fragment,
			Activity activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public void update(Observable observable, Object data) {
		if (activity != null) {
			activity.runOnUiThread(new ContactsUpdateRunnable(
					this));
		}
	}

}
