/*
 * Caches a contact row's child views and its bound contact; ContactItemView stores it as the row's
 * tag.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.widget.ImageView;
import android.widget.TextView;

import pl.meldetro.securevoice.widgets.ColorTriangle;

public class ContactViewHolder {
	ImageView photo;
	ColorTriangle statusIndicator;
	TextView nameView;
	TextView emailView;
    String lastCertAddress; 
	ContactItem contact;

	ContactViewHolder() {}
}
