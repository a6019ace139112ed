/*
 * Callback that ContactClickListener invokes with the clicked view and its contact.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.view.View;

public interface OnContactClickListener {
	
	void onContactClick(View v, ContactItem item);
}
