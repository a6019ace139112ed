/*
 * Both public methods put one column into ContentValues and pass it to update. update changes the
 * contacts Data rows of the SPContact item type whose address equals the certificate's e-mail.
 */
package pl.meldetro.securevoice.broadcast;

import android.content.ContentValues;
import android.content.Context;
import android.provider.ContactsContract;

import java.security.cert.X509Certificate;

import pl.meldetro.securephone.remote.contacts.SPContactsContract;
import pl.meldetro.securevoice.utils.CertUtils;

/**
 * Writes what the app learns of a contact into SecurePhone's profile row of that contact's
 * certificate: whether it can be reached securely now (DATA7) and when it was last called (DATA6).
 */
public class ContactSecureStatusUpdater {
    /**
     * Bound in order, item type first and then the e-mail; every matching row is updated, so
     * several rows with one address all change.
     */
    static final String SELECTION = ContactsContract.Data.MIMETYPE + "=? AND " + SPContactsContract.SPContact.ADDRESS + "=?";

    public static void setSecureStatus(Context context, X509Certificate certificate, boolean secure) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.DATA7, secure ? 1 : 0);
        update(context, certificate, values);
    }

    public static void updateLastContacted(Context context, X509Certificate certificate) {
        ContentValues values = new ContentValues();
        // Stored as System.currentTimeMillis(), milliseconds since the epoch.
        values.put(ContactsContract.Data.DATA6, System.currentTimeMillis());
        update(context, certificate, values);
    }

    private static void update(Context context, X509Certificate certificate, ContentValues values) {
        // A null certificate writes nothing.
        if (certificate != null) {
            context.getContentResolver().update(ContactsContract.Data.CONTENT_URI, values, SELECTION,
                    new String[]{SPContactsContract.SPContact.CONTENT_ITEM_TYPE, CertUtils.getEmail(certificate)});
        }
    }
}
