/*
 * Holds one secure identity of a contact: its contact and raw contact IDs, display data, e-mail
 * address, certificate fingerprint, and its online, primary and favourite flags. Every field is
 * fixed at construction except fingerprint, which setFingerprint can replace later. The class is
 * Serializable, so each field type, including the contact type, must be serializable too.
 */
package pl.meldetro.securephone.remote.contacts;

import java.io.Serializable;

/**
 * One secure identity (e-mail address with a certificate) of a contact, as SecurePhone keeps it
 * in its profile rows of the contacts provider.
 */
public class SecureContact implements Serializable {

    private final long contactId;
    private final long rawContactId;
    private final String photoUri;
    private final String displayName;
    private final String emailAddress;
    /**
     * Not final, so it can change after construction; every holder of a shared instance sees the
     * change.
     */
    private String fingerprint;
    /** DATA7: the contact can be reached for secure voice. */
    private final boolean online;
    /** DATA8: the primary secure address of the contact. */
    private final boolean primary;
    private final boolean favouriteContact;
    private final SPContactsContract.SPContact.ContactType type;

    public SecureContact(long contactId, long rawContactId, String photoUri, String displayName,
                         String emailAddress, String fingerprint, boolean online, boolean primary,
                         boolean favouriteContact, SPContactsContract.SPContact.ContactType type) {
        this.contactId = contactId;
        this.rawContactId = rawContactId;
        this.photoUri = photoUri;
        this.displayName = displayName;
        this.emailAddress = emailAddress;
        this.fingerprint = fingerprint;
        this.online = online;
        this.primary = primary;
        this.favouriteContact = favouriteContact;
        this.type = type;
    }

    public long getRawContactId() {
        return rawContactId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isFavouriteContact() {
        return favouriteContact;
    }
}
