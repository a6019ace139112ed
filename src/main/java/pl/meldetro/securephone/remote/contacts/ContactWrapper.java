/*
 * Groups one contact's identity fields with its list of secure-contact entries and its phone
 * numbers, and derives from those lists a primary entry, a starred flag, a raw contact id and an
 * online entry. All fields are public and mutable, and the constructor stores the given lists as
 * they are. IsStarredComparator uses the derived starred flag to order wrappers.
 */
package pl.meldetro.securephone.remote.contacts;

import android.net.Uri;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class ContactWrapper implements Serializable {

    private static final long serialVersionUID = -4173340164134444303L;
    public long contactId;
    public String name;
    public Uri photoUri;
    public String lookupKey;
    public List<SecureContact> mContactCertificates;
    public List<PhoneNumber> mPhoneNumbers;

    public ContactWrapper(long contactId, String name, Uri photoUri, String lookupKey, List<SecureContact> contactCertificates, List<PhoneNumber> phoneNumbers) {
        this.contactId = contactId;
        this.name = name;
        this.photoUri = photoUri;
        this.lookupKey = lookupKey;
        this.mContactCertificates = contactCertificates;
        this.mPhoneNumbers = phoneNumbers;
    }

    /**
     * Returns the first entry flagged primary; if none is flagged, it falls back to the first
     * entry, and it returns null only when the list is empty.
     */
    public SecureContact getPrimaryEmailAddress() {
        for (SecureContact secureContact : mContactCertificates) {
            if (secureContact.isPrimary()) {
                return secureContact;
            }
        }
        return mContactCertificates.isEmpty() ? null : mContactCertificates.get(0);
    }

    /**
     * Unlike the email lookup, there is no fallback here: the result is null when no number is
     * flagged primary.
     */
    public PhoneNumber getPrimarySMSNumber() {
        for (PhoneNumber phoneNumber : mPhoneNumbers) {
            if (phoneNumber.isPrimary()) {
                return phoneNumber;
            }
        }
        return null;
    }

    /**
     * A wrapper counts as starred if any one of its entries is a favourite; an empty list gives
     * false.
     */
    public boolean isStarred(){
        for(SecureContact certificate : mContactCertificates){
            if(certificate.isFavouriteContact()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taken from the first secure-contact entry only; -1 is returned when the list is null or
     * empty.
     */
    public long getRawContactId(){
        if(mContactCertificates != null && mContactCertificates.size()>0){
            return mContactCertificates.get(0).getRawContactId();
        }
        return -1;
    }

    /**
     * Returns the first online entry in list order, or null when none is online.
     */
    public SecureContact getOnlineContact(){
        for(SecureContact certificate : mContactCertificates){
            if(certificate.isOnline()){
                return certificate;
            }
        }
        return  null;
    }

    /**
     * Starred wrappers sort first, and any other pair compares as 0, so a stable sort such as
     * Collections.sort keeps their relative order; for example [unstarred A, starred B, unstarred
     * C] becomes [B, A, C].
     */
    public static class IsStarredComparator implements Comparator<ContactWrapper> {

        @Override
        public int compare(ContactWrapper contact1, ContactWrapper contact2) {
            if (contact1.isStarred() && contact2.isStarred()) {
                return 0;
            }
            if(contact1.isStarred() && !contact2.isStarred()){
                return -1;
            } else if(!contact1.isStarred() && contact2.isStarred()){
                return 1;
            } else {
                return 0;
            }
        }
    }
}
