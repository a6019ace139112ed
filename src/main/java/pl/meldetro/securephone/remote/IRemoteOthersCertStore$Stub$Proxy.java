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
 * Client-side proxy; its writes mirror the reads in IRemoteOthersCertStore$Stub.onTransact.
 */
class IRemoteOthersCertStore$Stub$Proxy implements IRemoteOthersCertStore {
    private IBinder mRemote;

    IRemoteOthersCertStore$Stub$Proxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    public String getInterfaceDescriptor() {
        return "pl.meldetro.securephone.remote.IRemoteOthersCertStore";
    }

    @Override
    public List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteOthersCertStore");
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
            mRemote.transact(IRemoteOthersCertStore$Stub.TRANSACTION_getMatchingCertificates, _data, _reply, 0);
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
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteOthersCertStore");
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
            mRemote.transact(IRemoteOthersCertStore$Stub.TRANSACTION_getCertificateUpToDate, _data, _reply, 0);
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
    public void addCertificate(byte[] cert, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteOthersCertStore");
            _data.writeByteArray(cert);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteOthersCertStore$Stub.TRANSACTION_addCertificate, _data, _reply, 0);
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
    public void saveSMIMECapabilities(byte[] cert, byte[] capabilities, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteOthersCertStore");
            _data.writeByteArray(cert);
            _data.writeByteArray(capabilities);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteOthersCertStore$Stub.TRANSACTION_saveSMIMECapabilities, _data, _reply, 0);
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
    public byte[] getSMIMECapabilities(byte[] cert, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        byte[] _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteOthersCertStore");
            _data.writeByteArray(cert);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteOthersCertStore$Stub.TRANSACTION_getSMIMECapabilities, _data, _reply, 0);
            _reply.readException();
            _result = _reply.createByteArray();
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
    public void saveSMIMEEncryptionKeyPreference(String email, byte[] preference, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteOthersCertStore");
            _data.writeString(email);
            _data.writeByteArray(preference);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteOthersCertStore$Stub.TRANSACTION_saveSMIMEEncryptionKeyPreference, _data, _reply, 0);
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
    public byte[] getSMIMEEncryptionKeyPreference(String email, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        byte[] _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteOthersCertStore");
            _data.writeString(email);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteOthersCertStore$Stub.TRANSACTION_getSMIMEEncryptionKeyPreference, _data, _reply, 0);
            _reply.readException();
            _result = _reply.createByteArray();
            if (0 != _reply.readInt()) {
                exceptionInfo.readFromParcel(_reply);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }
}
