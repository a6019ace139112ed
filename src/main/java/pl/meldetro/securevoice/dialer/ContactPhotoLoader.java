/*
 * Sets a fixed placeholder image on a contact photo view; neither the contact nor either context
 * is read, so every contact gets the same drawable.
 */
package pl.meldetro.securevoice.dialer;

import android.content.Context;
import android.widget.ImageView;

import pl.meldetro.securephone.remote.contacts.ContactWrapper;
import pl.meldetro.securevoice.R;

/**
 * Fills the photo of a contact that has none with the placeholder.
 */
public class ContactPhotoLoader {

    public ContactPhotoLoader(Context context) {
    }

    public void loadPhoto(Context context, ImageView view, ContactWrapper contact) {
        view.setImageResource(R.drawable.contact_thumb_placeholder);
    }
}
