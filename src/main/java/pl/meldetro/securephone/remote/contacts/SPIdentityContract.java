package pl.meldetro.securephone.remote.contacts;

/**
 * Same account type as SPContactsContract. Identity rows differ from profile rows only by
 * mimetype.
 */
public class SPIdentityContract {

  /** The account type in Contacts Manager */
  public static final String ACCOUNT_TYPE = "pl.meldetro.securephone";

}
