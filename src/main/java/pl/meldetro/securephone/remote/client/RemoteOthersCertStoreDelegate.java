/*
 * Package-private forwarder that implements RemoteCertStoreDelegate on top of the
 * IRemoteOthersCertStore binder interface and adds the store-specific calls used by
 * RemoteOthersCertStore. Each method passes its arguments and the caller's ExceptionInfo through
 * unchanged and lets RemoteException propagate, so checking info and converting exceptions stay
 * with the caller.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import java.util.List;

import pl.meldetro.securephone.remote.ChosenCertificatesInfo;
import pl.meldetro.securephone.remote.ExceptionInfo;
import pl.meldetro.securephone.remote.IRemoteOthersCertStore;
import pl.meldetro.securephone.remote.filter.FilterInfo;

class RemoteOthersCertStoreDelegate implements RemoteCertStoreDelegate {
    private IRemoteOthersCertStore remoteOthersCertStore;

    public RemoteOthersCertStoreDelegate(IRemoteOthersCertStore store) {
        remoteOthersCertStore = store;
    }

    @Override
    public List<byte[]> getMatchingCertificatesRaw(FilterInfo filters, ExceptionInfo exceptionInfo) throws RemoteException {
        // The Raw-suffixed interface method maps onto the binder's getMatchingCertificates, which
        // returns encoded certificates as byte arrays.
        return remoteOthersCertStore.getMatchingCertificates(filters, exceptionInfo);
    }

    @Override
    public byte[] getCertificateUpToDate(FilterInfo filters, ChosenCertificatesInfo mCerts, int type, ExceptionInfo exceptionInfo) throws RemoteException {
        // mCerts and type are passed to the service without any checking or conversion here.
        return remoteOthersCertStore.getCertificateUpToDate(filters, mCerts, type, exceptionInfo);
    }

    public void addCertificate(byte[] certificate, ExceptionInfo exceptionInfo) throws RemoteException {
        // Has no return value, so the caller learns of problems only through the ExceptionInfo it
        // supplied or a RemoteException.
        remoteOthersCertStore.addCertificate(certificate, exceptionInfo);
    }

    public void saveSMIMECapabilities(byte[] certificate, byte[] smimeCapabilities, ExceptionInfo exceptionInfo) throws RemoteException {
        remoteOthersCertStore.saveSMIMECapabilities(certificate, smimeCapabilities, exceptionInfo);
    }

    public byte[] getSMIMECapabilities(byte[] certificate, ExceptionInfo exceptionInfo) throws RemoteException {
       return remoteOthersCertStore.getSMIMECapabilities(certificate, exceptionInfo);
    }

    public void saveSMIMEEncryptionKeyPreference(String email, byte[] encryptionPreference, ExceptionInfo exceptionInfo) throws RemoteException {
        remoteOthersCertStore.saveSMIMEEncryptionKeyPreference(email, encryptionPreference, exceptionInfo);
    }

    public byte[] getSMIMEEncryptionKeyPreference(String email, ExceptionInfo exceptionInfo) throws RemoteException {
        return remoteOthersCertStore.getSMIMEEncryptionKeyPreference(email, exceptionInfo);
    }
}
