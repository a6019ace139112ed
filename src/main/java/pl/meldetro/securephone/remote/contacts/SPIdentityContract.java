package pl.meldetro.securephone.remote.contacts;

import android.provider.ContactsContract;

/**
 * Same account type as SPContactsContract. Identity rows differ from profile rows only by
 * mimetype.
 */
public class SPIdentityContract {

  /** The account type in Contacts Manager */
  public static final String ACCOUNT_TYPE = "pl.meldetro.securephone";

  /**
   * Column aliases for identity rows. They share DATA1 to DATA4 names with SPContact and are told
   * apart by CONTENT_ITEM_TYPE.
   */
  public static final class SPIdentity {

    /** MimeType for SecurePhone Profile Identity row. */
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.pl.meldetro.securephone.profileidentity";

    /**
     * Here DATA5 to DATA7 hold identity fields, not the starred, last-contacted and voice values
     * SPContact keeps there. Read them only from rows with this mimetype.
     */
    public static final String ADDRESS = ContactsContract.Data.DATA1;

    public static final String SUMMARY = ContactsContract.Data.DATA2;

    public static final String DETAIL = ContactsContract.Data.DATA3;

    public static final String FINGERPRINT_STRING = ContactsContract.Data.DATA4;

    /**
     * <P>
     * Type: INTEGER (0 for false, 1 for true)
     * </P>
     */
    public static final String PRIMARY_SECURE_IDENTITY = ContactsContract.Data.DATA5;

    /**
     * Online status of this identity:
     * 
     * <ul>
     * <li>0 - offline</li>
     * <li>1 - online</li>
     * </ul>
     * 
     * It provides the status 'online' of this identity for receiving SecurePhone messages.
     */
    public static final String SEC_IDENTITY_ONLINE = ContactsContract.Data.DATA6;

    /**
     * Type: INTEGER
     * 
     * A client receives this value as -1 or some 'positive integer'.
     * 
     * When it is -1, that represents this identity a default identity as defined by an SPProf.
     * 
     * Otherwise, the value represents the slot number which acts as 'unique key' for this identity.
     */
    public static final String SEC_IDENTITY_UNIQUE_KEY_SLOT = ContactsContract.Data.DATA7;

    /**
     * <P>
     * Type: BLOB
     * </P>
     */
    public static final String FINGERPRINT = ContactsContract.Data.DATA15;
  }
}
