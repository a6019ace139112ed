package pl.meldetro.securephone.remote.contacts;

/**
 * ACCOUNT_TYPE marks SecurePhone raw contacts in the Android contacts provider.
 */
public class SPContactsContract {
  /** The account type in Contacts Manager */
  public static final String ACCOUNT_TYPE = "pl.meldetro.securephone";

}
