package pl.meldetro.securephone.remote.contacts;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import pl.meldetro.securephone.remote.ExceptionInfo;

/**
 * Binder interface that shows SecurePhone's invitation for a new contact.
 */
public interface IRemoteContactsInvitationsManager extends IInterface {
    public void inviteContact(String source, String value, ExceptionInfo exceptionInfo) throws RemoteException;
}
