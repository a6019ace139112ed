/*
 * Extends the shared certificate-store client with the ability to add a certificate. The call goes
 * through a typed reference to the same delegate the superclass receives, and a binder failure is
 * turned into SecurePhoneException.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import pl.meldetro.securephone.remote.ExceptionInfo;

/**
 * Abstracts an interface to manipulating SecurePhone certificate store.
 */
public class RemoteRootCertStore extends RemoteCertStore {
    /**
     * Holds the same delegate passed to super, under its concrete type, which declares
     * addCertificate.
     */
    private RemoteRootCertStoreDelegate remoteRootCertStoreDelegate;

    public RemoteRootCertStore(RemoteRootCertStoreDelegate delegate) {
        super(delegate);
        this.remoteRootCertStoreDelegate = delegate;
    }

    public void addCertificate(byte[] certificateBytes) throws SecurePhoneException {
        try {
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            remoteRootCertStoreDelegate.addCertificate(certificateBytes, exceptionInfo);
            // Checked only after the remote call returns, so an error the service wrote into
            // exceptionInfo surfaces here.
            exceptionInfo.throwSecurePhoneException();
        } catch (RemoteException e) {
            throw new SecurePhoneException();
        }
    }
}
