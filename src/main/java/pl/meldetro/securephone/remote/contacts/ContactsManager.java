/*
 * Reads secure contacts for mail, SMS and voice from the remote contacts manager, reached through
 * the RemoteConfigurationProvider singleton, and sends contact invitations. Each method catches
 * SecurePhoneException, prints it, and returns an empty list or false instead of propagating the
 * error. Mail and SMS lists are passed through as RemoteContact lists. Voice contacts are
 * converted into ContactWrapper objects, each holding exactly one SecureContact and one
 * PhoneNumber.
 */
package pl.meldetro.securephone.remote.contacts;

import android.net.Uri;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;

import pl.meldetro.securephone.remote.client.RemoteConfigurationProvider;
import pl.meldetro.securephone.remote.client.SecurePhoneException;

public class ContactsManager {

    public static final String BROADCAST_OTHERS_CERT_STORE_CHANGED = "pl.meldetro.smimelib.crypto.OthersCertStore.OTHERS_CERT_STORE_CHANGED";

    /**
     * On success, the remote list is returned as obtained. On failure, a new empty list is
     * returned, so the exception path never yields null.
     */
    public static List<RemoteContact> getContactsForMail(){
        List<RemoteContact> contactsForMail = null;
        try {
            contactsForMail = RemoteConfigurationProvider.getInstance().getRemoteContactsManager().getSecureRemoteContactsMail().getList();
        } catch (SecurePhoneException e) {
            e.printStackTrace();
            contactsForMail = new ArrayList<RemoteContact>();
        }
        return contactsForMail;
    }

    /**
     * Same pattern as the mail lookup: a remote list on success, a fresh empty list after a
     * SecurePhoneException.
     */
    public static List<RemoteContact> getContactsForSms(){

        List<RemoteContact> contactsForSms = null;
        try {
            contactsForSms = RemoteConfigurationProvider.getInstance().getRemoteContactsManager().getSecureRemoteContactsSms().getList();
        } catch (SecurePhoneException e) {
            e.printStackTrace();
            contactsForSms = new ArrayList<RemoteContact>();
        }
        return contactsForSms;
    }

    /**
     * The result list is created before the try block. If the exception is raised part-way through
     * the loop, the wrappers built so far are still returned; if it is raised before the loop, the
     * list is empty.
     */
    public static List<ContactWrapper> getContactsForVoice(){
        List<ContactWrapper> voiceContacts = new ArrayList<ContactWrapper>();

        try {
            List<RemoteContact> remoteContacts = RemoteConfigurationProvider.getInstance().getRemoteContactsManager().getSecureRemoteContactsVoice().getList();
            for (RemoteContact contact : remoteContacts) {
                // The name and email come from the remote contact, and both ids are set to -1L
                // because no local contact row is involved.
                SecureContact certificate = new SecureContact(-1L,-1L,null,contact.getSecureContactName(),
                        contact.getSecureContactEmail(),null, true, true, true,
                        SPContactsContract.SPContact.ContactType.SECURE_CONTACT);

                // The fingerprint field receives whatever the remote contact reports as its
                // certificate value.
                certificate.setFingerprint(contact.getSecureContactCertificate());

                List<SecureContact> certificateList = new ArrayList<SecureContact>();
                certificateList.add(certificate);

                List<PhoneNumber> phoneNumbers = new ArrayList<PhoneNumber>();
                phoneNumbers.add(new PhoneNumber(contact.getSecureContactPhone(), -1, contact.getSecureContactEmail(), true));

                // The wrapper's contactId is also -1L and it has no lookup key; a null photo
                // string leaves photoUri null instead of being parsed.
                ContactWrapper contactWrapper =  new ContactWrapper(-1L, contact.getSecureContactName(), contact.getSecureContactPhotoUriString() != null ? Uri.parse(contact.getSecureContactPhotoUriString()) : null,
                        null, certificateList,phoneNumbers);
                voiceContacts.add(contactWrapper);

            }


        } catch (SecurePhoneException e) {
            e.printStackTrace();
        }
        return voiceContacts;

    }

    /**
     * Returns true only when the address passes the email pattern and the remote invite call
     * returns without exception. An invalid or null address skips the remote call entirely.
     */
    public static boolean inviteContact(String emailAddress, String inviteText) {
        boolean invitationSent = false;
        if (isValidEmail(emailAddress)) {
            try {
                RemoteConfigurationProvider.getInstance().getRemoteContactsInvitationsManager().inviteContact(emailAddress, inviteText);
                invitationSent = true;
            } catch (SecurePhoneException e) {
                e.printStackTrace();
            }
        }
        return invitationSent;
    }

    private static boolean isValidEmail(String emailAddress) {
        try {
            return Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
        } catch (NullPointerException npe) {
            // a null address is not a valid one
            return false;
        }
    }
}
