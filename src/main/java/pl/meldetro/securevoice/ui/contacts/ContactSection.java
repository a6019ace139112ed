/*
 * Section headers of the contact list. Each pairs a title string resource with a background color
 * resource, which ContactsAdapter applies when it draws the header row.
 */
package pl.meldetro.securevoice.ui.contacts;

import pl.meldetro.securevoice.R;

enum ContactSection {
	
	ONLINE(R.string.contact_status_online, R.color.contacts_status_header_online), OFFLINE(R.string.contact_status_offline,
			R.color.contacts_status_header_offline), UNKNOWN(R.string.contact_status_unknown, R.color.contacts_status_header_unknown);

	final int titleResId;
	final int colorResId;

	private ContactSection(int titleResId, int colorResId) {
		this.titleResId = titleResId;
		this.colorResId = colorResId;
	}
}
