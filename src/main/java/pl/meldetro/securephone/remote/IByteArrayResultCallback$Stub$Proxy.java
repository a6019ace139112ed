package pl.meldetro.securephone.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Client-side proxy; its writes mirror the reads in IByteArrayResultCallback$Stub.onTransact.
 */
class IByteArrayResultCallback$Stub$Proxy implements IByteArrayResultCallback {
    private IBinder mRemote;

    IByteArrayResultCallback$Stub$Proxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    public String getInterfaceDescriptor() {
        return "pl.meldetro.securephone.remote.IByteArrayResultCallback";
    }

    @Override
    public void onResult(byte[] result) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.IByteArrayResultCallback");
            _data.writeByteArray(result);
            mRemote.transact(IByteArrayResultCallback$Stub.TRANSACTION_onResult, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
