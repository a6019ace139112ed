/*
 * Client-side certificate store that fetches certificates through a RemoteCertStoreDelegate.
 * getMatchingCertificatesRaw and getCertificateUpToDate each pass a fresh ExceptionInfo to the
 * delegate and check it with throwSecurePhoneException before returning; getMatchingCertificates
 * builds on the raw query and parses each byte array with ClientUtils.getCertificate.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import pl.meldetro.securephone.remote.ChosenCertificatesInfo;
import pl.meldetro.securephone.remote.ExceptionInfo;
import pl.meldetro.securephone.remote.filter.FilterInfo;

public class RemoteCertStore {
    private RemoteCertStoreDelegate remoteCertStoreDelegate;

    public RemoteCertStore(RemoteCertStoreDelegate remoteCertStoreDelegate) {
        this.remoteCertStoreDelegate = remoteCertStoreDelegate;
    }

    /**
     * A RemoteException from the delegate is rethrown as SecurePhoneException.
     */
    public List<byte[]> getMatchingCertificatesRaw(FilterInfo filter) throws SecurePhoneException {
        try {
            ExceptionInfo exception = new ExceptionInfo();
            List<byte[]> certificates = this.remoteCertStoreDelegate.getMatchingCertificatesRaw(filter, exception);
            exception.throwSecurePhoneException();
            return certificates;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    /**
     * Parses in the order the raw list gives, and an empty list gives an empty result. One
     * certificate that fails to parse ends the whole call with a SecurePhoneException wrapping the
     * CertificateException, while a SecurePhoneException from the raw query passes through
     * unchanged.
     */
    public List<X509Certificate> getMatchingCertificates(FilterInfo filter) throws SecurePhoneException {
        try {
            List<X509Certificate> certificates = new ArrayList();
            for (byte[] bytes : getMatchingCertificatesRaw(filter)) {
                certificates.add(ClientUtils.getCertificate(bytes));
            }
            return certificates;
        } catch (CertificateException e) {
            throw new SecurePhoneException(e);
        }
    }

    public byte[] getCertificateUpToDate(FilterInfo filter, ChosenCertificatesInfo chosenCertificates, int intendedRole) throws SecurePhoneException {
        try {
            ExceptionInfo exception = new ExceptionInfo();
            byte[] certificate = this.remoteCertStoreDelegate.getCertificateUpToDate(filter, chosenCertificates, intendedRole, exception);
            exception.throwSecurePhoneException();
            return certificate;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }
}
