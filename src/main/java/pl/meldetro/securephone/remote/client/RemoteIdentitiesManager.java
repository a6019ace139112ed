/*
 * Client-side wrapper that fetches the default secure identity, as raw bytes, and its email
 * address through a delegate that reaches a remote service. Each call creates a fresh
 * ExceptionInfo and passes it to the delegate. It runs info.throwSecurePhoneException() before
 * returning and turns an Android RemoteException into SecurePhoneException, so callers handle a
 * single checked exception type.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import pl.meldetro.securephone.remote.ExceptionInfo;

public class RemoteIdentitiesManager {
    private RemoteIdentitiesManagerDelegate mRemoteIdentitiesManagerDelegate;

    public RemoteIdentitiesManager(RemoteIdentitiesManagerDelegate delegate) {
        mRemoteIdentitiesManagerDelegate = delegate;
    }

    public byte[] getDefaultSecureRemoteIdentity() throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            byte[] ret = mRemoteIdentitiesManagerDelegate.getDefaultSecureRemoteIdentity(info);
            info.throwSecurePhoneException();
            return ret;
        }
        catch(RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public String getDefaultSecureIdentityEmail() throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            String ret = mRemoteIdentitiesManagerDelegate.getDefaultSecureIdentityEmail(info);
            info.throwSecurePhoneException();
            return ret;
        }
        catch(RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }
}
