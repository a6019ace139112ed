/*
 * Does for every SPContact row at once what ContactSecureStatusUpdater.setSecureStatus with false
 * does per certificate: one update sets DATA7 to 0 on all Data rows of that item type, whatever
 * their address.
 */
package pl.meldetro.securevoice.broadcast;

import android.content.ContentValues;
import android.content.Context;
import android.provider.ContactsContract;

import pl.meldetro.securephone.remote.contacts.SPContactsContract;

/**
 * Clears the secure status of every SecurePhone profile row, when the user leaves.
 */
public class IdentityContactUpdater {

    public static void clearAllSecureStatuses(Context context) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.DATA7, 0);
        context.getContentResolver().update(ContactsContract.Data.CONTENT_URI, values,
                ContactsContract.Data.MIMETYPE + "=?", new String[]{SPContactsContract.SPContact.CONTENT_ITEM_TYPE});
    }
}
