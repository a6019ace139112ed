package pl.meldetro.securephone.remote.contacts;

import android.provider.ContactsContract;

/**
 * ACCOUNT_TYPE marks SecurePhone raw contacts in the Android contacts provider.
 */
public class SPContactsContract {
  /** The account type in Contacts Manager */
  public static final String ACCOUNT_TYPE = "pl.meldetro.securephone";

  /**
   * Column aliases for SecurePhone profile rows in ContactsContract.Data. Select rows whose MIMETYPE
   * equals CONTENT_ITEM_TYPE.
   */
  public static final class SPContact {

    /** MimeType for SecurePhone Profile row. */
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.pl.meldetro.securephone.profile";

    /**
     * The generic DATA columns mean something only for this mimetype. Moving an alias to another
     * column changes how existing rows are read.
     */
    public static final String ADDRESS = ContactsContract.Data.DATA1;

    public static final String SUMMARY = ContactsContract.Data.DATA2;

    public static final String DETAIL = ContactsContract.Data.DATA3;

    /**
     * FINGERPRINT_STRING (DATA4) and FINGERPRINT (DATA15) are separate columns; DATA15 is the blob
     * column.
     */
    public static final String FINGERPRINT_STRING = ContactsContract.Data.DATA4;

    /**
     * <P>
     * Type: INTEGER (0 for false, 1 for true)
     * </P>
     */
    public static final String STARRED = ContactsContract.Data.DATA5;

    /**
     * The timestamp for the last time this contact was contacted.
     */
    public static final String LAST_TIME_CONTACTED = ContactsContract.Data.DATA6;

    /**
     * The status of secure voice services of this contact. Possible values:
     * <ul>
     * <li>un-checked</li>
     * <li>not available</li>
     * <li>online</li>
     * <li>offline</li>
     * </ul>
     */
    public static final String SEC_VOICE_ONLINE = ContactsContract.Data.DATA7;

    /**
     * Type: TEXT
     * 
     * Primary secure email of this profile. This entry informs user about which identity of remote
     * contact will be used for secure emailing.
     */
    public static final String PRIMARY_SECURE_EMAIL = ContactsContract.Data.DATA8;

    /**
     * <P>
     * Type: BLOB
     * </P>
     */
    public static final String FINGERPRINT = ContactsContract.Data.DATA15;

    /**
     * Kind of a SecurePhone profile row.
     */
    public enum ContactType {
        SECURE_CONTACT
    }
  }
}
