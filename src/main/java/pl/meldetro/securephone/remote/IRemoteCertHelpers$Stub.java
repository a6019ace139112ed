package pl.meldetro.securephone.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * Server-side base class: a service extends it and implements the three calls. onTransact reads
 * each call in the order the proxy wrote it, and writes the reply in the order the proxy reads it.
 */
public abstract class IRemoteCertHelpers$Stub extends Binder implements IRemoteCertHelpers {
    private static final String DESCRIPTOR = "pl.meldetro.securephone.remote.IRemoteCertHelpers";
    /**
     * These codes are shared with the proxy; renumbering only one side routes calls to the wrong
     * method.
     */
    static final int TRANSACTION_getCertificateChainStatus = 1;
    static final int TRANSACTION_buildCertificateChain = 2;
    static final int TRANSACTION_getCertificateStatus = 3;

    public IRemoteCertHelpers$Stub() {
        // Registers this object under DESCRIPTOR so queryLocalInterface can find it within the
        // same process.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returns null for a null binder, the object itself when it lives in this process (no
     * marshalling), and otherwise a proxy.
     */
    public static IRemoteCertHelpers asInterface(IBinder iBinder) {
        IRemoteCertHelpers remoteCertHelpers;
        if (iBinder == null) {
            remoteCertHelpers = null;
        } else {
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IRemoteCertHelpers) {
                remoteCertHelpers = ((IRemoteCertHelpers) iInterface);
            } else {
                remoteCertHelpers = new IRemoteCertHelpers$Stub$Proxy(iBinder);
            }
        }
        return remoteCertHelpers;
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        boolean result;
        switch (code) {
            // Answers the framework's descriptor query; no interface token is expected here.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                result = true;
                break;
            case TRANSACTION_getCertificateChainStatus:
                // Throws SecurityException if the caller's token does not name this interface.
                parcel.enforceInterface(DESCRIPTOR);
                List certs = parcel.readArrayList(getClass().getClassLoader());
                long chainTime = parcel.readLong();
                boolean _arg2 = (0 != parcel.readInt());
                boolean onlyCheckTrust = (0 != parcel.readInt());
                ExceptionInfo _arg4;
                if ((0 != parcel.readInt())) {
                    _arg4 = ExceptionInfo.CREATOR.createFromParcel(parcel);
                } else {
                    _arg4 = null;
                }
                CertificateStatus _result = getCertificateChainStatus(certs, chainTime, _arg2, onlyCheckTrust, _arg4);
                // Must come before any result so the proxy's readException finds the status header
                // first.
                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                // exceptionInfo is written back only if the caller sent one, which matches the
                // proxy reading into it only then.
                if ((_arg4 != null)) {
                    reply.writeInt(1);
                    _arg4.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                result = true;
                break;
            case TRANSACTION_buildCertificateChain:
                parcel.enforceInterface(DESCRIPTOR);
                byte[] contactCert = parcel.createByteArray();
                CertificateList endCert;
                if ((0 != parcel.readInt())) {
                    endCert = CertificateList.CREATOR.createFromParcel(parcel);
                } else {
                    endCert = null;
                }
                boolean lastSingle = (0 != parcel.readInt());
                ExceptionInfo _arg3;
                if ((0 != parcel.readInt())) {
                    _arg3 = ExceptionInfo.CREATOR.createFromParcel(parcel);
                } else {
                    _arg3 = null;
                }
                List _result_2 = buildCertificateChain(contactCert, endCert, lastSingle, _arg3);
                reply.writeNoException();
                reply.writeList(_result_2);
                if ((_arg3 != null)) {
                    reply.writeInt(1);
                    _arg3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                result = true;
                break;
            case TRANSACTION_getCertificateStatus:
                parcel.enforceInterface(DESCRIPTOR);
                byte[] contactCert2 = parcel.createByteArray();
                List certs2 = parcel.readArrayList(getClass().getClassLoader());
                long chainTime2 = parcel.readLong();
                boolean _arg1_2 = (0 != parcel.readInt());
                boolean _arg2_2 = (0 != parcel.readInt());
                ExceptionInfo _arg3_2;
                if ((0 != parcel.readInt())) {
                    _arg3_2 = ExceptionInfo.CREATOR.createFromParcel(parcel);
                } else {
                    _arg3_2 = null;
                }
                CertificateStatus _result_3 = getCertificateStatus(contactCert2, certs2, chainTime2, _arg1_2, _arg2_2, _arg3_2);
                reply.writeNoException();
                if ((_result_3 != null)) {
                    reply.writeInt(1);
                    _result_3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                if ((_arg3_2 != null)) {
                    reply.writeInt(1);
                    _arg3_2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                result = true;
                break;
            default:
                // Any other code goes to Binder's default handling.
                result = super.onTransact(code, parcel, reply, flags);
        }
        return result;
    }
}
