/*
 * Forwards each of the three contact-list requests to the IRemoteContactsManager Binder interface
 * with the same ExceptionInfo, returning the RemoteContactList as received; it adds no checks or
 * conversion, and a RemoteException goes up to RemoteContactsManager, which wraps it in
 * SecurePhoneException.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import pl.meldetro.securephone.remote.ExceptionInfo;
import pl.meldetro.securephone.remote.contacts.IRemoteContactsManager;
import pl.meldetro.securephone.remote.contacts.RemoteContactList;

public class RemoteContactsManagerDelegate {
    private IRemoteContactsManager mRemoteContactsManager;

    public RemoteContactsManagerDelegate(IRemoteContactsManager remoteContactsManager) {
        this.mRemoteContactsManager = remoteContactsManager;
    }

    public RemoteContactList getSecureRemoteContactsMail(ExceptionInfo exceptionInfo) throws RemoteException {
        return this.mRemoteContactsManager.getSecureRemoteContactsMail(exceptionInfo);
    }

    public RemoteContactList getSecureRemoteContactsSms(ExceptionInfo exceptionInfo) throws RemoteException {
        return this.mRemoteContactsManager.getSecureRemoteContactsSms(exceptionInfo);
    }

    public RemoteContactList getSecureRemoteContactsVoice(ExceptionInfo exceptionInfo) throws RemoteException {
        return this.mRemoteContactsManager.getSecureRemoteContactsVoice(exceptionInfo);
    }
}
