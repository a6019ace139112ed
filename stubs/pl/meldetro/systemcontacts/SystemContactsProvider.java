/*
 * Stand-in for Android's contacts provider (authority com.android.contacts), which the host
 * doesn't have: raw contacts, contacts and their data rows in SQLite, served at the Data,
 * RawContacts, Contacts (and lookup), Phone and Email URIs, with inserts, updates, deletes and
 * batches of them.
 */
package pl.meldetro.systemcontacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.List;

/**
 * Serves contacts from one SQLite database: target maps each URI to a table, or to the data_view
 * join, plus an optional id, lookup-key or mimetype condition that reads, updates and deletes add
 * to the caller's selection; writes to data_view go to data.
 */
public class SystemContactsProvider extends ContentProvider {
    private static final String PHONE = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
    private static final String EMAIL = ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE;
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "contacts2.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                StringBuilder data = new StringBuilder("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, mimetype TEXT, is_primary INTEGER DEFAULT 0, is_super_primary INTEGER DEFAULT 0");
                for (int i = 1; i <= 15; i++) {
                    data.append(", data").append(i).append(i == 15 ? " BLOB" : " TEXT");
                }
                db.execSQL(data.append(")").toString());
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, account_type TEXT, account_name TEXT, deleted INTEGER DEFAULT 0)");
                db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, photo_uri TEXT, photo_thumb_uri TEXT, lookup TEXT, starred INTEGER DEFAULT 0, has_phone_number INTEGER DEFAULT 0, last_time_contacted INTEGER DEFAULT 0, times_contacted INTEGER DEFAULT 0)");
                db.execSQL("CREATE VIEW data_view AS SELECT data.*, raw_contacts.contact_id AS contact_id, raw_contacts.account_type AS account_type, "
                        + "contacts.display_name AS display_name, contacts.photo_uri AS photo_uri, contacts.photo_thumb_uri AS photo_thumb_uri, "
                        + "contacts.lookup AS lookup, contacts.starred AS starred FROM data JOIN raw_contacts ON data.raw_contact_id = raw_contacts._id "
                        + "JOIN contacts ON raw_contacts.contact_id = contacts._id");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /**
     * The table a URI names, and the condition it adds (the row id, the lookup key or the mimetype)
     * with that condition's value.
     */
    private String[] target(Uri uri) {
        List<String> path = uri.getPathSegments();
        String first = path.isEmpty() ? "" : path.get(0);
        String table;
        String column = null;
        String value = null;
        if ("data".equals(first) && path.size() > 1 && "phones".equals(path.get(1))) {
            table = "data_view";
            column = "mimetype";
            value = PHONE;
        } else if ("data".equals(first) && path.size() > 1 && "emails".equals(path.get(1))) {
            table = "data_view";
            column = "mimetype";
            value = EMAIL;
        } else if ("data".equals(first)) {
            table = "data_view";
        } else if ("raw_contacts".equals(first)) {
            table = "raw_contacts";
        } else if ("contacts".equals(first)) {
            table = "contacts";
            if (path.size() > 2 && "lookup".equals(path.get(1))) {
                column = "lookup";
                value = path.get(2);
            }
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (path.size() == 2 && path.get(1).matches("\\d+")) {
            column = "_id";
            value = path.get(1);
        }
        return new String[]{table, column == null ? null : column + " = ?", value};
    }

    private static String and(String a, String b) {
        return a == null ? b : b == null ? a : "(" + a + ") AND (" + b + ")";
    }

    /** The URI condition's value, where it has one, ahead of the caller's arguments. */
    private static String[] args(String[] target, String[] selectionArgs) {
        if (target[2] == null) {
            return selectionArgs;
        }
        String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
        args[0] = target[2];
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        }
        return args;
    }

    private static String writable(String table) {
        return "data_view".equals(table) ? "data" : table;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] target = target(uri);
        Cursor cursor = helper.getReadableDatabase().query(target[0], projection, and(target[1], selection), args(target, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), ContactsContract.AUTHORITY_URI);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Always null in this stub, unlike Android's contacts provider, which returns the MIME
        // type of each URI it serves.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String[] target = target(uri);
        // Inserting a raw contact here creates no contacts row, unlike Android, which aggregates
        // raw contacts into contacts; without one, data_view's join hides that raw contact's data.
        long id = helper.getWritableDatabase().insert(writable(target[0]), null, values);
        getContext().getContentResolver().notifyChange(ContactsContract.AUTHORITY_URI, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] target = target(uri);
        // Rows are removed at once, unlike Android, which marks a raw contact deleted instead
        // unless the caller is a sync adapter.
        int count = helper.getWritableDatabase().delete(writable(target[0]), and(target[1], selection), args(target, selectionArgs));
        getContext().getContentResolver().notifyChange(ContactsContract.AUTHORITY_URI, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String[] target = target(uri);
        int count = helper.getWritableDatabase().update(writable(target[0]), values, and(target[1], selection), args(target, selectionArgs));
        getContext().getContentResolver().notifyChange(ContactsContract.AUTHORITY_URI, null);
        return count;
    }
}
