package pl.meldetro.securephone.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import java.util.List;
import pl.meldetro.securephone.remote.filter.FilterInfo;

/**
 * Binder interface of the store of own certificates and their key slots.
 */
public interface IRemoteOwnKeyStore extends IInterface {
    public List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException;
    public byte[] getCertificateUpToDate(FilterInfo filter, ChosenCertificatesInfo chosenCertificatesInfo, int flags, ExceptionInfo exceptionInfo) throws RemoteException;
    public IRemoteKeySlot getMatchingKeySlot(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException;
    public List getKeySlotNames(ExceptionInfo exceptionInfo) throws RemoteException;
    public void refreshSlots(ExceptionInfo exceptionInfo) throws RemoteException;
    public void isCardSecure(boolean secure, ExceptionInfo exceptionInfo) throws RemoteException;
    public void die(ExceptionInfo exceptionInfo) throws RemoteException;
}
