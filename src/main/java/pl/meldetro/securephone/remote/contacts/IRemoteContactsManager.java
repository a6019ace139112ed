package pl.meldetro.securephone.remote.contacts;

import android.os.IInterface;
import android.os.RemoteException;

import pl.meldetro.securephone.remote.ExceptionInfo;

/**
 * Binder interface; the service may fill in each ExceptionInfo argument and send it back to the
 * caller.
 */
public interface IRemoteContactsManager extends IInterface{
public RemoteContactList getSecureRemoteContactsMail(ExceptionInfo eInfo) throws RemoteException;
public RemoteContactList getSecureRemoteContactsSms(ExceptionInfo eInfo) throws RemoteException;
public RemoteContactList getSecureRemoteContactsVoice(ExceptionInfo eInfo) throws RemoteException;

}
