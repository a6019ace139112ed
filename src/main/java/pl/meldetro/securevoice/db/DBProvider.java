/*
 * Each of three tables answers at two URIs, the table and table/<id>. The matcher turns them into
 * codes whose half picks the table and whose parity says whether one row is meant. query, update
 * and delete narrow an item URI to its row through where and whereArgs, and insert always writes
 * with replace. Every write notifies observers, and query cursors watch their URI, so lists
 * refresh on change.
 */
package pl.meldetro.securevoice.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.CallLog.Calls;

import pl.meldetro.securevoice.api.SipProfile;
import pl.meldetro.securevoice.api.SipProfileState;

/**
 * The app's data: the accounts, their registration states and the app's own call log (the
 * columns of CallLog.Calls, with the account each call went through).
 */
public class DBProvider extends ContentProvider {
    public static final Uri CALLLOG_URI = Uri.withAppendedPath(SipProfile.CONTENT_URI, "calllog");
    /**
     * Column in calllog that holds the SipProfile id the call went through.
     */
    public static final String FIELD_ACCOUNT_ID = "account_id";

    /**
     * Leaves out the activation request time, so profiles read with it report
     * isAwaitingEmailConfirmation false; ACCOUNT_FULL_PROJECTION includes it.
     */
    public static final String[] ACCOUNT_PROJECTION = {SipProfile.FIELD_ID, SipProfile.FIELD_ACTIVE,
            SipProfile.FIELD_ACC_ID, SipProfile.FIELD_DISPLAY_NAME, SipProfile.FIELD_EMAIL,
            SipProfile.FIELD_CLIENT_ID, SipProfile.FIELD_CERTIFICATE_ID, SipProfile.FIELD_REG_URI,
            SipProfile.FIELD_ACTIVATED};
    public static final String[] ACCOUNT_FULL_PROJECTION = {SipProfile.FIELD_ID, SipProfile.FIELD_ACTIVE,
            SipProfile.FIELD_ACC_ID, SipProfile.FIELD_DISPLAY_NAME, SipProfile.FIELD_EMAIL,
            SipProfile.FIELD_CLIENT_ID, SipProfile.FIELD_CERTIFICATE_ID, SipProfile.FIELD_REG_URI,
            SipProfile.FIELD_ACTIVATED, SipProfile.FIELD_ACTIVATION_CHECK_MAIL_REQUEST_TIME};

