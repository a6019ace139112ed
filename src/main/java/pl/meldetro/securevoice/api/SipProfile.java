/*
 * A profile comes from one of three places: a certificate, for a new account that applyDefaults
 * then points at the registrar; a row of the accounts table through the provider; or a Parcel.
 * getDbContentValues is the way back into the table. The same FIELD_ names tie the cursor
 * constructor, the ContentValues and DBProvider's schema together. An id of -1 marks a profile not
 * yet stored, and the getters are thin views on email, clientId and accountName.
 */
package pl.meldetro.securevoice.api;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import pl.meldetro.securephone.remote.client.ClientUtils;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.utils.AppSettings;
import pl.meldetro.securevoice.utils.CertUtils;

/**
 * A SIP account, made from an own certificate: its SIP identity is the certificate's e-mail
 * address, and the certificate's id picks the key slot that signs for it.
 */
public class SipProfile implements Parcelable {
    /**
     * DBProvider registers its accounts, accounts_status and calllog URIs under this authority,
     * and every URI below derives from it.
     */
    public static final String AUTHORITY = "pl.meldetro.securevoice.db";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    public static final Uri ACCOUNT_URI = Uri.withAppendedPath(CONTENT_URI, "accounts");
    /**
     * getProfileFromDbId appends the numeric id to this base, giving accounts/<id>, which
     * DBProvider matches as a single account row.
     */
    public static final Uri ACCOUNT_ID_URI_BASE = Uri.withAppendedPath(CONTENT_URI, "accounts/");
    public static final Uri ACCOUNT_STATUS_URI = Uri.withAppendedPath(CONTENT_URI, "accounts_status");

    /**
     * Column names of the accounts table; the cursor constructor, getDbContentValues and
     * DBProvider's CREATE TABLE all use them, so a rename must stay in step across all three.
     */
    public static final String FIELD_ID = "_id";
    public static final String FIELD_ACTIVE = "active";
    public static final String FIELD_ACC_ID = "acc_id";
    public static final String FIELD_DISPLAY_NAME = "display_name";
    public static final String FIELD_EMAIL = "email";
    public static final String FIELD_CLIENT_ID = "client_id";
    public static final String FIELD_CERTIFICATE_ID = "certificate_id";
    public static final String FIELD_REG_URI = "reg_uri";
    public static final String FIELD_ACTIVATED = "activated";
    public static final String FIELD_ACTIVATION_CHECK_MAIL_REQUEST_TIME = "activationCheckMailRequestTime";

    /**
     * -1 means not stored yet: getDbContentValues then leaves _id out so the table assigns one.
     */
    public long id = -1;
    public boolean active = true;
    /** The account's SIP address, "sip:" + e-mail. */
    public String accountId;
    public String accountName;
    public String email;
    /** The SIP user the registrar knows the account by. */
    public String clientId;
    /** Hex id (SHA-1 of the DER encoding) of the account's own certificate. */
    public String certificateId;
    public String regUri;
    public boolean activated;
    /**
     * Above 0 once an activation e-mail was asked for; isAwaitingEmailConfirmation reads it, and 0
     * means never asked.
     */
    public long activationCheckMailRequestTime;

    public SipProfile() {
    }

    /**
     * Uses the certificate's e-mail for email, clientId and accountId, e.g. user@domain gives
     * accountId sip:user@domain. regUri stays null and id stays -1, so call applyDefaults before
     * storing.
     */
    public SipProfile(X509Certificate certificate) {
        email = CertUtils.getEmail(certificate);
        accountName = ClientUtils.getCommonName(certificate.getSubjectX500Principal());
        clientId = email;
        accountId = "sip:" + email;
        certificateId = CertUtils.getCertificateId(certificate);
    }

