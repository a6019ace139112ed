/*
 * Package-private contract for the two remote queries RemoteCertStore makes; each method receives
 * the caller's ExceptionInfo and may throw RemoteException, which RemoteCertStore turns into
 * SecurePhoneException.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import java.util.List;

import pl.meldetro.securephone.remote.ChosenCertificatesInfo;
import pl.meldetro.securephone.remote.ExceptionInfo;
import pl.meldetro.securephone.remote.filter.FilterInfo;

interface RemoteCertStoreDelegate {
    byte[] getCertificateUpToDate(FilterInfo filterInfo, ChosenCertificatesInfo chosenCertificatesInfo, int intendedRole, ExceptionInfo exceptionInfo) throws RemoteException;

    List<byte[]> getMatchingCertificatesRaw(FilterInfo filterInfo, ExceptionInfo exceptionInfo) throws RemoteException;
}
