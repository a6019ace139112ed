/*
 * Sends a contact invitation through the delegate from a type and a value; it creates a fresh
 * ExceptionInfo for the call, checks it with throwSecurePhoneException afterwards, and rethrows
 * any RemoteException as SecurePhoneException.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import pl.meldetro.securephone.remote.ExceptionInfo;

public class RemoteContactsInvitationsManager {
    private RemoteContactsInvitationsManagerDelegate mRemoteContactsInvitationsManagerDelegate;

    public RemoteContactsInvitationsManager(RemoteContactsInvitationsManagerDelegate remoteContactsInvitationsManager) {
        this.mRemoteContactsInvitationsManagerDelegate = remoteContactsInvitationsManager;
    }

    public void inviteContact(String type, String value) throws SecurePhoneException {
        try {
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            // The delegate names the first argument source; it receives the same string as type.
            this.mRemoteContactsInvitationsManagerDelegate.inviteContacts(type, value, exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }
}
