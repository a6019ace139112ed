/*
 * Defines a Binder contract through which one process asks another for matching certificates, a
 * certificate's bytes, a key slot object and slot names, and sends slot-refresh, card-security and
 * shutdown calls. A caller turns an IBinder into this interface with Stub.asInterface and gets
 * either the local object or a Proxy. Each Proxy method writes its arguments into a Parcel and
 * sends it with a fixed transaction code. Stub.onTransact on the other side reads them back in the
 * same order, runs the service's implementation and writes the results. Every method carries an
 * ExceptionInfo that travels both ways, so whatever the service puts into it is read back into the
 * caller's object.
 */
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
 * Binder interface of the store of own certificates and their key slots.
 */
public interface IRemoteOwnKeyStore extends IInterface {
    /**
     * Returns a raw List that the proxy rebuilds with readArrayList, so its elements must be types
     * a Parcel can write and read with the proxy's class loader.
     */
    public List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * Both chosenCertificatesInfo and exceptionInfo are in-out: after the call the proxy refills
     * them from the service's copies, while flags is passed through unchanged as an int.
     */
    public byte[] getCertificateUpToDate(FilterInfo filter, ChosenCertificatesInfo chosenCertificatesInfo, int flags, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * The returned slot is itself a Binder object, so calls on it go to the process that created
     * it rather than to a copy.
     */
    public IRemoteKeySlot getMatchingKeySlot(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException;
    public List getKeySlotNames(ExceptionInfo exceptionInfo) throws RemoteException;
    public void refreshSlots(ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * Returns nothing; the boolean is sent to the service as the int 1 or 0 and read back as true
     * for any nonzero value.
     */
    public void isCardSecure(boolean secure, ExceptionInfo exceptionInfo) throws RemoteException;
    public void die(ExceptionInfo exceptionInfo) throws RemoteException;

    /**
     * Server-side base: a service extends it and implements the calls. The transaction codes must
     * match the ones the proxy sends.
     */
    public abstract class Stub extends Binder implements IRemoteOwnKeyStore {
        /**
         * Both sides check this token, and the proxy writes the same string as a literal, so
         * changing one without the others makes enforceInterface reject every call.
         */
        private static final String DESCRIPTOR = "pl.meldetro.securephone.remote.IRemoteOwnKeyStore";

        /**
         * Codes are FIRST_CALL_TRANSACTION plus the method's position, 0 to 6, and the proxy sends
         * these same constants; a stub and proxy compiled with different numbering would dispatch
         * calls to the wrong method.
         */
        static final int TRANSACTION_getMatchingCertificates = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getCertificateUpToDate = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getMatchingKeySlot = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getKeySlotNames = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_refreshSlots = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_isCardSecure = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_die = (IBinder.FIRST_CALL_TRANSACTION + 6);

        /**
         * attachInterface registers this object under DESCRIPTOR so that queryLocalInterface in
         * asInterface finds it when caller and service share a process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; an object in this process is used directly, another one through a
         * proxy.
         */
        public static IRemoteOwnKeyStore asInterface(IBinder obj) {
            // A null binder gives null, so callers must check the result before use.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local object is returned as is, so calls run directly on the caller's thread with
            // no Parcel copy, and the in-out arguments are the caller's own instances.
            if (iin != null && iin instanceof IRemoteOwnKeyStore) {
                return (IRemoteOwnKeyStore) iin;
            }
            // Otherwise every call goes through transact to the other process.
            return new Proxy(obj);
        }

        /**
         * The stub is its own binder, which is what writeStrongBinder sends when a service hands
         * this object out.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case reads arguments in the order the matching Proxy method wrote them and
            // calls the implementation. It then writes the exception header, the result, and each
            // in-out parcelable behind a 1 or 0 presence flag.
            switch (code) {
                // Answers a descriptor query without calling any method.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getMatchingCertificates: {
                    // enforceInterface consumes the token written by writeInterfaceToken and
                    // throws if it names another interface, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    FilterInfo _arg0 = null;
                    // Each nullable parcelable is preceded by an int: 0 means null with no body
                    // following, anything else means the object's fields follow.
                    if (0 != data.readInt()) {
                        _arg0 = FilterInfo.CREATOR.createFromParcel(data);
                    }
                    ExceptionInfo _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    List _result = this.getMatchingCertificates(_arg0, _arg1);
                    reply.writeNoException();
                    // A null list is written so that the proxy's readArrayList gives null back.
                    reply.writeList(_result);
                    // The ExceptionInfo is written after the result with
                    // PARCELABLE_WRITE_RETURN_VALUE, so changes the implementation made to it
                    // reach the caller; if the caller sent null, only a 0 flag is returned.
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getCertificateUpToDate: {
                    data.enforceInterface(DESCRIPTOR);
                    FilterInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = FilterInfo.CREATOR.createFromParcel(data);
                    }
                    ChosenCertificatesInfo _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = ChosenCertificatesInfo.CREATOR.createFromParcel(data);
                    }
                    // For example, a call with a filter, no chosen certificates, flags 3 and an
                    // ExceptionInfo arrives after the token as 1, filter fields, 0, 3, 1,
                    // ExceptionInfo fields. The reply then carries the byte array, flag 0, and 1
                    // plus the ExceptionInfo fields.
                    int _arg2 = data.readInt();
                    ExceptionInfo _arg3 = null;
                    if (0 != data.readInt()) {
                        _arg3 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    byte[] _result = this.getCertificateUpToDate(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    // Reply order is exception header, byte array (null allowed),
                    // chosen-certificates flag and body, then exception-info flag and body; the
                    // proxy reads in exactly this order.
                    reply.writeByteArray(_result);
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    if (_arg3 != null) {
                        reply.writeInt(1);
                        _arg3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getMatchingKeySlot: {
                    data.enforceInterface(DESCRIPTOR);
                    FilterInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = FilterInfo.CREATOR.createFromParcel(data);
                    }
                    ExceptionInfo _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    IRemoteKeySlot _result = this.getMatchingKeySlot(_arg0, _arg1);
                    reply.writeNoException();
                    // A null slot is sent as a null binder. Otherwise asBinder gives the stub
                    // itself, or the remote binder a proxy wraps, so the caller ends up talking to
                    // the slot's owner.
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getKeySlotNames: {
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    List _result = this.getKeySlotNames(_arg0);
                    reply.writeNoException();
                    reply.writeList(_result);
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_refreshSlots: {
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    this.refreshSlots(_arg0);
                    // For this and the other void methods, the reply holds only the exception
                    // header and the ExceptionInfo flag and body.
                    reply.writeNoException();
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isCardSecure: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int is taken as true here, while the proxy only ever writes 1 or
                    // 0.
                    boolean _arg0 = 0 != data.readInt();
                    ExceptionInfo _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    this.isCardSecure(_arg0, _arg1);
                    reply.writeNoException();
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_die: {
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    this.die(_arg0);
                    reply.writeNoException();
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
            }
            // Codes not listed above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side proxy; its writes mirror the reads in Stub.onTransact.
         */
        static class Proxy implements IRemoteOwnKeyStore {
            /**
             * Every call is sent through this binder; asBinder returns it so the proxy can be
             * passed to another process as the same remote object.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the same string as DESCRIPTOR, repeated as a literal.
             */
            public String getInterfaceDescriptor() {
                return "pl.meldetro.securephone.remote.IRemoteOwnKeyStore";
            }

            @Override
            public List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, so they go back
                // even if transact or readException throws; _result is returned only when nothing
                // was thrown.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List _result;
                try {
                    // The token must be written first, because enforceInterface in the stub reads
                    // it before anything else.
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
                    // Flag 0 makes this a blocking two-way call: transact returns only after the
                    // stub has filled _reply.
                    mRemote.transact(Stub.TRANSACTION_getMatchingCertificates, _data, _reply, 0);
                    // readException throws if the reply's header carries an exception from the
                    // service side, before any result is read.
                    _reply.readException();
                    // The proxy's class loader resolves any parcelable element types in the list.
                    _result = _reply.readArrayList(getClass().getClassLoader());
                    // The stub returns a nonzero flag only when it decoded a non-null
                    // ExceptionInfo, which happens only if this call sent one, so exceptionInfo is
                    // non-null whenever it is read into here.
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
                    mRemote.transact(Stub.TRANSACTION_getCertificateUpToDate, _data, _reply, 0);
                    _reply.readException();
                    // createByteArray returns null when the stub wrote a null array.
                    _result = _reply.createByteArray();
                    if (0 != _reply.readInt()) {
                        // chosenCertificatesInfo is refilled in place from the service's copy; the
                        // two flags must be read in the order the stub wrote them.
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
                    mRemote.transact(Stub.TRANSACTION_getMatchingKeySlot, _data, _reply, 0);
                    _reply.readException();
                    // asInterface on the returned binder gives null for a null slot, the local
                    // stub if the slot lives in this process, or a new proxy otherwise.
                    _result = IRemoteKeySlot.Stub.asInterface(_reply.readStrongBinder());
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
                    mRemote.transact(Stub.TRANSACTION_getKeySlotNames, _data, _reply, 0);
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
                    mRemote.transact(Stub.TRANSACTION_refreshSlots, _data, _reply, 0);
                    // Although nothing is returned, the header is still read so that an exception
                    // raised on the service side is thrown here.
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
                    // The boolean is sent as the int 1 or 0, since it is written with writeInt.
                    _data.writeInt(secure ? 1 : 0);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_isCardSecure, _data, _reply, 0);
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
                    // Like the other calls, this blocks until the service has replied, even though
                    // it returns nothing.
                    mRemote.transact(Stub.TRANSACTION_die, _data, _reply, 0);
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
    }
}
