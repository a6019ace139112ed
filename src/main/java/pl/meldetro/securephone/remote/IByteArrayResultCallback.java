package pl.meldetro.securephone.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Receives the result of an asynchronous SecurePhone call, null when there is none.
 */
public interface IByteArrayResultCallback extends IInterface {
    public void onResult(byte[] result) throws RemoteException;
}