    /**
     * TABLES and ID_COLUMNS are parallel: ID_COLUMNS[i] is the key of TABLES[i], and
     * accounts_status is keyed by "id", not "_id".
     */
    private static final String[] TABLES = {"accounts", "accounts_status", "calllog"};
    private static final String[] ID_COLUMNS = {SipProfile.FIELD_ID, SipProfileState.ACCOUNT_ID, Calls._ID};
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (int i = 0; i < TABLES.length; i++) {
            // Codes: accounts 0, accounts/7 1, accounts_status 2, accounts_status/7 3, calllog 4,
            // calllog/7 5; # takes digits only, so accounts/x matches nothing.
            MATCHER.addURI(SipProfile.AUTHORITY, TABLES[i], 2 * i);
            MATCHER.addURI(SipProfile.AUTHORITY, TABLES[i] + "/#", 2 * i + 1);
        }
    }

    private SQLiteOpenHelper helper;

    static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // onUpgrade does nothing, so raising this version leaves existing tables unchanged.
            super(context, "securevoice.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE accounts (" + SipProfile.FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + SipProfile.FIELD_ACTIVE + " INTEGER, " + SipProfile.FIELD_ACC_ID + " TEXT, "
                    + SipProfile.FIELD_DISPLAY_NAME + " TEXT, " + SipProfile.FIELD_EMAIL + " TEXT, "
                    + SipProfile.FIELD_CLIENT_ID + " TEXT, " + SipProfile.FIELD_CERTIFICATE_ID + " TEXT, "
                    + SipProfile.FIELD_REG_URI + " TEXT, " + SipProfile.FIELD_ACTIVATED + " INTEGER, "
                    + SipProfile.FIELD_ACTIVATION_CHECK_MAIL_REQUEST_TIME + " INTEGER)");
            // No AUTOINCREMENT: the key is the account id the caller supplies, so replace keeps
            // one state row per account.
            db.execSQL("CREATE TABLE accounts_status (" + SipProfileState.ACCOUNT_ID + " INTEGER PRIMARY KEY, "
                    + SipProfileState.ACTIVE + " INTEGER, " + SipProfileState.ADDED_STATUS + " INTEGER, "
                    + SipProfileState.STACK_ID + " INTEGER, " + SipProfileState.REG_URI + " TEXT, "
                    + SipProfileState.STATUS_CODE + " INTEGER, " + SipProfileState.STATUS_TEXT + " TEXT, "
                    + SipProfileState.EXPIRES + " INTEGER)");
            db.execSQL("CREATE TABLE calllog (" + Calls._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + Calls.NUMBER + " TEXT, " + Calls.DATE + " INTEGER, " + Calls.DURATION + " INTEGER, "
                    + Calls.TYPE + " INTEGER, " + Calls.NEW + " INTEGER, " + Calls.CACHED_NAME + " TEXT, "
                    + Calls.CACHED_NUMBER_TYPE + " INTEGER, " + Calls.CACHED_NUMBER_LABEL + " TEXT, "
                    + FIELD_ACCOUNT_ID + " INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Override
    public boolean onCreate() {
        // SQLiteOpenHelper opens the file, and runs Helper.onCreate, only at the first
        // getReadableDatabase or getWritableDatabase call.
        helper = new Helper(getContext());
        return true;
    }

    private int match(Uri uri) {
        int match = MATCHER.match(uri);
        // UriMatcher.NO_MATCH is -1, so any URI outside the six patterns throws
        // IllegalArgumentException from every operation.
        if (match < 0) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return match;
    }

    /** The selection, narrowed to the row the URI names. */
    private static String where(int match, String selection) {
        // Even codes are whole tables. Example: match 1 with selection active=? gives (active=?)
        // AND _id=?; with a null selection it gives just _id=?.
        if (match % 2 == 0) {
            return selection;
        }
        String byId = ID_COLUMNS[match / 2] + "=?";
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    private static String[] whereArgs(int match, Uri uri, String[] selectionArgs) {
        if (match % 2 == 0) {
            return selectionArgs;
        }
        // The id from the path goes last, matching the placeholder where adds at the end: args
        // ["1"] on accounts/7 become ["1","7"].
        int count = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[count + 1];
        if (count > 0) {
            System.arraycopy(selectionArgs, 0, args, 0, count);
        }
        args[count] = uri.getLastPathSegment();
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = match(uri);
        Cursor cursor = helper.getReadableDatabase().query(TABLES[match / 2], projection, where(match, selection),
                whereArgs(match, uri, selectionArgs), null, null, sortOrder);
        // Watches the queried URI, so notifyChange from the writes below reaches this cursor's
        // observers.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        int match = match(uri);
        // Example: calllog/9 gives vnd.android.cursor.item/vnd.securevoice.calllog.
        return (match % 2 == 0 ? "vnd.android.cursor.dir/" : "vnd.android.cursor.item/") + "vnd.securevoice." + TABLES[match / 2];
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = match(uri);
        // INSERT OR REPLACE: a row with the same primary key is overwritten. The URI picks only
        // the table; any id in it is ignored, and the row id comes from values. On failure replace
        // returns -1, which ends up in the returned URI.
        long id = helper.getWritableDatabase().replace(TABLES[match / 2], null, values);
        // Built from the table name, so an insert through accounts/7 still returns accounts/<new
        // id>.
        Uri inserted = ContentUris.withAppendedId(Uri.withAppendedPath(SipProfile.CONTENT_URI, TABLES[match / 2]), id);
        getContext().getContentResolver().notifyChange(inserted, null);
        return inserted;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        int count = helper.getWritableDatabase().delete(TABLES[match / 2], where(match, selection), whereArgs(match, uri, selectionArgs));
        // Notifies at the given URI even when count is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = match(uri);
        // Same row narrowing as query; with an item URI plus a selection, a row must match both.
        int count = helper.getWritableDatabase().update(TABLES[match / 2], values, where(match, selection), whereArgs(match, uri, selectionArgs));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
