package pl.meldetro.securephone.remote;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface for building certificate chains and checking certificate status in a remote service.
 */
public interface IRemoteCertHelpers extends IInterface {
    /**
     * exceptionInfo is an in/out argument: the remote side may fill it in, and the proxy copies it
     * back whenever it was passed non-null.
     */
    public abstract CertificateStatus getCertificateChainStatus(List certs, long chainTime, boolean whatToValidate, boolean onlyCheckTrust, ExceptionInfo exceptionInfo) throws RemoteException;

    public abstract List buildCertificateChain(byte[] contactCert, CertificateList endCert, boolean whatToValidate, ExceptionInfo exceptionInfo) throws RemoteException;

    public abstract CertificateStatus getCertificateStatus(byte[] contactCert, List certs, long chainTime, boolean whatToValidate, boolean onlyCheckTrust, ExceptionInfo exceptionInfo) throws RemoteException;
}
