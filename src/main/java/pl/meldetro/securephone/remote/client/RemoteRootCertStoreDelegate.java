/*
 * Adapts an IRemoteRootCertStore binder interface to RemoteCertStoreDelegate by forwarding each
 * call unchanged. The caller's ExceptionInfo is passed through for the service to fill, and
 * RemoteException is left to propagate to the caller.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import java.util.List;

import pl.meldetro.securephone.remote.ChosenCertificatesInfo;
import pl.meldetro.securephone.remote.ExceptionInfo;
import pl.meldetro.securephone.remote.IRemoteRootCertStore;
import pl.meldetro.securephone.remote.filter.FilterInfo;

/**
 * Implements RemoteCertStoreDelegate interface and delegates to IRemoteRootCertStore.
 */
public class RemoteRootCertStoreDelegate implements RemoteCertStoreDelegate
{
    private IRemoteRootCertStore remoteRootCertStore;

    public RemoteRootCertStoreDelegate(IRemoteRootCertStore remoteRootCertStore)
    {
        this.remoteRootCertStore = remoteRootCertStore;
    }

    /**
     * Exposes the binder's getMatchingCertificates under the Raw name the delegate interface
     * requires; the filter and the result pass through unchanged.
     */
    @Override
    public List<byte[]> getMatchingCertificatesRaw(FilterInfo filterInfo, ExceptionInfo exceptionInfo) throws RemoteException
    {
        return remoteRootCertStore.getMatchingCertificates(filterInfo, exceptionInfo);
    }

    /**
     * Arguments, including the caller's flags, reach the binder as given.
     */
    @Override
    public byte[] getCertificateUpToDate(FilterInfo filterInfo, ChosenCertificatesInfo chosenCertificatesInfo, int flags,
                                         ExceptionInfo exceptionInfo) throws RemoteException
    {
        return remoteRootCertStore.getCertificateUpToDate(filterInfo, chosenCertificatesInfo, flags, exceptionInfo);
    }

    public void addCertificate(byte[] certificateBytes, ExceptionInfo exceptionInfo) throws RemoteException
    {
        remoteRootCertStore.addCertificate(certificateBytes, exceptionInfo);
    }
}
