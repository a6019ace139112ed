/*
 * Sends inviteContact to a remote Stub over a binder and copies the returned ExceptionInfo back
 * into the caller's object. Each call obtains two Parcels and recycles both in finally, even when
 * transact or readException throws.
 */
package pl.meldetro.securephone.remote.contacts;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import pl.meldetro.securephone.remote.ExceptionInfo;

/**
 * Client-side proxy; its writes mirror the reads in IRemoteContactsInvitationsManager.Stub.onTransact.
 */
class IRemoteContactsInvitationsManagerProxy implements IRemoteContactsInvitationsManager {
    private IBinder mRemote;

    IRemoteContactsInvitationsManagerProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    public String getInterfaceDescriptor() {
        return "pl.meldetro.securephone.remote.contacts.IRemoteContactsInvitationsManager";
    }

    @Override
    public void inviteContact(String source, String value, ExceptionInfo exceptionInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("pl.meldetro.securephone.remote.contacts.IRemoteContactsInvitationsManager");
            _data.writeString(source);
            _data.writeString(value);
            // A presence flag comes before the object so the Stub can tell a null argument from a
            // present one.
            if (exceptionInfo != null) {
                _data.writeInt(1);
                exceptionInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            mRemote.transact(IRemoteContactsInvitationsManager.Stub.TRANSACTION_inviteContact, _data, _reply, 0);
            // Rethrows an exception reported by the service side before any further reply data is
            // read.
            _reply.readException();
            // This is non-zero only when this call sent a non-null exceptionInfo, because the Stub
            // echoes the object back only then.
            if (0 != _reply.readInt()) {
                exceptionInfo.readFromParcel(_reply);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
