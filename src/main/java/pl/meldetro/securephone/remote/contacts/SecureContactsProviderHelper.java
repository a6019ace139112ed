/*
 * Reads and writes the Android contacts provider for the secure phone feature, treating Data rows
 * of one custom profile MIME type as certificate records attached to raw contacts. Each public
 * method runs its own ContentResolver query and copies the needed columns into ids, strings or
 * value objects. It closes its cursors in a finally block and in most cases logs failures instead
 * of throwing, so callers get empty lists, null or -1. Higher-level reads chain the lower ones:
 * raw ids from profile rows are mapped to aggregate contact ids, and each contact id is expanded
 * into a ContactWrapper from its profile rows, phone rows and Contacts row. Result lists are then
 * sorted with ContactWrapper.IsStarredComparator. The class keeps no mutable state and shares only
 * two constant projections.
 */
package pl.meldetro.securephone.remote.contacts;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import pl.meldetro.securephone.android.MLog;

public class SecureContactsProviderHelper {

    /**
     * Projection for profile rows when the Data view offers PHOTO_URI (SDK above 10).
     * getSecureContactCertificates reads DATA1 as the certificate, DATA4 as the fingerprint, DATA7
     * and DATA8 as validity flags and DATA5 as the starred flag.
     */
    private static final String[] PROJECTION_API_11 = new String[] {
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.Data.DATA1,
            ContactsContract.Data.DATA4,
            ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.Data.DATA7,
            ContactsContract.Data.DATA8,
            ContactsContract.Data.DATA5,
            ContactsContract.Data.PHOTO_URI
    };

    /**
     * Same columns without PHOTO_URI, used on SDK 10 and lower where that column is not available;
     * the photo URI is then left null.
     */
    private static final String[] PROJECTION_API_10 = new String[] {
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.Data.DATA1,
            ContactsContract.Data.DATA4,
            ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.Data.DATA7,
            ContactsContract.Data.DATA8,
            ContactsContract.Data.DATA5
    };

