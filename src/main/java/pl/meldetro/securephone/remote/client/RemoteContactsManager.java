/*
 * Fetches the remote contact lists for mail, SMS and voice through RemoteContactsManagerDelegate.
 * The three methods share one pattern: a fresh ExceptionInfo per call, the delegate call, then
 * throwSecurePhoneException before the list is returned, so a caller gets the list only if that
 * check returns normally. A RemoteException from the Binder side becomes SecurePhoneException.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import pl.meldetro.securephone.remote.ExceptionInfo;
import pl.meldetro.securephone.remote.contacts.RemoteContactList;

public class RemoteContactsManager {
    private RemoteContactsManagerDelegate mRemoteContactsManagerDelegate;

    public RemoteContactsManager(RemoteContactsManagerDelegate remoteContactsManager) {
        this.mRemoteContactsManagerDelegate = remoteContactsManager;
    }

    public RemoteContactList getSecureRemoteContactsMail() throws SecurePhoneException {
        try {
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            RemoteContactList remoteContactList = this.mRemoteContactsManagerDelegate.getSecureRemoteContactsMail(exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
            return remoteContactList;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    /**
     * Identical to the mail variant except for the delegate method called.
     */
    public RemoteContactList getSecureRemoteContactsSms() throws SecurePhoneException {
        try {
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            RemoteContactList remoteContactList = this.mRemoteContactsManagerDelegate.getSecureRemoteContactsSms(exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
            return remoteContactList;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public RemoteContactList getSecureRemoteContactsVoice() throws SecurePhoneException {
        try {
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            RemoteContactList remoteContactList = this.mRemoteContactsManagerDelegate.getSecureRemoteContactsVoice(exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
            return remoteContactList;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }
}
