package pl.meldetro.securephone.remote;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import pl.meldetro.securephone.remote.filter.FilterInfo;

/**
 * Binder interface of a remote store of root certificates.
 */
public interface IRemoteRootCertStore extends IInterface {

    /**
     * Each call takes an in/out exceptionInfo. getCertificateUpToDate also hands
     * chosenCertificatesInfo back as updated by the remote side.
     */
    public abstract List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException;

    public abstract byte[] getCertificateUpToDate(FilterInfo filter, ChosenCertificatesInfo chosenCertificatesInfo, int flags, ExceptionInfo exceptionInfo) throws RemoteException;

    public abstract void addCertificate(byte[] cert, ExceptionInfo exceptionInfo) throws RemoteException;
}
