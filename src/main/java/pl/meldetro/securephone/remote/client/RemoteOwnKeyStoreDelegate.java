/*
 * Package-private forwarder that implements RemoteCertStoreDelegate over the IRemoteOwnKeyStore
 * binder interface and adds the slot calls that RemoteOwnKeyStore needs. Every method hands its
 * arguments and the caller's ExceptionInfo straight to the binder object and lets RemoteException
 * propagate, so result checking and exception conversion happen in RemoteOwnKeyStore.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import java.util.List;

import pl.meldetro.securephone.remote.ChosenCertificatesInfo;
import pl.meldetro.securephone.remote.ExceptionInfo;
import pl.meldetro.securephone.remote.IRemoteKeySlot;
import pl.meldetro.securephone.remote.IRemoteOwnKeyStore;
import pl.meldetro.securephone.remote.filter.FilterInfo;

class RemoteOwnKeyStoreDelegate implements RemoteCertStoreDelegate {
    private IRemoteOwnKeyStore remoteOwnKeyStore;

    public RemoteOwnKeyStoreDelegate(IRemoteOwnKeyStore store) {
        remoteOwnKeyStore = store;
    }

    @Override
    public List<byte[]> getMatchingCertificatesRaw(FilterInfo filters, ExceptionInfo exceptionInfo) throws RemoteException {
        return remoteOwnKeyStore.getMatchingCertificates(filters, exceptionInfo);
    }

    @Override
    public byte[] getCertificateUpToDate(FilterInfo filters, ChosenCertificatesInfo mCerts, int type, ExceptionInfo exceptionInfo) throws RemoteException {
        return remoteOwnKeyStore.getCertificateUpToDate(filters, mCerts, type, exceptionInfo);
    }

    public IRemoteKeySlot getMatchingKeySlot(FilterInfo filters, ExceptionInfo exceptionInfo) throws RemoteException {
        // Returns the raw IRemoteKeySlot proxy; wrapping it in RemoteKeySlot is left to
        // RemoteOwnKeyStore.
        return remoteOwnKeyStore.getMatchingKeySlot(filters, exceptionInfo);
    }

    public List<?> getKeySlotNames(ExceptionInfo exceptionInfo) throws RemoteException {
       // Returned as List<?> exactly as the binder gives it; RemoteOwnKeyStore casts it to
       // List<String>.
       return remoteOwnKeyStore.getKeySlotNames(exceptionInfo);
    }

    public void refreshSlots(ExceptionInfo exceptionInfo) throws RemoteException {
        remoteOwnKeyStore.refreshSlots(exceptionInfo);
    }

    public void isCardSecure(boolean secure, ExceptionInfo exceptionInfo) throws RemoteException {
        // Sends the flag on to the service; this method returns nothing.
        remoteOwnKeyStore.isCardSecure(secure, exceptionInfo);
    }

    public void die(ExceptionInfo exceptionInfo) throws RemoteException {
        remoteOwnKeyStore.die(exceptionInfo);
    }
}
