package pl.meldetro.securephone.remote.contacts;

/**
 * Kind of a SecurePhone profile row.
 */
public enum SPContactsContract$SPContact$ContactType {
    SECURE_CONTACT
}
