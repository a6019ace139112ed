/*
 * fromNumber asks ContactsManager.getInstance() for the contact of the number and copies only its
 * display name and photo URI; numberType and label keep 0 and null here.
 */
package pl.meldetro.securevoice.contacts;

import android.content.Context;
import android.net.Uri;

import pl.meldetro.securevoice.ui.contacts.ContactItem;
import pl.meldetro.securevoice.ui.contacts.ContactsManager;

/**
 * What the contacts know of an address: name, photo and number type; empty for an unknown one.
 */
public class ContactInfo {
    public String name;
    public Uri photoUri;
    public int numberType;
    public String label;

    /** Never null: an address no contact has gives an empty ContactInfo. */
    public static ContactInfo fromNumber(Context context, String number) {
        ContactInfo info = new ContactInfo();
        ContactItem contact = ContactsManager.getInstance().getContact(number);
        // With no contact, name and photoUri stay null.
        if (contact != null) {
            info.name = contact.displayName;
            info.photoUri = contact.getPhotoUri();
        }
        return info;
    }
}
