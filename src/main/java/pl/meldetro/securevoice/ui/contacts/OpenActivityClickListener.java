/*
 * View click handler that opens SecureVoiceActivity from the fragment's current activity,
 * whichever view was clicked.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.view.View;

import pl.meldetro.securevoice.ui.SecureVoiceActivity;

class OpenActivityClickListener
		implements
			View.OnClickListener {

	final ContactsFragment fragment;

	OpenActivityClickListener(ContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		SecureVoiceActivity.open(fragment.getActivity());
	}

}
