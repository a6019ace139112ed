/*
 * Defines a one-method callback that hands a byte array back across processes, plus both ends of
 * its transport. Stub is the receiving side: onTransact checks the interface token, unpacks the
 * array and calls onResult. Proxy is the sending side: it wraps a remote IBinder, writes the token
 * and the array, and waits in transact for the reply. asInterface chooses between the two from the
 * binder it is given.
 */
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

    /**
     * Server-side base: a service extends it and implements the calls. The transaction codes must
     * match the ones the proxy sends.
     */
    public abstract class Stub extends Binder implements IByteArrayResultCallback {
        /**
         * Token both sides must agree on; enforceInterface rejects a call whose token differs, so
         * this value and the literal in Proxy must stay identical.
         */
        private static final String DESCRIPTOR = "pl.meldetro.securephone.remote.IByteArrayResultCallback";

        /**
         * The only call code, FIRST_CALL_TRANSACTION plus 0, which is 1; Proxy.onResult sends it
         * and onTransact dispatches on it.
         */
        static final int TRANSACTION_onResult = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in asInterface can
            // find it and skip the proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; an object in this process is used directly, another one through a
         * proxy.
         */
        public static IByteArrayResultCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IByteArrayResultCallback) {
                return (IByteArrayResultCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's descriptor query without checking a token.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null array written by the proxy comes back here as null, so onResult must
                    // accept null.
                    byte[] _arg0 = data.createByteArray();
                    this.onResult(_arg0);
                    // Writes the success header that the proxy's readException consumes.
                    reply.writeNoException();
                    return true;
                }
            }
            // Any other code goes to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side proxy; its writes mirror the reads in Stub.onTransact.
         */
        static class Proxy implements IByteArrayResultCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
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
                    mRemote.transact(Stub.TRANSACTION_onResult, _data, _reply, 0);
                    // Throws here if the reply carries an exception instead of the success header.
                    _reply.readException();
                } finally {
                    // Recycled in finally so both pooled parcels go back even when transact
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
