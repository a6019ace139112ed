/*
 * Thin forwarder from the client wrapper to the IRemoteContactsInvitationsManager Binder
 * interface: inviteContacts passes its three arguments to inviteContact unchanged, and a
 * RemoteException propagates to RemoteContactsInvitationsManager, which converts it.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import pl.meldetro.securephone.remote.ExceptionInfo;
import pl.meldetro.securephone.remote.contacts.IRemoteContactsInvitationsManager;

public class RemoteContactsInvitationsManagerDelegate {
    private IRemoteContactsInvitationsManager mRemoteContactsInvitationsManager;

    public RemoteContactsInvitationsManagerDelegate(IRemoteContactsInvitationsManager remoteContactsInvitationsManager) {
        this.mRemoteContactsInvitationsManager = remoteContactsInvitationsManager;
    }

    public void inviteContacts(String source, String value, ExceptionInfo exceptionInfo) throws RemoteException {
        this.mRemoteContactsInvitationsManager.inviteContact(source, value, exceptionInfo);
    }
}
