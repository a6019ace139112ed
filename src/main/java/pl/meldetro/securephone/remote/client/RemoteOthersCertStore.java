/*
 * Certificate store for other parties' certificates, built on RemoteCertStore. It adds calls to
 * store certificates, S/MIME capabilities per certificate and an S/MIME encryption key preference
 * per email. Every method creates a fresh ExceptionInfo, calls the delegate, runs
 * info.throwSecurePhoneException() before returning, and converts RemoteException into
 * SecurePhoneException.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import pl.meldetro.securephone.remote.ExceptionInfo;

public class RemoteOthersCertStore extends RemoteCertStore{
    /**
     * The same object that is handed to the RemoteCertStore constructor, kept here with its
     * concrete type so the extra methods of RemoteOthersCertStoreDelegate can be called.
     */
    private RemoteOthersCertStoreDelegate remoteOthersCertStoreDelegate;

    public RemoteOthersCertStore(RemoteOthersCertStoreDelegate delegate) {
        super(delegate);
        this.remoteOthersCertStoreDelegate = delegate;
    }

    public void addCertificate(byte[] certificate) throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            remoteOthersCertStoreDelegate.addCertificate(certificate, info);
            info.throwSecurePhoneException();
        } catch (RemoteException e) {
            throw new SecurePhoneException();
        }
    }

    public void saveSMIMECapabilities(byte[] certificate, byte[] smimeCapabilities) throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            // Stores capabilities against the given certificate bytes; getSMIMECapabilities takes
            // the same certificate bytes as its lookup argument.
            remoteOthersCertStoreDelegate.saveSMIMECapabilities(certificate, smimeCapabilities, info);
            info.throwSecurePhoneException();
        } catch (RemoteException e) {
            throw new SecurePhoneException();
        }
    }

    public byte[] getSMIMECapabilities(byte[] certificate) throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            byte[] ret = remoteOthersCertStoreDelegate.getSMIMECapabilities(certificate, info);
            info.throwSecurePhoneException();
            return ret;
        } catch (RemoteException e) {
            throw new SecurePhoneException();
        }

    }

    public void saveSMIMEEncryptionKeyPreference(String email, byte[] encryptionPreference)
            throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            // The preference is passed as opaque bytes alongside an email string;
            // getSMIMEEncryptionKeyPreference takes the same email to fetch it back.
            remoteOthersCertStoreDelegate.saveSMIMEEncryptionKeyPreference(email, encryptionPreference, info);
            info.throwSecurePhoneException();
        } catch (RemoteException e) {
            throw new SecurePhoneException();
        }
    }

    public byte[] getSMIMEEncryptionKeyPreference(String email) throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            byte[] ret = remoteOthersCertStoreDelegate.getSMIMEEncryptionKeyPreference(email, info);
            info.throwSecurePhoneException();
            return ret;
        } catch (RemoteException e) {
            throw new SecurePhoneException();
        }

    }

}
