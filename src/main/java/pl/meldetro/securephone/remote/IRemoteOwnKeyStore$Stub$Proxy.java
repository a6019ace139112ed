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
 * Client-side proxy; its writes mirror the reads in IRemoteOwnKeyStore$Stub.onTransact.
 */
class IRemoteOwnKeyStore$Stub$Proxy implements IRemoteOwnKeyStore {
    private IBinder mRemote;

    IRemoteOwnKeyStore$Stub$Proxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    public String getInterfaceDescriptor() {
        return "pl.meldetro.securephone.remote.IRemoteOwnKeyStore";
    }

    @Override
    public List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteOwnKeyStore");
            if (filter != null) {
                _data.writeInt(1);
                filter.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteOwnKeyStore$Stub.TRANSACTION_getMatchingCertificates, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readArrayList(getClass().getClassLoader());
            if (0 != _reply.readInt()) {
                exceptionInfo.readFromParcel(_reply);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public byte[] getCertificateUpToDate(FilterInfo filter, ChosenCertificatesInfo chosenCertificatesInfo, int flags, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        byte[] _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteOwnKeyStore");
            if (filter != null) {
                _data.writeInt(1);
                filter.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (chosenCertificatesInfo != null) {
                _data.writeInt(1);
                chosenCertificatesInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            _data.writeInt(flags);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteOwnKeyStore$Stub.TRANSACTION_getCertificateUpToDate, _data, _reply, 0);
            _reply.readException();
            _result = _reply.createByteArray();
            if (0 != _reply.readInt()) {
                chosenCertificatesInfo.readFromParcel(_reply);
            }
            if (0 != _reply.readInt()) {
                exceptionInfo.readFromParcel(_reply);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public IRemoteKeySlot getMatchingKeySlot(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IRemoteKeySlot _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteOwnKeyStore");
            if (filter != null) {
                _data.writeInt(1);
                filter.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteOwnKeyStore$Stub.TRANSACTION_getMatchingKeySlot, _data, _reply, 0);
            _reply.readException();
            _result = IRemoteKeySlot$Stub.asInterface(_reply.readStrongBinder());
            if (0 != _reply.readInt()) {
                exceptionInfo.readFromParcel(_reply);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public List getKeySlotNames(ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteOwnKeyStore");
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteOwnKeyStore$Stub.TRANSACTION_getKeySlotNames, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readArrayList(getClass().getClassLoader());
            if (0 != _reply.readInt()) {
                exceptionInfo.readFromParcel(_reply);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public void refreshSlots(ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteOwnKeyStore");
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteOwnKeyStore$Stub.TRANSACTION_refreshSlots, _data, _reply, 0);
            _reply.readException();
            if (0 != _reply.readInt()) {
                exceptionInfo.readFromParcel(_reply);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void isCardSecure(boolean secure, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteOwnKeyStore");
            _data.writeInt(secure ? 1 : 0);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteOwnKeyStore$Stub.TRANSACTION_isCardSecure, _data, _reply, 0);
            _reply.readException();
            if (0 != _reply.readInt()) {
                exceptionInfo.readFromParcel(_reply);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void die(ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteOwnKeyStore");
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteOwnKeyStore$Stub.TRANSACTION_die, _data, _reply, 0);
            _reply.readException();
            if (0 != _reply.readInt()) {
                exceptionInfo.readFromParcel(_reply);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