    /**
     * Matches columns by name, so any projection works: unknown columns are skipped and missing
     * ones keep the field defaults. Reading with ACCOUNT_PROJECTION, for example, leaves
     * activationCheckMailRequestTime at 0, so isAwaitingEmailConfirmation is false. Booleans are
     * true only for a stored 1.
     */
    private SipProfile(Cursor cursor) {
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            String column = cursor.getColumnName(i);
            if (FIELD_ID.equals(column)) id = cursor.getLong(i);
            else if (FIELD_ACTIVE.equals(column)) active = cursor.getInt(i) == 1;
            else if (FIELD_ACC_ID.equals(column)) accountId = cursor.getString(i);
            else if (FIELD_DISPLAY_NAME.equals(column)) accountName = cursor.getString(i);
            else if (FIELD_EMAIL.equals(column)) email = cursor.getString(i);
            else if (FIELD_CLIENT_ID.equals(column)) clientId = cursor.getString(i);
            else if (FIELD_CERTIFICATE_ID.equals(column)) certificateId = cursor.getString(i);
            else if (FIELD_REG_URI.equals(column)) regUri = cursor.getString(i);
            else if (FIELD_ACTIVATED.equals(column)) activated = cursor.getInt(i) == 1;
            else if (FIELD_ACTIVATION_CHECK_MAIL_REQUEST_TIME.equals(column)) activationCheckMailRequestTime = cursor.getLong(i);
        }
    }

    /** Registers with the registrar that the settings name. */
    public void applyDefaults() {
        AppSettings settings = new AppSettings(SecureVoiceApplication.getContext());
        // Example: registrar_uri R and registrar_sip_port 5060 give regUri sip:R:5060.
        regUri = "sip:" + settings.getString("registrar_uri") + ":" + settings.getString("registrar_sip_port");
        active = true;
    }

    public ContentValues getDbContentValues() {
        ContentValues values = new ContentValues();
        // A stored id goes in too, and since DBProvider.insert uses replace, inserting such values
        // overwrites that account's row instead of adding one.
        if (id != -1) {
            values.put(FIELD_ID, id);
        }
        values.put(FIELD_ACTIVE, active ? 1 : 0);
        values.put(FIELD_ACC_ID, accountId);
        values.put(FIELD_DISPLAY_NAME, accountName);
        values.put(FIELD_EMAIL, email);
        values.put(FIELD_CLIENT_ID, clientId);
        values.put(FIELD_CERTIFICATE_ID, certificateId);
        values.put(FIELD_REG_URI, regUri);
        values.put(FIELD_ACTIVATED, activated ? 1 : 0);
        values.put(FIELD_ACTIVATION_CHECK_MAIL_REQUEST_TIME, activationCheckMailRequestTime);
        return values;
    }

    public static List<SipProfile> getAllProfiles(Context context, boolean onlyActive, String[] projection) {
        List<SipProfile> result = new ArrayList<SipProfile>();
        // With onlyActive the filter is active=? bound to "1", so only rows stored with 1 come
        // back; otherwise every row is returned.
        Cursor cursor = context.getContentResolver().query(ACCOUNT_URI, projection,
                onlyActive ? FIELD_ACTIVE + "=?" : null, onlyActive ? new String[]{"1"} : null, null);
        // A null cursor gives an empty list; the finally closes the cursor even when building a
        // profile throws.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    result.add(new SipProfile(cursor));
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /** The stored profile with this id; an empty one when there is none. */
    public static SipProfile getProfileFromDbId(Context context, long id, String[] projection) {
        // A negative id skips the query and returns a fresh profile, whose id is -1.
        if (id < 0) {
            return new SipProfile();
        }
        Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(ACCOUNT_ID_URI_BASE, String.valueOf(id)), projection, null, null, null);
        SipProfile profile = new SipProfile();
        if (cursor != null) {
            try {
                // Only the first row is read; no row leaves the empty profile made above.
                if (cursor.moveToFirst()) {
                    profile = new SipProfile(cursor);
                }
            } finally {
                cursor.close();
            }
        }
        return profile;
    }

    /**
     * getUsername and getClientInfo both return email, and getAccount returns clientId, which the
     * certificate constructor also sets to email.
     */
    public String getUsername() {
        return email;
    }

    /** The SIP address without its scheme, user@domain. */
    public String getClientInfo() {
        return email;
    }

    public String getDisplayName() {
        return accountName;
    }

    public String getAccount() {
        return clientId;
    }

    public boolean isActivated() {
        return activated;
    }

    /** Activation was asked for and its e-mail sent, and the account is not active yet. */
    public boolean isAwaitingEmailConfirmation() {
        // Example: activated false with a time above 0 gives true; once activated is set this is
        // false whatever the time.
        return !activated && activationCheckMailRequestTime > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match CREATOR's read order field for field; booleans travel as 1 or
        // 0.
        dest.writeLong(id);
        dest.writeInt(active ? 1 : 0);
        dest.writeString(accountId);
        dest.writeString(accountName);
        dest.writeString(email);
        dest.writeString(clientId);
        dest.writeString(certificateId);
        dest.writeString(regUri);
        dest.writeInt(activated ? 1 : 0);
        dest.writeLong(activationCheckMailRequestTime);
    }

    public static final Parcelable.Creator<SipProfile> CREATOR = new Parcelable.Creator<SipProfile>() {
        @Override
        public SipProfile createFromParcel(Parcel in) {
            // Builds through the public no-argument constructor and fills the public fields in
            // writeToParcel's order; a mismatch shifts every later field.
            SipProfile profile = new SipProfile();
            profile.id = in.readLong();
            profile.active = in.readInt() == 1;
            profile.accountId = in.readString();
            profile.accountName = in.readString();
            profile.email = in.readString();
            profile.clientId = in.readString();
            profile.certificateId = in.readString();
            profile.regUri = in.readString();
            profile.activated = in.readInt() == 1;
            profile.activationCheckMailRequestTime = in.readLong();
            return profile;
        }

        @Override
        public SipProfile[] newArray(int size) {
            return new SipProfile[size];
        }
    };
}
