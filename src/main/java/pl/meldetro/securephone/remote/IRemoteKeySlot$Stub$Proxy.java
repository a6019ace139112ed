package pl.meldetro.securephone.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Client-side proxy; its writes mirror the reads in IRemoteKeySlot$Stub.onTransact.
 */
class IRemoteKeySlot$Stub$Proxy implements IRemoteKeySlot {
    private IBinder mRemote;

    IRemoteKeySlot$Stub$Proxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    public String getInterfaceDescriptor() {
        return "pl.meldetro.securephone.remote.IRemoteKeySlot";
    }

    @Override
    public byte[] sign(byte[] data, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        byte[] _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            _data.writeByteArray(data);
            _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_sign, _data, _reply, 0);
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
    public byte[] decrypt(byte[] data, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        byte[] _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            _data.writeByteArray(data);
            _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_decrypt, _data, _reply, 0);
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
    public byte[] getCertificate(ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        byte[] _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_getCertificate, _data, _reply, 0);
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
    public void setCertificate(byte[] certificate, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            _data.writeByteArray(certificate);
            _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_setCertificate, _data, _reply, 0);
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
    public byte[] generateRandomData(int size, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        byte[] _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            _data.writeInt(size);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_generateRandomData, _data, _reply, 0);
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
    public boolean isUnlocked(ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_isUnlocked, _data, _reply, 0);
            _reply.readException();
            _result = 0 != _reply.readInt();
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
    public void initializeSlot(String email, String name, String pin, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            _data.writeString(email);
            _data.writeString(name);
            _data.writeString(pin);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_initializeSlot, _data, _reply, 0);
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
    public SlotStatusInfo getSlotStatus(ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        SlotStatusInfo _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_getSlotStatus, _data, _reply, 0);
            _reply.readException();
            _result = null;
            if (0 != _reply.readInt()) {
                _result = SlotStatusInfo.CREATOR.createFromParcel(_reply);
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
    public PublicKeyInfo getPublicKey(ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        PublicKeyInfo _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_getPublicKey, _data, _reply, 0);
            _reply.readException();
            _result = null;
            if (0 != _reply.readInt()) {
                _result = PublicKeyInfo.CREATOR.createFromParcel(_reply);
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
    public String getEmail(ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_getEmail, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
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
    public void generateKeyPair(int keySize, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            _data.writeInt(keySize);
            _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_generateKeyPair, _data, _reply, 0);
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
    public PrivateKeyInfo getPrivateKey(IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        PrivateKeyInfo _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_getPrivateKey, _data, _reply, 0);
            _reply.readException();
            _result = null;
            if (0 != _reply.readInt()) {
                _result = PrivateKeyInfo.CREATOR.createFromParcel(_reply);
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
    public void importKeyPair(PrivateKeyInfo privateKeyInfo, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            if (privateKeyInfo != null) {
                _data.writeInt(1);
                privateKeyInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_importKeyPair, _data, _reply, 0);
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
    public String getKeySlotName(ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_getKeySlotName, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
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
    public String getKeySlotFactoryName(ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_getKeySlotFactoryName, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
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
    public boolean canInstallCertificate(byte[] certificate, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            _data.writeByteArray(certificate);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_canInstallCertificate, _data, _reply, 0);
            _reply.readException();
            _result = 0 != _reply.readInt();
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
    public void installCertificate(byte[] certificate, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            _data.writeByteArray(certificate);
            _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_installCertificate, _data, _reply, 0);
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
    public boolean authorize(ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_authorize, _data, _reply, 0);
            _reply.readException();
            _result = 0 != _reply.readInt();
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
    public int askType(ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteKeySlot$Stub.TRANSACTION_askType, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readInt();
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
