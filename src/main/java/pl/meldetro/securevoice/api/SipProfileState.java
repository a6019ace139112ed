/*
 * A state is made from a SipProfile, copying its id, active flag and regUri, from a row of
 * accounts_status, or from a Parcel. The setters then record what the stack reports, and
 * getAsContentValues writes back every column. A value of -1 in stackId and statusCode marks not
 * added and no status yet.
 */
package pl.meldetro.securevoice.api;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Registration state of an account, one row of the account-status table.
 */
public class SipProfileState implements Parcelable {
    /**
     * Holds SipProfile's _id; DBProvider makes it the primary key of accounts_status, so each
     * account has at most one state row and an insert through the provider's replace overwrites
     * it.
     */
    public static final String ACCOUNT_ID = "id";
    public static final String ACTIVE = "active";
    public static final String ADDED_STATUS = "added_status";
    public static final String STACK_ID = "stack_id";
    public static final String REG_URI = "reg_uri";
    public static final String STATUS_CODE = "status_code";
    public static final String STATUS_TEXT = "status_text";
    public static final String EXPIRES = "expires";

    private long accountId;
    private boolean active;
    private int addedStatus;
    /**
     * isAddedToStack tests stackId >= 0, so 0 is a real stack id and only negatives mean not
     * added.
     */
    private int stackId = -1;
    private String regUri;
    private int statusCode = -1;
    private String statusText;
    private int expires;

    public SipProfileState(SipProfile profile) {
        // addedStatus, statusText and expires keep their defaults, 0, null and 0, while stackId
        // and statusCode start at -1.
        accountId = profile.id;
        active = profile.active;
        regUri = profile.regUri;
    }

    public SipProfileState(Cursor cursor) {
        // Looks every column up by name, so the cursor must carry all eight, as a query with a
        // null projection does.
        accountId = cursor.getLong(cursor.getColumnIndex(ACCOUNT_ID));
        active = cursor.getInt(cursor.getColumnIndex(ACTIVE)) == 1;
        addedStatus = cursor.getInt(cursor.getColumnIndex(ADDED_STATUS));
        stackId = cursor.getInt(cursor.getColumnIndex(STACK_ID));
        regUri = cursor.getString(cursor.getColumnIndex(REG_URI));
        statusCode = cursor.getInt(cursor.getColumnIndex(STATUS_CODE));
        statusText = cursor.getString(cursor.getColumnIndex(STATUS_TEXT));
        expires = cursor.getInt(cursor.getColumnIndex(EXPIRES));
    }

    private SipProfileState(Parcel in) {
        // Reads in writeToParcel's order; both must change together.
        accountId = in.readLong();
        active = in.readInt() == 1;
        addedStatus = in.readInt();
        stackId = in.readInt();
        regUri = in.readString();
        statusCode = in.readInt();
        statusText = in.readString();
        expires = in.readInt();
    }

    public ContentValues getAsContentValues() {
        ContentValues values = new ContentValues();
        // Unlike SipProfile's id, accountId is always written, because it is the row's key.
        values.put(ACCOUNT_ID, accountId);
        values.put(ACTIVE, active ? 1 : 0);
        values.put(ADDED_STATUS, addedStatus);
        values.put(STACK_ID, stackId);
        values.put(REG_URI, regUri);
        values.put(STATUS_CODE, statusCode);
        values.put(STATUS_TEXT, statusText);
        values.put(EXPIRES, expires);
        return values;
    }

    /** The database id of the account this state belongs to. */
    public long getAccountId() {
        return accountId;
    }

    public boolean isActive() {
        return active;
    }

    public int getAddedStatus() {
        return addedStatus;
    }

    public void setAddedStatus(int addedStatus) {
        this.addedStatus = addedStatus;
    }

    public int getStackId() {
        return stackId;
    }

    public void setStackId(int stackId) {
        this.stackId = stackId;
    }

    public boolean isAddedToStack() {
        return stackId >= 0;
    }

    public String getRegUri() {
        return regUri;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getExpires() {
        return expires;
    }

    public void setStatus(int statusCode, String statusText, int expires) {
        // The three values are replaced together, so a call with a new code also resets the text
        // and the expiry.
        this.statusCode = statusCode;
        this.statusText = statusText;
        this.expires = expires;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is what the Parcel constructor reads back.
        dest.writeLong(accountId);
        dest.writeInt(active ? 1 : 0);
        dest.writeInt(addedStatus);
        dest.writeInt(stackId);
        dest.writeString(regUri);
        dest.writeInt(statusCode);
        dest.writeString(statusText);
        dest.writeInt(expires);
    }

    public static final Parcelable.Creator<SipProfileState> CREATOR = new Parcelable.Creator<SipProfileState>() {
        @Override
        public SipProfileState createFromParcel(Parcel in) {
            return new SipProfileState(in);
        }

        @Override
        public SipProfileState[] newArray(int size) {
            return new SipProfileState[size];
        }
    };
}
