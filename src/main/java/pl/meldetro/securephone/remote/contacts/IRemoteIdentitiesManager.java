package pl.meldetro.securephone.remote.contacts;

import android.os.IInterface;
import android.os.RemoteException;

import pl.meldetro.securephone.remote.ExceptionInfo;

/**
 * Binder interface for the default identity; ExceptionInfo travels in both directions as in
 * contacts.
 */
public interface IRemoteIdentitiesManager extends IInterface{
	public byte[]  getDefaultSecureRemoteIdentity(ExceptionInfo eInfo) throws RemoteException;
	public String  getDefaultSecureIdentityEmail(ExceptionInfo eInfo) throws RemoteException;
}
