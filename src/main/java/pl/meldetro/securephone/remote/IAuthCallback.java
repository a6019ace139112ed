/*
 * Binder interface through which the remote side asks its client to authenticate. onAuthFailure
 * carries a client id, required attributes, a byte array and a maximum token cache time, and gets
 * an AuthInfo back. onAuthSuccess carries no data. Stub is the receiving side: it decodes each
 * transaction code and calls the abstract methods. Proxy is the calling side: it writes the
 * arguments into a parcel and sends them with transact. Both sides must agree on the descriptor,
 * the transaction codes and the exact order of each argument.
 */
package pl.meldetro.securephone.remote;

import android.os.Parcel;
import android.os.RemoteException;

public interface IAuthCallback extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    abstract class Stub extends android.os.Binder implements IAuthCallback {
        /**
         * Written into each request by Proxy and checked by enforceInterface in onTransact, so a
         * parcel meant for another interface is rejected.
         */
        private static final java.lang.String DESCRIPTOR = "pl.meldetro.securephone.remote.IAuthCallback";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object when the
            // caller is in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IAuthCallback interface,
         * generating a proxy if needed.
         */
        public static IAuthCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the same process the stub itself is returned and calls go to it directly;
            // otherwise a Proxy wraps the binder and marshals each call.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IAuthCallback))) {
                return ((IAuthCallback) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // The standard descriptor query is answered with DESCRIPTOR so the peer can check
                // which interface it reached.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onAuthFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // Arguments are read in the order Proxy wrote them: clientId,
                    // requiredAttributes, byte array, cache time.
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    byte[] _arg2;
                    _arg2 = data.createByteArray();
                    int _arg3;
                    _arg3 = data.readInt();
                    AuthInfo _result = this.onAuthFailure(_arg0, _arg1, _arg2, _arg3);
                    // The exception header comes before the result, because Proxy calls
                    // readException before reading any value.
                    reply.writeNoException();
                    // A 1 or 0 marker tells Proxy whether an AuthInfo follows, which lets a null
                    // result be sent.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_onAuthSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onAuthSuccess();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes this stub does not handle go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /** Remote-side proxy that forwards calls through the binder. */
        static class Proxy implements IAuthCallback {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public AuthInfo onAuthFailure(int clientId, int requiredAttributes, byte[] certSubjectHash, int maxAuthTokenCacheTime) throws RemoteException {
                // Parcels come from the shared pool and are returned with recycle in the finally
                // block, even when transact or reading throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                AuthInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(clientId);
                    _data.writeInt(requiredAttributes);
                    _data.writeByteArray(certSubjectHash);
                    _data.writeInt(maxAuthTokenCacheTime);
                    // Flags 0 makes this a two-way call: the caller waits for the reply.
                    mRemote.transact(Stub.TRANSACTION_onAuthFailure, _data, _reply, 0);
                    // Rethrows an exception that the stub wrote into the reply, before the result
                    // is read.
                    _reply.readException();
                    // Mirrors the stub's marker: 0 means the remote returned null, so no AuthInfo
                    // is read.
                    if ((0 != _reply.readInt())) {
                        _result = AuthInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void onAuthSuccess() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onAuthSuccess, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * The codes start at FIRST_CALL_TRANSACTION and go up by one per method; renumbering them
         * on only one side would make the sides call the wrong methods.
         */
        static final int TRANSACTION_onAuthFailure = (android.os.IBinder.FIRST_CALL_TRANSACTION);

        static final int TRANSACTION_onAuthSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    /**
     * The byte array is passed through as given; a null array is carried as null by writeByteArray
     * and createByteArray.
     */
    AuthInfo onAuthFailure(int clientId, int requiredAttributes, byte[] nonce, int maxAuthTokenCacheTime) throws RemoteException;

    void onAuthSuccess() throws RemoteException;

}
