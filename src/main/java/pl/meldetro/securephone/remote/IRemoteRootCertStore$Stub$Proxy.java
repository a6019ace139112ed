package pl.meldetro.securephone.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import pl.meldetro.securephone.remote.filter.FilterInfo;

/**
 * Proxy for a root certificate store in another process. Its writes mirror the reads in
 * IRemoteRootCertStore$Stub.onTransact.
 */
class IRemoteRootCertStore$Stub$Proxy implements IRemoteRootCertStore {

    private IBinder mRemote;

    IRemoteRootCertStore$Stub$Proxy(IBinder remote) {
        mRemote = remote;
    }

    public IBinder asBinder() {
        return mRemote;
    }

    public String getInterfaceDescriptor() {
        return "pl.meldetro.securephone.remote.IRemoteRootCertStore";
    }

    public List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteRootCertStore");
            // A 1 or 0 marker tells the stub whether a FilterInfo follows, so null is allowed.
            if ((filter != null)) {
                _data.writeInt(1);
                filter.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if ((exceptionInfo != null)) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteRootCertStore$Stub.TRANSACTION_getMatchingCertificates, _data, _reply, 0);
            _reply.readException();
            // The class loader is needed to rebuild parcelable list elements.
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

    public byte[] getCertificateUpToDate(FilterInfo filter, ChosenCertificatesInfo chosenCertificatesInfo, int progressStep, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        byte[] _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteRootCertStore");
            if ((filter != null)) {
                _data.writeInt(1);
                filter.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }

            if ((chosenCertificatesInfo != null)) {
                _data.writeInt(1);
                chosenCertificatesInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);

            }
            // Sent as a plain int between chosenCertificatesInfo and exceptionInfo; the stub reads
            // it at that position.
            _data.writeInt(progressStep);
            if ((exceptionInfo != null)) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteRootCertStore$Stub.TRANSACTION_getCertificateUpToDate, _data, _reply, 0);
            _reply.readException();
            // A null byte array from the remote side arrives here as null.
            _result = _reply.createByteArray();
            // Both in/out arguments come back updated from the remote side
            if ((0 != _reply.readInt())) {
                // The reply order is the byte array, then chosenCertificatesInfo, then
                // exceptionInfo. Each flag is 1 only when that object was sent non-null.
                chosenCertificatesInfo.readFromParcel(_reply);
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

    public void addCertificate(byte[] cert, ExceptionInfo exceptionInfo) throws RemoteException {
        // Pooled parcels are recycled in finally, even on failure.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteRootCertStore");
            _data.writeByteArray((cert));
            if ((exceptionInfo != null)) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);

            }
            // There is no return value, but the reply still carries the status header and the
            // exceptionInfo flag.
            mRemote.transact(IRemoteRootCertStore$Stub.TRANSACTION_addCertificate, _data, _reply, 0);
            _reply.readException();
            if ((0 != _reply.readInt())) {
                exceptionInfo.readFromParcel(_reply);
            }

        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
