/*
 * Client-side wrapper over the IRemoteCertHelpers Binder interface for building certificate chains
 * and checking chain or certificate status. Each method makes a fresh ExceptionInfo, passes it to
 * the remote call, then calls throwSecurePhoneException on it before returning, so the result
 * reaches the caller only if that check returns normally. A RemoteException from the Binder call
 * is wrapped in SecurePhoneException, so callers handle one exception type.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import java.util.List;

import pl.meldetro.securephone.remote.CertificateList;
import pl.meldetro.securephone.remote.CertificateStatus;
import pl.meldetro.securephone.remote.ExceptionInfo;
import pl.meldetro.securephone.remote.IRemoteCertHelpers;

public class RemoteCertHelpers {
    private IRemoteCertHelpers remoteCertHelpers;

    public RemoteCertHelpers(IRemoteCertHelpers remoteCertHelpers) {
        this.remoteCertHelpers = remoteCertHelpers;
    }

    /**
     * The raw chain list is wrapped in a CertificateList before the call, unlike the two status
     * methods, which pass their List<byte[]> directly.
     */
    public List<byte[]> buildCertificateChain(byte[] cert, List<byte[]> chain, boolean validateTrustChain) throws SecurePhoneException {
        try {
            CertificateList certificateChainList = new CertificateList(chain);
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            List<byte[]> result = this.remoteCertHelpers.buildCertificateChain(cert, certificateChainList, validateTrustChain, exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
            return result;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    /**
     * Same call pattern as buildCertificateChain; time and the two validation flags go to the
     * service unchanged.
     */
    public CertificateStatus getCertificateChainStatus(List<byte[]> chain, long time, boolean validateTrustChain, boolean validateRevocationStatus) throws SecurePhoneException {
        try {
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            CertificateStatus certificateStatus = this.remoteCertHelpers.getCertificateChainStatus(chain, time, validateTrustChain, validateRevocationStatus, exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
            return certificateStatus;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public CertificateStatus getCertificateStatus(byte[] entityCertificate, List<byte[]> certChain, long time, boolean validateTrustChain, boolean validateRevocationStatus) throws SecurePhoneException {
        try {
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            CertificateStatus certificateStatus = this.remoteCertHelpers.getCertificateStatus(entityCertificate, certChain, time, validateTrustChain, validateRevocationStatus, exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
            return certificateStatus;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }
}
