/*
 * Thin forwarder from RemoteIdentitiesManager to the IRemoteIdentitiesManager binder interface.
 * Each method passes the caller's ExceptionInfo through unchanged and lets RemoteException
 * propagate, leaving checks and exception conversion to the caller.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import pl.meldetro.securephone.remote.ExceptionInfo;
import pl.meldetro.securephone.remote.contacts.IRemoteIdentitiesManager;

public class RemoteIdentitiesManagerDelegate {
    /**
     * Set once in the constructor and used by both calls; nothing here checks it for null.
     */
    private IRemoteIdentitiesManager mRemoteIdentitiesManager;

    public RemoteIdentitiesManagerDelegate(IRemoteIdentitiesManager remoteIdentitiesManager) {
        mRemoteIdentitiesManager = remoteIdentitiesManager;

    }

    public byte[] getDefaultSecureRemoteIdentity(ExceptionInfo exceptionInfo) throws RemoteException {
        return mRemoteIdentitiesManager.getDefaultSecureRemoteIdentity(exceptionInfo);
    }

    public String getDefaultSecureIdentityEmail(ExceptionInfo exceptionInfo) throws RemoteException {
        return mRemoteIdentitiesManager.getDefaultSecureIdentityEmail(exceptionInfo);
    }
}
