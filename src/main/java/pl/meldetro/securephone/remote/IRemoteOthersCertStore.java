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
 * Binder interface of the store of other people's certificates.
 */
public interface IRemoteOthersCertStore extends IInterface {
    public List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException;
    public byte[] getCertificateUpToDate(FilterInfo filter, ChosenCertificatesInfo chosenCertificatesInfo, int flags, ExceptionInfo exceptionInfo) throws RemoteException;
    public void addCertificate(byte[] cert, ExceptionInfo exceptionInfo) throws RemoteException;
    public void saveSMIMECapabilities(byte[] cert, byte[] capabilities, ExceptionInfo exceptionInfo) throws RemoteException;
    public byte[] getSMIMECapabilities(byte[] cert, ExceptionInfo exceptionInfo) throws RemoteException;
    public void saveSMIMEEncryptionKeyPreference(String email, byte[] preference, ExceptionInfo exceptionInfo) throws RemoteException;
    public byte[] getSMIMEEncryptionKeyPreference(String email, ExceptionInfo exceptionInfo) throws RemoteException;
}
