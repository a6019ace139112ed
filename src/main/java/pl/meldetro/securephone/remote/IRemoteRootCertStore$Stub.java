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
 * Server-side base class for the root certificate store; a service extends it and implements the
 * three calls.
 */
public abstract class IRemoteRootCertStore$Stub extends Binder implements IRemoteRootCertStore {
    private static final String DESCRIPTOR = "pl.meldetro.securephone.remote.IRemoteRootCertStore";
    /**
     * These must match the codes the proxy sends.
     */
    static final int TRANSACTION_getMatchingCertificates = 1;
    static final int TRANSACTION_getCertificateUpToDate = 2;
    static final int TRANSACTION_addCertificate = 3;

    public IRemoteRootCertStore$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives null. An object in the same process is used directly; otherwise calls go
     * through a proxy.
     */
    public static IRemoteRootCertStore asInterface(IBinder iBinder) {
        IRemoteRootCertStore remoteRootCertStore;
        if (iBinder == null) {
            remoteRootCertStore = null;
        } else {
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IRemoteRootCertStore) {
                remoteRootCertStore = ((IRemoteRootCertStore) iInterface);
            } else {
                remoteRootCertStore = new IRemoteRootCertStore$Stub$Proxy(iBinder);
            }
        }
        return remoteRootCertStore;
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        boolean result;
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                result = true;
                break;
            case TRANSACTION_getMatchingCertificates:
                // Rejects the call with SecurityException if the token names another interface.
                parcel.enforceInterface(DESCRIPTOR);
                FilterInfo _arg0;
                if ((0 != parcel.readInt())) {
                    _arg0 = FilterInfo.CREATOR.createFromParcel(parcel);
                } else {
                    _arg0 = null;
                }
                ExceptionInfo _arg1;
                if ((0 != parcel.readInt())) {
                    _arg1 = ExceptionInfo.CREATOR.createFromParcel(parcel);
                } else {
                    _arg1 = null;
                }
                List _result = getMatchingCertificates(_arg0, _arg1);
                reply.writeNoException();
                reply.writeList(_result);
                if ((_arg1 != null)) {
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                result = true;
                break;
            case TRANSACTION_getCertificateUpToDate:
                parcel.enforceInterface(DESCRIPTOR);
                FilterInfo _arg0_2;
                if ((0 != parcel.readInt())) {
                    _arg0_2 = FilterInfo.CREATOR.createFromParcel(parcel);
                } else {
                    _arg0_2 = null;
                }
                ChosenCertificatesInfo _arg1_2;
                if ((0 != parcel.readInt())) {
                    _arg1_2 = ChosenCertificatesInfo.CREATOR.createFromParcel(parcel);
                } else {
                    _arg1_2 = null;
                }
                // The int the proxy sent, passed on unchanged.
                int _arg2 = parcel.readInt();
                ExceptionInfo _arg3;
                if ((0 != parcel.readInt())) {
                    _arg3 = ExceptionInfo.CREATOR.createFromParcel(parcel);
                } else {
                    _arg3 = null;
                }
                byte[] _result_2 = getCertificateUpToDate(_arg0_2, _arg1_2, _arg2, _arg3);
                reply.writeNoException();
                // A null result is written as length -1 and arrives at the proxy as null.
                reply.writeByteArray(_result_2);
                // chosenCertificatesInfo goes back before exceptionInfo because the proxy reads
                // them in that order.
                if ((_arg1_2 != null)) {
                    reply.writeInt(1);
                    _arg1_2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                if ((_arg3 != null)) {
                    reply.writeInt(1);
                    _arg3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                result = true;
                break;
            case TRANSACTION_addCertificate:
                parcel.enforceInterface(DESCRIPTOR);
                byte[] _arg0_3 = parcel.createByteArray();
                ExceptionInfo _arg1_3;
                if ((0 != parcel.readInt())) {
                    _arg1_3 = ExceptionInfo.CREATOR.createFromParcel(parcel);
                } else {
                    _arg1_3 = null;
                }
                // Even with no return value, the status header and the exceptionInfo flag are
                // still written, because the proxy always reads both.
                addCertificate(_arg0_3, _arg1_3);
                reply.writeNoException();
                if ((_arg1_3 != null)) {
                    reply.writeInt(1);
                    _arg1_3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                result = true;
                break;
            default:
                result = super.onTransact(code, parcel, reply, flags);
        }
        return result;
    }
}
