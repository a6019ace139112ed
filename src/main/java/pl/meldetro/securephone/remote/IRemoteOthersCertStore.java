/*
 * Defines a cross-process Binder contract for a store of other people's certificates, their S/MIME
 * capabilities and per-address encryption-key preferences. A caller turns an IBinder into this
 * interface with Stub.asInterface. In the same process that yields the service object itself;
 * otherwise it yields a Proxy, which packs each call into a Parcel, sends it under a numbered
 * transaction code and unpacks the reply. On the service side, Stub.onTransact reads the arguments
 * back in the same order, calls the abstract method and writes the result followed by any in-out
 * parcelables. The Proxy's write order and onTransact's read order must stay identical field by
 * field, or every value after the first mismatch is misread.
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
 * Binder interface of the store of other people's certificates.
 */
public interface IRemoteOthersCertStore extends IInterface {
    /**
     * Returns the matching entries as a raw List rebuilt with Parcel.readArrayList, so elements
     * must be types a Parcel can carry by value. exceptionInfo is in-out: the service's changes to
     * it are copied back into the caller's object after the call.
     */
    public List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * flags travels as a plain int and is not interpreted here. Both chosenCertificatesInfo and
     * exceptionInfo are in-out, so the caller sees any changes the service makes to them once the
     * call returns.
     */
    public byte[] getCertificateUpToDate(FilterInfo filter, ChosenCertificatesInfo chosenCertificatesInfo, int flags, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * cert is an opaque byte array; a null array reaches the service as null because of how Parcel
     * encodes array lengths.
     */
    public void addCertificate(byte[] cert, ExceptionInfo exceptionInfo) throws RemoteException;
    public void saveSMIMECapabilities(byte[] cert, byte[] capabilities, ExceptionInfo exceptionInfo) throws RemoteException;
    public byte[] getSMIMECapabilities(byte[] cert, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * email is sent with writeString, so a null address stays null on the service side.
     */
    public void saveSMIMEEncryptionKeyPreference(String email, byte[] preference, ExceptionInfo exceptionInfo) throws RemoteException;
    public byte[] getSMIMEEncryptionKeyPreference(String email, ExceptionInfo exceptionInfo) throws RemoteException;

    /**
     * Server-side base: a service extends it and implements the calls. The transaction codes must
     * match the ones the proxy sends.
     */
    public abstract class Stub extends Binder implements IRemoteOthersCertStore {
        /**
         * Written as the interface token by every Proxy call and checked by enforceInterface in
         * onTransact; Proxy repeats the same literal, so the two strings must be edited together.
         */
        private static final String DESCRIPTOR = "pl.meldetro.securephone.remote.IRemoteOthersCertStore";

        /**
         * The codes are consecutive offsets from FIRST_CALL_TRANSACTION, and that numbering is the
         * wire protocol: inserting or reordering a method shifts every later code, so client and
         * service must be built from the same list.
         */
        static final int TRANSACTION_getMatchingCertificates = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getCertificateUpToDate = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_addCertificate = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_saveSMIMECapabilities = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getSMIMECapabilities = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_saveSMIMEEncryptionKeyPreference = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getSMIMEEncryptionKeyPreference = (IBinder.FIRST_CALL_TRANSACTION + 6);

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it in the same process and skip parceling entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; an object in this process is used directly, another one through a
         * proxy.
         */
        public static IRemoteOthersCertStore asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the binder lives in this process. Calls then go straight to
            // the Java object, so parcelable arguments are the caller's own instances rather than
            // unmarshalled copies.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IRemoteOthersCertStore) {
                return (IRemoteOthersCertStore) iin;
            }
            // Any other binder is wrapped, and every call through the wrapper becomes a
            // synchronous transact, because Proxy always passes flags 0.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches on the transaction code. Every branch first checks the interface token, then
         * reads arguments in exactly the order the matching Proxy method wrote them, and returns
         * true to mark the code as handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the standard descriptor query, so a remote caller can learn which
                    // interface this binder implements.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getMatchingCertificates: {
                    // enforceInterface consumes the token the Proxy wrote first and rejects the
                    // call if it names a different interface. It must run before any argument
                    // read, because the token sits at the start of the data.
                    data.enforceInterface(DESCRIPTOR);
                    FilterInfo _arg0 = null;
                    // A nullable parcelable is preceded by an int marker: 0 means null and nothing
                    // follows, anything else means the object's fields follow. For example, a null
                    // filter leaves only a 0, so the next readInt is already the ExceptionInfo
                    // marker.
                    if (0 != data.readInt()) {
                        _arg0 = FilterInfo.CREATOR.createFromParcel(data);
                    }
                    ExceptionInfo _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    List _result = this.getMatchingCertificates(_arg0, _arg1);
                    // writeNoException goes first so the Proxy's readException finds a clean
                    // header and moves on to the result; the result and out values must come after
                    // it.
                    reply.writeNoException();
                    reply.writeList(_result);
                    // The in-out argument is written after the result, and only when the caller
                    // supplied one. The Proxy reads this marker to decide whether to copy the
                    // service's changes into its own object.
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the object as being written as an
                        // output rather than as a call argument.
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
                    // The plain flags int sits between the two nullable parcelables, matching the
                    // Proxy's write order: filter, chosen, flags, exception.
                    int _arg2 = data.readInt();
                    ExceptionInfo _arg3 = null;
                    if (0 != data.readInt()) {
                        _arg3 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    byte[] _result = this.getCertificateUpToDate(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    // The reply order here is result bytes, then the chosen marker and data, then
                    // the exception marker and data. getCertificateUpToDate in Proxy reads them
                    // back in that same order.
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
                case TRANSACTION_addCertificate: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray yields null when the sender wrote a null array, so
                    // implementations must be ready for a null cert.
                    byte[] _arg0 = data.createByteArray();
                    ExceptionInfo _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    this.addCertificate(_arg0, _arg1);
                    reply.writeNoException();
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_saveSMIMECapabilities: {
                    data.enforceInterface(DESCRIPTOR);
                    // Two arrays in a row: the certificate first, then the capabilities, as
                    // saveSMIMECapabilities in Proxy writes them.
                    byte[] _arg0 = data.createByteArray();
                    byte[] _arg1 = data.createByteArray();
                    ExceptionInfo _arg2 = null;
                    if (0 != data.readInt()) {
                        _arg2 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    this.saveSMIMECapabilities(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    if (_arg2 != null) {
                        reply.writeInt(1);
                        _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getSMIMECapabilities: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    ExceptionInfo _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    byte[] _result = this.getSMIMECapabilities(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_saveSMIMEEncryptionKeyPreference: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString can return null if the caller sent a null address.
                    String _arg0 = data.readString();
                    byte[] _arg1 = data.createByteArray();
                    ExceptionInfo _arg2 = null;
                    if (0 != data.readInt()) {
                        _arg2 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    this.saveSMIMEEncryptionKeyPreference(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    if (_arg2 != null) {
                        reply.writeInt(1);
                        _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getSMIMEEncryptionKeyPreference: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    ExceptionInfo _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    byte[] _result = this.getSMIMEEncryptionKeyPreference(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
            }
            // Codes not listed above fall through to Binder's default handling, which covers
            // system transactions and reports anything else as unhandled.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side proxy; its writes mirror the reads in Stub.onTransact.
         */
        static class Proxy implements IRemoteOthersCertStore {
            /**
             * The remote binder all transactions go through; asBinder hands it out so the
             * interface can be passed on or compared.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                // Must stay equal to Stub.DESCRIPTOR, since the service checks the token against
                // that constant.
                return "pl.meldetro.securephone.remote.IRemoteOthersCertStore";
            }

            @Override
            public List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException {
                // Parcels come from a shared pool and are always recycled in the finally block,
                // even when transact or readException throws, so none are leaked or reused while
                // still in use.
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
                    // Flags 0 makes this a blocking two-way call: the thread waits until the
                    // service has filled _reply.
                    mRemote.transact(Stub.TRANSACTION_getMatchingCertificates, _data, _reply, 0);
                    // readException reads the header written by writeNoException or by the
                    // service's exception path, and rethrows a reported exception here before any
                    // result is read.
                    _reply.readException();
                    // Uses this class's loader to rebuild list elements that are custom Parcelable
                    // types.
                    _result = _reply.readArrayList(getClass().getClassLoader());
                    // The service writes a non-zero marker only when it received a non-null
                    // ExceptionInfo, which happens only when the caller passed one, so this fills
                    // the caller's own object in place.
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
                    // flags is sent unchanged, with no presence marker, since an int cannot be
                    // null.
                    _data.writeInt(flags);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getCertificateUpToDate, _data, _reply, 0);
                    _reply.readException();
                    // The returned array is null when the service returned null.
                    _result = _reply.createByteArray();
                    // The chosen-certificates state comes back before the exception info; swapping
                    // these two reads would mix up the two objects.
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
                    // A null cert is written with length -1 so the service side receives null
                    // rather than an empty array.
                    _data.writeByteArray(cert);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_addCertificate, _data, _reply, 0);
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
                    mRemote.transact(Stub.TRANSACTION_saveSMIMECapabilities, _data, _reply, 0);
                    // No result is read for the save calls; after the exception header, the reply
                    // holds only the ExceptionInfo marker and data.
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
                    mRemote.transact(Stub.TRANSACTION_getSMIMECapabilities, _data, _reply, 0);
                    _reply.readException();
                    // Read before the ExceptionInfo marker because the service writes the result
                    // first.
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
                    // The address goes first and the preference bytes second, matching the reads
                    // in the saveSMIMEEncryptionKeyPreference branch of onTransact.
                    _data.writeString(email);
                    _data.writeByteArray(preference);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_saveSMIMEEncryptionKeyPreference, _data, _reply, 0);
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
                    mRemote.transact(Stub.TRANSACTION_getSMIMEEncryptionKeyPreference, _data, _reply, 0);
                    _reply.readException();
                    // As with the other getters, the byte array is read straight after the
                    // exception header and may be null if the service returned null.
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
    }
}
