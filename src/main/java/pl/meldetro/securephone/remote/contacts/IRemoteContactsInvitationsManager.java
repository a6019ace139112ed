/*
 * Declares a one-call binder interface that sends two strings and an optional ExceptionInfo to the
 * service, together with the Stub that receives the call. A service extends Stub and implements
 * inviteContact, and clients get an object from asInterface: either the local Stub itself or a
 * proxy over the binder. The ExceptionInfo is in-out. After the call the Stub writes it back into
 * the reply, and the proxy reads that copy into the caller's own object.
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
 * Binder interface that shows SecurePhone's invitation for a new contact.
 */
public interface IRemoteContactsInvitationsManager extends IInterface {
    /**
     * exceptionInfo may be null; when it is given, a remote call updates it in place from the
     * service's copy.
     */
    public void inviteContact(String source, String value, ExceptionInfo exceptionInfo) throws RemoteException;

    /**
     * Server-side base: a service extends it and implements the calls. The transaction codes must
     * match the ones the proxy sends.
     */
    public abstract class Stub extends Binder implements IRemoteContactsInvitationsManager {
        private static final String DESCRIPTOR = "pl.meldetro.securephone.remote.contacts.IRemoteContactsInvitationsManager";

        static final int TRANSACTION_inviteContact = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; an object in this process is used directly, another one through a
         * proxy.
         */
        public static IRemoteContactsInvitationsManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IRemoteContactsInvitationsManager) {
                return (IRemoteContactsInvitationsManager) iin;
            }
            return new IRemoteContactsInvitationsManagerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_inviteContact: {
                    // Checks the interface token the proxy writes first. It then reads the fields
                    // in the proxy's write order: two strings, a presence flag, and the
                    // ExceptionInfo only when that flag is non-zero.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    ExceptionInfo _arg2 = null;
                    if (0 != data.readInt()) {
                        _arg2 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    this.inviteContact(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    // The flag 1 is written only when the client sent an ExceptionInfo, which lets
                    // the proxy fill its non-null object from the reply.
                    if (_arg2 != null) {
                        reply.writeInt(1);
                        _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
