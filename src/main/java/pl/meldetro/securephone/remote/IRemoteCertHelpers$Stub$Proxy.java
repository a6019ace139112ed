package pl.meldetro.securephone.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class IRemoteCertHelpers$Stub$Proxy implements IRemoteCertHelpers {

    private IBinder mRemote;

    IRemoteCertHelpers$Stub$Proxy(IBinder remote) {
        mRemote = remote;
    }

    public IBinder asBinder() {
        return mRemote;
    }

    public String getInterfaceDescriptor() {
        return "pl.meldetro.securephone.remote.IRemoteCertHelpers";
    }

    public CertificateStatus getCertificateChainStatus(List certs, long chainTime, boolean whatToValidate, boolean onlyCheckTrust, ExceptionInfo exceptionInfo) throws RemoteException {
        // Parcels come from a shared pool and are returned in the finally block, even when
        // transact or unmarshalling throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        CertificateStatus _result;
        try {
            // The stub's enforceInterface checks this token before it reads anything else.
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteCertHelpers");
            _data.writeList(certs);
            _data.writeLong(chainTime);
            // Booleans travel as ints, 1 or 0.
            _data.writeInt(((whatToValidate) ? (1) : (0)));
            _data.writeInt(((onlyCheckTrust) ? (1) : (0)));
            // A leading 1 or 0 marks whether a parcelable follows, so null survives the trip.
            if ((exceptionInfo != null)) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Flags 0 makes this a blocking two-way call that returns only after the remote side
            // has written its reply.
            mRemote.transact(IRemoteCertHelpers$Stub.TRANSACTION_getCertificateChainStatus, _data, _reply, 0);
            // Rethrows an exception reported by the remote side before any result is read.
            _reply.readException();
            if ((0 != _reply.readInt())) {
                _result = CertificateStatus.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            // The remote side sends back the (possibly updated) exception info
            if ((0 != _reply.readInt())) {
                // The stub writes 1 here only when it received a non-null exceptionInfo, so this
                // never runs on null.
                exceptionInfo.readFromParcel(_reply);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    public List buildCertificateChain(byte[] contactCert, CertificateList endCert, boolean lastSingle, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteCertHelpers");
            _data.writeByteArray((contactCert));
            if ((endCert != null)) {
                _data.writeInt(1);
                endCert.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);

            }
            _data.writeInt(((lastSingle) ? (1) : (0)));
            if ((exceptionInfo != null)) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteCertHelpers$Stub.TRANSACTION_buildCertificateChain, _data, _reply, 0);
            _reply.readException();
            // The class loader lets the list's parcelable elements be rebuilt from this app's
            // classes.
            _result = _reply.readArrayList(getClass().getClassLoader());
            if ((0 != _reply.readInt())) {
                exceptionInfo.readFromParcel(_reply);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    public CertificateStatus getCertificateStatus(byte[] contactCert, List certs, long chainTime, boolean whatToValidate, boolean onlyCheckTrust, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        CertificateStatus _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteCertHelpers");
            _data.writeByteArray((contactCert));
            _data.writeList(certs);
            _data.writeLong(chainTime);
            _data.writeInt(((whatToValidate) ? (1) : (0)));
            _data.writeInt(((onlyCheckTrust) ? (1) : (0)));
            if ((exceptionInfo != null)) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteCertHelpers$Stub.TRANSACTION_getCertificateStatus, _data, _reply, 0);
            _reply.readException();
            if ((0 != _reply.readInt())) {
                _result = CertificateStatus.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            if ((0 != _reply.readInt())) {
                exceptionInfo.readFromParcel(_reply);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

}