    /**
     * Get all raw contacts in phonebook with secure certificates
     * @param context
     * @return
     */
    public static List<Long> getRawContactsIdsWithCertificates(Context context) {
        // A set so that a raw contact with several matching profile rows is reported once; the
        // returned order follows HashSet iteration and is not sorted.
        final Set<Long> rawContactIds = new HashSet<Long>();
        Cursor cursor = null;
        try {
            String[] projection = new String[] {
                    ContactsContract.Data.RAW_CONTACT_ID,
            };
            String[] selectionArgs = new String[] {
                    "vnd.android.cursor.item/vnd.pl.meldetro.securephone.profile"};
            // Only profile rows whose DATA4 is set count, so a profile row without that value does
            // not mark its raw contact.
            String selection = ContactsContract.Data.MIMETYPE + " = ? and " + ContactsContract.Data.DATA4 + " is not null";
            cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, null);
            while (cursor.moveToNext()) {
                long rawId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID));
                rawContactIds.add(rawId);
            }
        } catch (Exception e){
            // Failures are logged and swallowed, and any ids collected before the failure are
            // still returned.
            MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query", e);
        } finally {
            if (cursor != null) cursor.close();
        }
        // Copying into a new ArrayList gives the caller a mutable list, which is empty when
        // nothing matched or the query failed.
        return new ArrayList<Long>(rawContactIds);
    }

    /**
     * Get array of raw contact ids for given contact (id)
     * @param context
     * @param contactId
     * @return
     */
    public static List<Long> getRawContactsForContactId(Context context, long contactId){
        // Set guards against repeated ids before they are copied to the returned list.
        final Set<Long> rawContactIds = new HashSet<Long>();
        Cursor cursor = null;
        try {
            final String[] projection = new String[] {
                    ContactsContract.RawContacts._ID,
            };

            final String[] selectionArgs = new String[] {String.valueOf(contactId)};
            final String selection = ContactsContract.RawContacts.CONTACT_ID+" = ? ";
            // Queries RawContacts rather than Data, so every raw contact of the aggregate is
            // returned, including ones with no profile row; the caller filters by MIME type later.
            cursor = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, projection, selection, selectionArgs, null);
            while (cursor.moveToNext()) {
                long rawId = cursor.getLong(cursor.getColumnIndex(ContactsContract.RawContacts._ID));
                rawContactIds.add(rawId);
            }
        } catch (Exception e){
            MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query", e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return new ArrayList<Long>(rawContactIds);
    }

    /**
     * Retrieves all certificates from contacts contact with ID=contactId
     *
     * !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
     * Be aware that displayName and photoUri take values only from the secure profile data row or null
     * !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
     * @param context
     * @param contactId
     * @return
     */
    public static List<SecureContact> getSecureContactCertificates(Context context, long contactId){
        // Each raw contact of the aggregate gets its own Data query below, so a contact with three
        // raw contacts costs this query plus three more.
        List<Long> rawIds = getRawContactsForContactId(context, contactId);
        List<SecureContact> secureContactList = new ArrayList<SecureContact>();
        // SDK 11 added PHOTO_URI to the Data view; below that the shorter projection avoids asking
        // for a column that does not exist.
        boolean photoUriSupported = (Build.VERSION.SDK_INT > 10);
        String[] projection = photoUriSupported?
                PROJECTION_API_11 :
                PROJECTION_API_10;
        for(Long rawId : rawIds) {
            Cursor cursor = null;
            final String[] selectionArgs = new String[] {
                    "vnd.android.cursor.item/vnd.pl.meldetro.securephone.profile", String.valueOf(rawId)};
            // Limits rows to this raw contact's profile rows; other data kinds of the same raw
            // contact are ignored.
            final String selection = ContactsContract.Data.MIMETYPE + " = ? and "
                    + ContactsContract.Data.RAW_CONTACT_ID + " = ? ";
            try {
                cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, null);
                while (cursor.moveToNext()) {
                    String certificate = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DATA1));
                    // Profile rows with a null DATA1 are skipped, so the result holds one
                    // SecureContact per profile row that carries a certificate.
                    if(certificate != null) {
                        final String photoUri = photoUriSupported ?
                                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.PHOTO_URI)) :
                                null;
                        // Contacts.DISPLAY_NAME names the same column that the Data view exposes,
                        // so the lookup works against the Data projection.
                        final String dn = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        final String fingerprint = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DATA4));
                        // Each flag is true only when the stored value reads as exactly 1; any
                        // other value gives false.
                        final boolean certValid = cursor.getInt(cursor.getColumnIndex(ContactsContract.Data.DATA7)) == 1;
                        final boolean platformValid = cursor.getInt(cursor.getColumnIndex(ContactsContract.Data.DATA8)) == 1;
                        final boolean isStarred = cursor.getInt(cursor.getColumnIndex(ContactsContract.Data.DATA5)) == 1;
                        secureContactList.add(new SecureContact(contactId, rawId, photoUri, dn,
                                certificate, fingerprint, certValid, platformValid, isStarred, SPContactsContract.SPContact.ContactType.SECURE_CONTACT));
                    }
                }
            }catch (Exception e){
                // A failed query for one raw contact is logged and the loop moves on to the next
                // one, so the returned list can be partial.
                MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query", e);
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        return secureContactList;
    }

    /**
     * Retrieves ContactId for RawContact rawContactId
     * @param context
     * @param rawContactId
     * @return -1L if fails else valid contactId
     */
    public static Long getContactIdForRawContact(Context context, long rawContactId){
        Cursor cursor = null;
        try {
            final String[] projection = new String[]{ContactsContract.RawContacts.CONTACT_ID};
            final String[] selectionArgs = new String[]{String.valueOf(rawContactId)};
            final String selection = ContactsContract.RawContacts._ID + " = ? ";
            cursor = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                    projection, selection, selectionArgs, null);
            // Stays -1L when no RawContacts row has this id, so "not found" and a query failure
            // give the same result.
            long contactId = -1L;
            // _ID is unique, so at most one row is read.
            if (cursor.moveToNext()) {
                contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID));
            }
            return contactId;

        }catch (Exception e){
            MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query", e);
            // The finally block still closes the cursor after this value is chosen.
            return -1L;
        }finally {
            if(cursor != null) cursor.close();
        }
    }

    /**
     * Get Contact Ids for all contacts in phonebook with certificates
     * @param context
     * @return list of contact ids
     */
    public static List<Long> getContactIdsWithCertificates(Context context) {
        // Two steps: raw ids come from profile rows, then one RawContacts query per raw id finds
        // its aggregate.
        List<Long> rawContactIds = getRawContactsIdsWithCertificates(context);
        final Set<Long> contactIds = new HashSet<Long>();
        for(Long rawContactId : rawContactIds){
            Long contactId = getContactIdForRawContact(context, rawContactId);
            // The set collapses raw contacts that share an aggregate. For example, raw ids 7 and 9
            // both in contact 3 give [3]. A raw id whose lookup fails adds -1, which
            // getSecureContact later drops because no certificates are found for it.
            contactIds.add(contactId);
        }
        return new ArrayList<Long>(contactIds);
    }

    /**
     * Retrieves phones for contact with raw contact id rawId.
     * @param context
     * @param rawId
     * @return
     */
    public static List<String> getRawContactPhoneNumbers(Context context, long rawId){
        // Numbers come in the order given by preparePhoneNumberCursor; a null DATA1 is added as it
        // is.
        List<String> phones = new ArrayList<String>();
        String[] selectionArgs = {String.valueOf(rawId)};
        String selection = ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID + " = ? ";
        Cursor c = null;
        try {
            c = preparePhoneNumberCursor(context, selection, selectionArgs);
            while (c.moveToNext()) {
                // DATA1 on the Phone view is the number text as stored, with no normalising here.
                phones.add(c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1)));
            }
        } catch (Exception e) {
            MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query", e);
        } finally {
            if (c != null)
                c.close();
        }
        return phones;
    }

    /**
     * Retrieve phone numbers for given contact id
     * @param context
     * @param contactId
     * @return
     */
    public static List<PhoneNumber> getContactPhoneNumbers(Context context, long contactId){
        List<PhoneNumber> phones = new ArrayList<PhoneNumber>();
        String[] selectionArgs = {String.valueOf(contactId)};
        // Selects by aggregate contact id, so numbers from all of its raw contacts are merged, and
        // repeated numbers stay repeated.
        String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? ";
        Cursor c = null;
        try {
            c = preparePhoneNumberCursor(context, selection, selectionArgs);
            while (c.moveToNext()) {
                String phone = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                // DATA2 is the Phone type code and DATA3 the custom label; both are passed to
                // PhoneNumber unchanged.
                int type = c.getInt(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA2));
                String label = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA3));
                // The row is primary only when IS_PRIMARY reads 1.
                boolean isPrimary = c.getInt(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.IS_PRIMARY)) == 1;
                PhoneNumber phoneNumber = new PhoneNumber(phone, type, label, isPrimary);
                phones.add(phoneNumber);
            }
        } catch (Exception e) {
            MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query", e);
        } finally {
            if (c != null)
                c.close();
        }
        return phones;
    }

    /**
     * Updates PhoneNumber primary value inside Contact Service
     * @param context
     * @param contactId
     * @param phoneNumber
     */
    public static void setPhoneNumberPrimary(Context context, long contactId, PhoneNumber phoneNumber){
        ArrayList<ContentProviderOperation> cpos = new ArrayList<ContentProviderOperation>();
        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI);
        // Matches by exact number text, so every row of this contact with that exact text is
        // updated, and a number stored in another format is not.
        String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? and "
                + ContactsContract.CommonDataKinds.Phone.DATA1 + " = ?";
        final String[] selectionArgs = new String[]{String.valueOf(contactId), phoneNumber.getPhone()};
        builder.withSelection(selection, selectionArgs);
        // IS_PRIMARY marks the default within a raw contact; IS_SUPER_PRIMARY marks it across the
        // whole aggregate.
        builder.withValue(ContactsContract.Data.IS_PRIMARY, 1);
        builder.withValue(ContactsContract.Data.IS_SUPER_PRIMARY, 1);
        cpos.add(builder.build());
        try {
            // A single-operation batch; any exception is printed and the caller is not told
            // whether the update happened.
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, cpos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by both phone readers. Returns the provider's cursor still open, and both callers
     * close it in their finally blocks.
     */
    private static Cursor preparePhoneNumberCursor(Context context, String selection, String[] selectionArgs){
        Cursor c = null;
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.DATA1,
                ContactsContract.CommonDataKinds.Phone.DATA2,
                ContactsContract.CommonDataKinds.Phone.DATA3,
                ContactsContract.CommonDataKinds.Phone.IS_PRIMARY,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        };
        // Rows come back ordered by display name in ascending order.
        c = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        );
        return c;
    }

    /**
     * Retrieves contacts id with email
     *
     * @param context
     * @param seachPattern
     * @return
     */
    public static List<Long> getContactsIdsWithEmail(Context context, String seachPattern){
        Cursor c = null;
        final Set<Long> contactsIds = new HashSet<Long>();
        try {
            String[] projection = new String[] {
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID
            };

            // Exact equality on the stored address, not a LIKE search, whatever the parameter name
            // suggests.
            String selection = ContactsContract.CommonDataKinds.Email.DATA1+ " = ? ";
            String[] selectionArgs = new String[]{seachPattern};
            c = context.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    projection,
                    selection ,
                    selectionArgs,
                    null
            );
            while (c.moveToNext()) {
                // The set makes a contact whose address appears on two raw contacts show up once.
                Long contactId = c.getLong(c.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID));
                contactsIds.add(contactId);
            }
        } catch (Exception e){
            MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query", e);
        } finally {
            if (c != null) c.close();
        }
        return new ArrayList<Long>(contactsIds);
    }

    /**
     * Retrieves contacts raw id with email
     *
     * @param context
     * @param searchPattern
     * @return
     */
    public static List<Long> getRawContactsIdsWithEmail(Context context, String searchPattern) {
        final Set<Long> rawContactIds = new HashSet<Long>();
        Cursor cursor = null;
        try {
            final String[] projection = new String[] {
                    ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID,
            };
            final String[] selectionArgs = new String[] {
                    searchPattern
            };
            // Same exact match, but returns raw ids rather than aggregates, so one contact may
            // contribute several ids.
            final String selection = ContactsContract.CommonDataKinds.Email.DATA1
                    + " = ? ";
            cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    projection, selection, selectionArgs, null);
            while (cursor.moveToNext()) {
                long rawId = cursor.getLong(cursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID));
                rawContactIds.add(rawId);
            }
        } catch (Exception e) {
            MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query",
                    e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return new ArrayList<Long>(rawContactIds);
    }


    /**
     * Retrieves all secure contacts from phonebook
     * @param context
     * @return
     */
    public static List<ContactWrapper> getSecureContacts(Context context){
        List<ContactWrapper> contactWrappers = new ArrayList<ContactWrapper>();
        List<Long> contactIds = getContactIdsWithCertificates(context);
        for(Long aLong : contactIds){
            // Each id costs several queries: one per raw contact for certificates, plus phones and
            // the Contacts row. Ids that yield no certificate or no Contacts row come back null
            // and are dropped.
            ContactWrapper contactWrapper = getSecureContact(context, aLong);
            if(contactWrapper != null){
                contactWrappers.add(contactWrapper);
            }
        }
        // The comparator sets the final order; Collections.sort is stable, so entries it ranks
        // equal keep their set order.
        Collections.sort(contactWrappers, new ContactWrapper.IsStarredComparator());
        return contactWrappers;
    }


    /**
     * Retrieves all favourites secure contacts(favourites starred or last contacted recently)
     * @param context
     * @return
     */
    public static List<ContactWrapper> getFavouriteSecureContacts(Context context){
        List<ContactWrapper> contactWrappers = new ArrayList<ContactWrapper>();
        // Holds only non-starred contacts with a DATA6 value, so it overlaps the starred part only
        // for a contact that has both a starred and a non-starred profile row.
        List<ContactWrapper> secureContactsLastTimeContacted = getLastTimeContactedSecureContacts(context);


        // Starred ids come one per starred profile row and each is fully loaded through
        // getSecureContact.
        for(Long aLong: getStarredSecureContactsIds(context)){
            ContactWrapper contactWrapper = getSecureContact(context, aLong);
            if(contactWrapper != null){
                contactWrappers.add(contactWrapper);
            }
        }
        contactWrappers.addAll(secureContactsLastTimeContacted);
        // Sorting the merged list lets the comparator place starred entries; the recency order
        // from the query survives only where the comparator ranks entries equal.
        Collections.sort(contactWrappers, new ContactWrapper.IsStarredComparator());
        return contactWrappers;
    }

    /**
     * Returns up to five secure contacts that are not starred and have a DATA6 value, with the
     * largest DATA6 first, each expanded through getSecureContact.
     */
    public static List<ContactWrapper> getLastTimeContactedSecureContacts(Context context) {
        Cursor cursor = null;
        List<ContactWrapper> contacts = new ArrayList<ContactWrapper>();
        try {
            String[] projection = new String[]{
                    ContactsContract.Data.CONTACT_ID,
                    ContactsContract.Data.DATA6,
                    ContactsContract.Data.DATA5
            };

            String[] selectionArgs = new String[]{
                    "vnd.android.cursor.item/vnd.pl.meldetro.securephone.profile", String.valueOf(1)
            };
            // The second argument is the text "1", so a row counts as not starred when DATA5 is
            // null or holds anything else; DATA6 must be present for the ordering below.
            String selection = ContactsContract.Data.MIMETYPE + " = ? and "
                    + "( ( data5 is null or data5 != ? ) and data6 not null )"; // we query all secure contacts
                                                                                // that are not starred but can by last time contacted

            String sortOrder = ContactsContract.Data.DATA6 + " DESC"
                    + " LIMIT 5 ";

            // The provider places the sort-order text after ORDER BY in its SQL, so the appended
            // LIMIT caps the rows at five.
            cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, sortOrder);

            // Places the cursor before the first row, where a fresh cursor already starts; the
            // loop then visits every row.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                Long contact_id = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DATA5));
                // Each row triggers a full getSecureContact load, so a contact with two qualifying
                // profile rows is loaded and listed twice.
                ContactWrapper contactWrapper = getSecureContact(context, contact_id);
                if (contactWrapper != null) {
                    contacts.add(contactWrapper);
                }
            }
        } catch (Exception e) {
            MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contacts;
    }

    /**
     * Retrieves secure contacts with isStarred set to true
     * in Contact Service
     * @param context
     * @return list of contact Ids
     */
    public static List<Long> getStarredSecureContactsIds(Context context) {
        Cursor cursor = null;
        // A list rather than a set, so the result keeps one id per matching row.
        List<Long> contactIds = new ArrayList<Long>();
        try {
            String[] projection = new String[]{
                    ContactsContract.Data.CONTACT_ID,
            };

            String[] selectionArgs = new String[]{
                    "vnd.android.cursor.item/vnd.pl.meldetro.securephone.profile", String.valueOf(1)
            };
            // Compares DATA5 with the text "1", the value getSecureContactCertificates reads as
            // starred.
            String selection = ContactsContract.Data.MIMETYPE + " = ? and "
                    + ContactsContract.Data.DATA5 + " = ? ";
            cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, null);
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                Long contact_id = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                contactIds.add(contact_id);
            }
        } catch (Exception e) {
            MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contactIds;
    }


    /**
     * Retrieves contact wrappers for contact with given contactId
     * @param context
     * @param contactId
     * @return null if fails
     */
    public static ContactWrapper getSecureContact(Context context, long contactId) {
        Cursor cursor = null;
        ContactWrapper contactWrapper = null;
        // Both lists are loaded before the certificate check, so the phone query runs even for
        // contacts that will yield null.
        List<SecureContact> secureContactList = getSecureContactCertificates(context, contactId);
        List<PhoneNumber> phoneNumbers = getContactPhoneNumbers(context, contactId);
        // Without at least one profile row that carries a certificate, no wrapper is built and
        // null is returned.
        if (secureContactList.size() > 0) {
            try {
                String[] apiElegantProjection = new String[]{
                        ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.PHOTO_URI,
                        ContactsContract.Contacts.LOOKUP_KEY
                };
                String[] apiInefficientProjection = new String[]{
                        ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.LOOKUP_KEY
                };
                // GINGERBREAD_MR1 is API 10, so this matches the SDK_INT > 10 test used for the
                // Data projection.
                String[] projection = Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 ?
                        apiElegantProjection :
                        apiInefficientProjection;
                String[] selectionArgs = new String[]{String.valueOf(contactId)};
                // _ID is unique, so the loop body runs at most once; if the Contacts row is
                // missing, the method still returns null.
                String selection = ContactsContract.Contacts._ID + " = ? ";
                cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection, selection, selectionArgs, null);
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    String dn = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String stringPhotoUri = Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 ?
                            cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI)) :
                            null;
                    // Only non-null text is parsed, so a missing photo stays null.
                    Uri photoUri = stringPhotoUri != null ? Uri.parse(stringPhotoUri) : null;
                    String lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                    // The wrapper takes its name and photo from the Contacts row, while the
                    // SecureContact entries keep the profile rows' own values.
                    contactWrapper = new ContactWrapper(contactId, dn, photoUri, lookupKey, secureContactList, phoneNumbers);
                }
            } catch (Exception e) {
                MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return contactWrapper;
    }


    /**
     * Builds LOOKUP URI for contact with given key
     * @param lookupKey
     * @return
     */
    public static Uri getContactLookupUri(String lookupKey){
        // Appends the key to the lookup base URI; no query is made here.
        Uri lookupUri = Uri.withAppendedPath(
                ContactsContract.Contacts.CONTENT_LOOKUP_URI,
                lookupKey);
        return lookupUri;
    }

    /**
     *
     * @param context
     * @param lookupKey
     * @return id for contact with the given lookup key, -1 if not found
     */
    public static long getContactId(Context context, String lookupKey) {
        long contactId = -1L;
        Uri lookupUri = getContactLookupUri(lookupKey);
        Cursor contactLookup = null;
        String[] projectionContactId = {ContactsContract.Contacts._ID};
        try{
            String sortOrder = null;
            String selection = null;
            String[] selectionArgs = null;
            // Querying a lookup URI lets the provider resolve the key to the contact's current
            // row, so the stored key keeps working when the _ID changes through aggregation.
            contactLookup = context.getContentResolver().query(lookupUri,
                    projectionContactId, selection, selectionArgs, sortOrder);
            if(contactLookup.moveToNext()) {
                // Column 0 is _ID, the only projected column.
                contactId = contactLookup.getLong(0);
            }
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            // The close is wrapped so that a failure while closing cannot replace the returned id.
            try{
                if (contactLookup != null) contactLookup.close();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return contactId;
    }

    /**
     * Retrives rawContact associated with given certificate
     *
     * @param context
     * @param certificate
     * @return
     */
    public static List<Long> getRawContactsIdsWithCertificate(Context context, byte[] certificate) {
        final Set<Long> rawContactIds = new HashSet<Long>();
        // Flag 0 is Base64.DEFAULT, which pads the output and inserts line breaks; DATA4 must hold
        // text in exactly this form to match.
        String certStringBase64 = Base64.encodeToString(certificate, 0);
        Cursor cursor = null;
        try {
            String[] projection = new String[]{
                    ContactsContract.Data.RAW_CONTACT_ID,
            };
            String[] selectionArgs = new String[]{
                    "vnd.android.cursor.item/vnd.pl.meldetro.securephone.profile", certStringBase64
            };
            // DATA4 is compared for exact equality with the encoded text.
            String selection = ContactsContract.Data.MIMETYPE + " = ? and " + ContactsContract.Data.DATA4 + " = ?";
            cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, null);

            while (cursor.moveToNext()) {
                long rawId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID));
                rawContactIds.add(rawId);
            }
        } catch (Exception e) {
            MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query", e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return new ArrayList<Long>(rawContactIds);
    }

    /**
     * Retrieves contact name
     *
     * @param contactId
     * @return list of display names, empty if none found
     */
    public static List<String> getContactName(Context context, long contactId) {
        // _ID is unique, so the list holds at most one name and is empty when the contact does not
        // exist or the query fails.
        List<String> names = new ArrayList<String>();
        Cursor cursor = null;
        try {
            String[] projection = new String[]{
                    ContactsContract.Contacts.DISPLAY_NAME};
            String[] selectionArgs = new String[]{String.valueOf(contactId)};
            String selection = ContactsContract.Contacts._ID + " = ? ";
            cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection, selection, selectionArgs, null);
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
            }
        } catch (Exception e) {
            MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query", e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return names;
    }

    /**
     * Retrieves contact photo uri
     *
     * @param contactId
     * @return photo uri or null if doesn't exists in db
     */
    public static String getPhotoUri(Context context, long contactId) {
        // Below API 11 Contacts has no PHOTO_URI, so null is returned without a query.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            List<String> urilist = new ArrayList<String>();
            Cursor cursor = null;
            try {
                String[] projection = new String[]{
                        ContactsContract.Contacts.PHOTO_URI};
                String[] selectionArgs = new String[]{String.valueOf(contactId)};
                String selection = ContactsContract.Contacts._ID + " = ? ";
                cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection, selection, selectionArgs, null);
                while (cursor.moveToNext()) {
                    urilist.add(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI)));
                }
            } catch (Exception e) {
                MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query", e);
            } finally {
                if (cursor != null) cursor.close();
            }
            // Returns the first non-null value; with a unique _ID there is at most one candidate.
            for (String s : urilist) {
                if (s != null) {
                    return s;
                }
            }
            return null;
        }
        return null;
    }

    /**
     *
     * Loads all contacts from Content Provider
     *
     * @param context
     * @return datawrapper with all fields filled
     */
    public static ArrayList<DataWrapper> loadAllContacts(Context context) {
        // Cursors are declared outside the loop so the finally block can close whichever one is
        // open when an exception interrupts the work.
        Cursor rawContactsCursor = null;
        Cursor emailCursor = null;
        Cursor phoneCursor = null;
        Cursor nameCursor = null;
        Cursor certCursor = null;
        final ArrayList<DataWrapper> collector = new ArrayList<DataWrapper>();
        try {
            final Uri rawContacts = ContactsContract.RawContacts.CONTENT_URI;
            // Data.CONTACT_ID and Data._ID name the same columns, contact_id and _id, that
            // RawContacts has, so column 1 is the raw contact's own id even though the variable is
            // called data_id.
            String[] projection = new String[] {
                    ContactsContract.Data.CONTACT_ID, ContactsContract.Data._ID
            };
            rawContactsCursor = context.getContentResolver().query(rawContacts, projection, null, null, null);
            String[] projection_d = new String[]{
                    ContactsContract.Data.DATA1
            };
            while (rawContactsCursor.moveToNext()) {
                final List<DataWrapper> temp = new ArrayList<DataWrapper>();
                String contact_id = rawContactsCursor.getString(0);
                String data_id = rawContactsCursor.getString(1);
                // Rows missing either id are logged and skipped.
                if((contact_id !=null) && (data_id !=null)) {
                    List<String> emails = new ArrayList<String>();
                    // Each of the four per-kind queries filters by MIME type and both ids and
                    // reads only DATA1, so every raw contact costs four queries.
                    String selection_email = ContactsContract.Data.MIMETYPE + " = ? and " + ContactsContract.Data.CONTACT_ID + " = ? and " + ContactsContract.Data.RAW_CONTACT_ID + " = ? ";
                    String[] selectionArgs_email = new String[]{ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, contact_id, data_id};
                    emailCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection_d, selection_email, selectionArgs_email, null);
                    while (emailCursor.moveToNext()) {
                        String email_addr = emailCursor.getString(0);
                        if (email_addr != null) {
                            emails.add(email_addr);
                        }
                    }
                    emailCursor.close();
                    final List<String> phones = new ArrayList<String>();
                    final String phone = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
                    String selection_phone = ContactsContract.Data.MIMETYPE + " = ? and " + ContactsContract.Data.CONTACT_ID + " = ? and " + ContactsContract.Data.RAW_CONTACT_ID + " = ? ";
                    String[] selectionArgs_phone = new String[]{phone, contact_id, data_id};
                    phoneCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection_d, selection_phone, selectionArgs_phone, null);
                    while (phoneCursor.moveToNext()) {
                        final String phoneData = phoneCursor.getString(0);
                        if (phoneData != null) {
                            phones.add(phoneData);
                        }
                    }
                    phoneCursor.close();
                    final List<String> names = new ArrayList<String>();
                    // For StructuredName rows, DATA1 is the display name.
                    final String name = ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE;
                    String selection_name = ContactsContract.Data.MIMETYPE + " = ? and " + ContactsContract.Data.CONTACT_ID + " = ? and " + ContactsContract.Data.RAW_CONTACT_ID + " = ? ";
                    String[] selectionArgs_name = new String[]{name, contact_id, data_id};
                    nameCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection_d, selection_name, selectionArgs_name, null);
                    while (nameCursor.moveToNext()) {
                        if (nameCursor.getString(0) != null)
                            names.add(nameCursor.getString(0));
                    }
                    nameCursor.close();
                    final List<String> certs = new ArrayList<String>();
                    String selection_cert = ContactsContract.Data.MIMETYPE + " = ? and " + ContactsContract.Data.CONTACT_ID + " = ? and " + ContactsContract.Data.RAW_CONTACT_ID + " = ? ";
                    String[] selectionArgs_cert = new String[]{"vnd.android.cursor.item/vnd.pl.meldetro.securephone.profile", contact_id, data_id};
                    certCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection_d, selection_cert, selectionArgs_cert, null);
                    while (certCursor.moveToNext()) {
                        // Collects the certificate text from this raw contact's profile rows.
                        certs.add(certCursor.getString(0));
                    }
                    certCursor.close();
                    boolean addAlways = false;
                    // The TreeSet merges emails and certificates, removes duplicates and iterates
                    // in natural string order.
                    final TreeSet<String> all = new TreeSet<String>();
                    all.addAll(emails);
                    all.addAll(certs);
                    // A raw contact with no email and no certificate adds nothing to the result,
                    // even if it has names and phones.
                    addAlways = all.size() > 0;
                    // temp gets one wrapper per name with a blank entry; these are not collected
                    // themselves and only supply names for the cross product below.
                    for (String name_from_list : names) {
                        temp.add(new DataWrapper(contact_id, data_id, "", name_from_list, phones));
                    }
                    if (addAlways) {
                        if (temp.size() > 0) {
                            for (DataWrapper wrapper : temp) {
                                // One wrapper per name and entry: 2 names with 1 email and 1
                                // certificate give 4 wrappers, all sharing the same phones list.
                                for (String s : all) {
                                    final DataWrapper w = new DataWrapper(contact_id, data_id, s, wrapper.name, phones);
                                    collector.add(w);
                                }
                            }
                        } else {
                            // With no names, one wrapper per entry is built with an empty name.
                            for (String s : all) {
                                temp.add(new DataWrapper(contact_id, data_id, s, "", phones));
                            }
                            collector.addAll(temp);
                        }
                    }
                    temp.clear();
                }else{
                    MLog.d(MLog.getC(SecureContactsProviderHelper.class), "Malformed contact in database. Skipping it!");
                }
            }
            rawContactsCursor.close();
        } catch (Exception e) {
            MLog.e(MLog.getC(SecureContactsProviderHelper.class), "Exception while performing query", e);
        } finally {
            if (rawContactsCursor != null) {
                rawContactsCursor.close();
            }
            if (emailCursor != null) {
                emailCursor.close();
            }
            if (phoneCursor != null) {
                phoneCursor.close();
            }
            if (nameCursor != null) {
                nameCursor.close();
            }
            if (certCursor != null) {
                certCursor.close();
            }
        }

        return collector;
    }

    public static void deleteContact(Context context, long contactId, long contactIdLocal){
        Cursor otherAccountsCursor = null;
        Cursor lookupCursor = null;
    	try{
    		final ContentResolver resolver = context.getContentResolver();
    		ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
    		// contactId is used as a raw contact id here. The batch removes its Data rows and then
    		// its RawContacts row, and it is applied before the account check below, so the check
    		// sees only the raw contacts that remain.
    		ops.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
    		        .withSelection(ContactsContract.Data.RAW_CONTACT_ID + " = ? ", new String[]{String.valueOf(contactId)})
    		        .build());
    		
    		ops.add(ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
    		        .withSelection(ContactsContract.RawContacts._ID + " = ? ", new String[]{String.valueOf(contactId)})
    		        .build());

    		resolver.applyBatch(ContactsContract.AUTHORITY,  ops);

    		/**
    		 * If Raw contact exists in different account than Google, we should not delete whole google contact.
    		 */
    		final String[] projection = new String[] {
    			    ContactsContract.RawContacts._ID,
    			    };
    		// contactIdLocal is the aggregate id; the selection looks for remaining raw contacts
    		// in it whose account type differs from the literal given here.
    		final String[] selectionArgs1 = new String[] {
    			    String.valueOf("com.google"),
    			    String.valueOf(contactIdLocal),
    			   };
    	            final String selection = ContactsContract.RawContacts.ACCOUNT_TYPE + " != ? and " +
    	            		ContactsContract.RawContacts.CONTACT_ID + " = ? ";
    	        otherAccountsCursor = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, projection, selection, selectionArgs1, null);
    		// When no such raw contact remains, the whole aggregate is deleted through its lookup
    		// URI; otherwise only the raw contact removed above is gone.
    		if(!otherAccountsCursor.moveToFirst()) {
    		
           final String[] projection_name = new String[] {
        	    ContactsContract.Contacts.LOOKUP_KEY,
        	    };

    		final String[] selectionArgs_name = new String[] {
    		    String.valueOf(contactIdLocal),
    		   };
            final String selection_name = ContactsContract.Contacts._ID + " = ? ";
            lookupCursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection_name, selection_name, selectionArgs_name, null);

    		while (lookupCursor.moveToNext()) {
            	String lookupKey = lookupCursor.getString(lookupCursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
    		    // Deleting through a Contacts lookup URI removes the aggregate together with all
    		    // of its raw contacts.
    		    context.getContentResolver().delete(uri, null, null);
            }
            lookupCursor.close();
            }else{
            	MLog.d(MLog.getC(SecureContactsProviderHelper.class), "There are other records associated with this contact. Do not delete google contact");
            }
            otherAccountsCursor.close();

    	}catch (RemoteException e) {
    	    // Only the two batch exceptions are caught and printed; other runtime exceptions reach
    	    // the caller after the finally block closes the cursors.
    	    e.printStackTrace();
    	} catch (OperationApplicationException e) {
    	    e.printStackTrace();
    	}finally{
    		   if (otherAccountsCursor != null) {
    			   otherAccountsCursor.close();
    		       }
    		   if (lookupCursor != null) {
    			   lookupCursor.close();
    		       }
	       }
    	
    }
}
