/*
 * Carries calls between processes over Binder. A caller holds a Proxy that writes each call's
 * arguments into a Parcel, sends it under a numbered transaction code and unpacks the reply. The
 * serving side subclasses Stub, whose onTransact reads the same Parcel back, runs the matching
 * abstract method and writes the result. Eight calls only return further binder objects, which
 * callers fetch first and then talk to directly. Most other calls pass an ExceptionInfo out and
 * copy its state back into the caller's object, so both sides must use the same codes, token and
 * field order.
 */
package pl.meldetro.securephone.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import pl.meldetro.securephone.remote.contacts.IRemoteContactsInvitationsManager;
import pl.meldetro.securephone.remote.contacts.IRemoteContactsManager;
import pl.meldetro.securephone.remote.contacts.IRemoteIdentitiesManager;
import pl.meldetro.securephone.remote.filter.FilterInfo;

/**
 * Binder interface of the SecurePhone service: the stores and managers, certificate status,
 * licence and certificate download calls.
 */
public interface ISecurePhoneService extends IInterface {

    /** Local-side IPC implementation stub class. */
    abstract class Stub extends Binder implements ISecurePhoneService {
        /**
         * Interface token. Every Proxy call writes it first, enforceInterface checks it,
         * INTERFACE_TRANSACTION returns it, and queryLocalInterface looks objects up by it. The
         * Proxy repeats the same text as a literal, so changing one copy without the other makes
         * every remote call fail the token check.
         */
        private static final String DESCRIPTOR = "pl.meldetro.securephone.remote.ISecurePhoneService";

        /**
         * FIRST_CALL_TRANSACTION is 1, so the codes run from 1 for getRemoteOwnKeyStore to 1 + 21
         * = 22 for isCACertificate. Proxy and Stub both dispatch on these constants. Inserting or
         * reordering an entry shifts every later number, and a peer still sending the old numbers
         * would run a different method. Adding new codes after the last one leaves existing
         * numbers alone.
         */
        static final int TRANSACTION_getRemoteOwnKeyStore = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getRemoteOthersCertStore = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getRemoteRootCertStore = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getRemoteServersCertStore = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getRemoteCertHelpers = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getRemoteContactsManager = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getRemoteContactsInvitationsManager = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_getRemoteIdentitiesManager = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_getCertificateStatus = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_getLicenseInfo = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_registerLicenseListener = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_cacheCodeLongRunning = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_removeCodeLongRunning = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_downloadCertificateForEmail = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_downloadCertificateForSha1 = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_getLicenseCertificate = (IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_getLicensePublicKey = (IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_getLicensePrivateKey = (IBinder.FIRST_CALL_TRANSACTION + 17);
        static final int TRANSACTION_isAlreadyMigrated = (IBinder.FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_onNewLVLUserId = (IBinder.FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_getFriendlyName = (IBinder.FIRST_CALL_TRANSACTION + 20);
        static final int TRANSACTION_isCACertificate = (IBinder.FIRST_CALL_TRANSACTION + 21);

        /**
         * attachInterface registers this object under DESCRIPTOR. That lets queryLocalInterface in
         * asInterface return it directly to callers in the same process. Without it, even local
         * callers would get a Proxy and pay for Parcel round trips.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; an object in this process is used directly, another one through a
         * proxy.
         */
        public static ISecurePhoneService asInterface(IBinder obj) {
            // A binder read from a Parcel where the sender wrote null arrives here as null, so
            // callers get null rather than a Proxy that wraps nothing.
            if (obj == null) {
                return null;
            }
            // queryLocalInterface gives a non-null result only for an object in this process
            // attached under the same descriptor. Calls on it are then plain Java calls with no
            // Parcel in between, so an ExceptionInfo argument is the caller's own object.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ISecurePhoneService) {
                return (ISecurePhoneService) iin;
            }
            // The binder belongs to another process, or to an object not attached under this
            // descriptor, so every call must be marshalled through the Proxy.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder. Handing it to writeStrongBinder therefore passes the
            // real object, which the receiving side turns back into a proxy with asInterface.
            return this;
        }

        /**
         * Runs on a Binder thread of the serving process for each incoming call. Each case reads
         * the arguments in exactly the order the matching Proxy method wrote them, calls the
         * abstract method, then writes the reply in the order the Proxy reads it. Returning true
         * tells Binder the code was handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // This system code carries no token, so the descriptor is written straight back
                // without enforceInterface; a remote getInterfaceDescriptor query is answered this
                // way.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getRemoteOwnKeyStore: {
                    // Reads the token the Proxy wrote first and throws if it differs. It must run
                    // before any argument read, or those reads would start at the token's bytes.
                    data.enforceInterface(DESCRIPTOR);
                    IRemoteOwnKeyStore _result = this.getRemoteOwnKeyStore();
                    // The Proxy's readException consumes this header before anything else, so it
                    // has to precede the result. If the method throws, this line is never reached.
                    reply.writeNoException();
                    // A null store is sent as a null binder, and the Proxy's asInterface turns it
                    // back into null.
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getRemoteOthersCertStore: {
                    data.enforceInterface(DESCRIPTOR);
                    IRemoteOthersCertStore _result = this.getRemoteOthersCertStore();
                    reply.writeNoException();
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getRemoteRootCertStore: {
                    data.enforceInterface(DESCRIPTOR);
                    IRemoteRootCertStore _result = this.getRemoteRootCertStore();
                    reply.writeNoException();
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getRemoteServersCertStore: {
                    data.enforceInterface(DESCRIPTOR);
                    // The servers store uses the IRemoteRootCertStore type, the same type as the
                    // root store, so both are unpacked with the same asInterface on the Proxy
                    // side.
                    IRemoteRootCertStore _result = this.getRemoteServersCertStore();
                    reply.writeNoException();
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getRemoteCertHelpers: {
                    data.enforceInterface(DESCRIPTOR);
                    IRemoteCertHelpers _result = this.getRemoteCertHelpers();
                    reply.writeNoException();
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getRemoteContactsManager: {
                    data.enforceInterface(DESCRIPTOR);
                    IRemoteContactsManager _result = this.getRemoteContactsManager();
                    reply.writeNoException();
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getRemoteContactsInvitationsManager: {
                    data.enforceInterface(DESCRIPTOR);
                    IRemoteContactsInvitationsManager _result = this.getRemoteContactsInvitationsManager();
                    reply.writeNoException();
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getRemoteIdentitiesManager: {
                    data.enforceInterface(DESCRIPTOR);
                    IRemoteIdentitiesManager _result = this.getRemoteIdentitiesManager();
                    reply.writeNoException();
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getCertificateStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // Argument order here is array, long, then two ints, mirroring what the Proxy
                    // writes. createByteArray yields null when the Proxy wrote a null array.
                    byte[] _arg0 = data.createByteArray();
                    long _arg1 = data.readLong();
                    // Booleans travel as ints. The Proxy writes 1 or 0, and any non-zero value
                    // reads as true.
                    boolean _arg2 = 0 != data.readInt();
                    boolean _arg3 = 0 != data.readInt();
                    CertificateStatus _result = this.getCertificateStatus(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    // A nullable Parcelable is sent as a presence flag: 1 followed by its fields,
                    // or 0 alone. The Proxy reads the flag before calling CREATOR, so the two must
                    // stay paired.
                    if (_result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value rather
                        // than an argument; the object's writeToParcel may act on that flag.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getLicenseInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // ClientInfo only travels inward: it is read here and never written back, so
                    // changes the method makes to it stay in this process.
                    ClientInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = ClientInfo.CREATOR.createFromParcel(data);
                    }
                    // ExceptionInfo travels both ways. It is read here and written back after the
                    // result. With a non-null result and a non-null ExceptionInfo the reply is
                    // header, 1, LicenseInfo fields, 1, ExceptionInfo fields.
                    ExceptionInfo _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    LicenseInfo _result = this.getLicenseInfo(_arg0, _arg1);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    // Written after the result because the Proxy reads the result flag first. A 1
                    // is written only when the caller sent a non-null ExceptionInfo, so the
                    // Proxy's readFromParcel always has an object to fill.
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_registerLicenseListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener binder comes from the caller's process. asInterface wraps it in
                    // a proxy, or gives null if the caller passed none, and calls on it go back
                    // across the process boundary.
                    ILicenseListener _arg0 = ILicenseListener.Stub.asInterface(data.readStrongBinder());
                    ClientInfo _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = ClientInfo.CREATOR.createFromParcel(data);
                    }
                    ExceptionInfo _arg2 = null;
                    if (0 != data.readInt()) {
                        _arg2 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    // The method returns nothing, so the reply holds only the header and the
                    // ExceptionInfo block.
                    this.registerLicenseListener(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    if (_arg2 != null) {
                        reply.writeInt(1);
                        _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_cacheCodeLongRunning: {
                    data.enforceInterface(DESCRIPTOR);
                    FilterInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = FilterInfo.CREATOR.createFromParcel(data);
                    }
                    // The callback binder sits between the FilterInfo block and the int flags, the
                    // same order the Proxy uses; moving either read breaks every later field.
                    IAuthCallback _arg1 = IAuthCallback.Stub.asInterface(data.readStrongBinder());
                    // The int is passed to the method unchanged; nothing in this class reads
                    // meaning into its bits.
                    int _arg2 = data.readInt();
                    ExceptionInfo _arg3 = null;
                    if (0 != data.readInt()) {
                        _arg3 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    this.cacheCodeLongRunning(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    if (_arg3 != null) {
                        reply.writeInt(1);
                        _arg3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_removeCodeLongRunning: {
                    data.enforceInterface(DESCRIPTOR);
                    FilterInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = FilterInfo.CREATOR.createFromParcel(data);
                    }
                    ExceptionInfo _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    this.removeCodeLongRunning(_arg0, _arg1);
                    reply.writeNoException();
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_downloadCertificateForEmail: {
                    data.enforceInterface(DESCRIPTOR);
                    // Two strings in a row, read in Proxy order; readString gives null where the
                    // Proxy wrote a null string.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    // The method returns void, so any bytes it produces can only reach the caller
                    // through this callback binder, not through this reply.
                    IByteArrayResultCallback _arg2 = IByteArrayResultCallback.Stub.asInterface(data.readStrongBinder());
                    ExceptionInfo _arg3 = null;
                    if (0 != data.readInt()) {
                        _arg3 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    this.downloadCertificateForEmail(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    if (_arg3 != null) {
                        reply.writeInt(1);
                        _arg3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_downloadCertificateForSha1: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    // Same layout as the email case, with the second string carrying sha1Hex in
                    // place of the address.
                    IByteArrayResultCallback _arg2 = IByteArrayResultCallback.Stub.asInterface(data.readStrongBinder());
                    ExceptionInfo _arg3 = null;
                    if (0 != data.readInt()) {
                        _arg3 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    this.downloadCertificateForSha1(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    if (_arg3 != null) {
                        reply.writeInt(1);
                        _arg3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getLicenseCertificate: {
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    // Byte-array results are written before the ExceptionInfo block, and the Proxy
                    // reads them in that order.
                    byte[] _result = this.getLicenseCertificate(_arg0);
                    reply.writeNoException();
                    // writeByteArray accepts null and encodes it as a negative length, so a null
                    // result reaches the Proxy's createByteArray as null rather than an empty
                    // array.
                    reply.writeByteArray(_result);
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getLicensePublicKey: {
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    byte[] _result = this.getLicensePublicKey(_arg0);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getLicensePrivateKey: {
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    // The layout matches the certificate and public-key cases: optional
                    // ExceptionInfo in; then array result and ExceptionInfo block out.
                    byte[] _result = this.getLicensePrivateKey(_arg0);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isAlreadyMigrated: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments and no ExceptionInfo, so the reply is just the header and one
                    // int.
                    boolean _result = this.isAlreadyMigrated();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_onNewLVLUserId: {
                    data.enforceInterface(DESCRIPTOR);
                    ClientInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = ClientInfo.CREATOR.createFromParcel(data);
                    }
                    // The userId string sits between the ClientInfo block and the ExceptionInfo
                    // block, matching the Proxy's write order.
                    String _arg1 = data.readString();
                    ExceptionInfo _arg2 = null;
                    if (0 != data.readInt()) {
                        _arg2 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    this.onNewLVLUserId(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    if (_arg2 != null) {
                        reply.writeInt(1);
                        _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getFriendlyName: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    ExceptionInfo _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    String _result = this.getFriendlyName(_arg0, _arg1);
                    reply.writeNoException();
                    // The string result precedes the ExceptionInfo block; a null name is carried
                    // as a null string.
                    reply.writeString(_result);
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isCACertificate: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    // withCRL follows the certificate bytes and precedes the ExceptionInfo
                    // presence flag.
                    boolean _arg1 = 0 != data.readInt();
                    ExceptionInfo _arg2 = null;
                    if (0 != data.readInt()) {
                        _arg2 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    boolean _result = this.isCACertificate(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    // For a true result with an ExceptionInfo sent, the reply is header, 1, 1,
                    // then the ExceptionInfo fields. The first int is the answer and the second is
                    // the presence flag.
                    reply.writeInt(_result ? 1 : 0);
                    if (_arg2 != null) {
                        reply.writeInt(1);
                        _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
            }
            // Codes not listed here go to Binder's default handling, which covers its own system
            // codes and returns false for anything else.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISecurePhoneService {
            /**
             * Assigned once in the constructor and never replaced. asBinder hands it out, so
             * passing this Proxy to another call sends the original remote binder, not a new
             * wrapper.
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
             * Answered locally from the literal without a transaction; it must match
             * Stub.DESCRIPTOR for the token checks to pass.
             */
            public String getInterfaceDescriptor() {
                return "pl.meldetro.securephone.remote.ISecurePhoneService";
            }

            @Override
            public IRemoteOwnKeyStore getRemoteOwnKeyStore() throws RemoteException {
                // Parcels come from a shared pool and must go back through recycle. The finally
                // block guarantees that even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IRemoteOwnKeyStore _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    // Flags 0 makes this a two-way call: the thread blocks until the remote
                    // onTransact finishes. A dead remote process surfaces here as a
                    // RemoteException.
                    mRemote.transact(Stub.TRANSACTION_getRemoteOwnKeyStore, _data, _reply, 0);
                    // Rethrows in this thread any exception the serving side recorded in the
                    // header. It must come before reading the result, which follows the header in
                    // the reply.
                    _reply.readException();
                    // The result is extracted before the finally block recycles the reply, because
                    // a recycled Parcel's contents can no longer be relied on.
                    _result = IRemoteOwnKeyStore.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IRemoteOthersCertStore getRemoteOthersCertStore() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IRemoteOthersCertStore _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    mRemote.transact(Stub.TRANSACTION_getRemoteOthersCertStore, _data, _reply, 0);
                    _reply.readException();
                    _result = IRemoteOthersCertStore.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IRemoteRootCertStore getRemoteRootCertStore() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IRemoteRootCertStore _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    mRemote.transact(Stub.TRANSACTION_getRemoteRootCertStore, _data, _reply, 0);
                    _reply.readException();
                    _result = IRemoteRootCertStore.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IRemoteRootCertStore getRemoteServersCertStore() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IRemoteRootCertStore _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    mRemote.transact(Stub.TRANSACTION_getRemoteServersCertStore, _data, _reply, 0);
                    _reply.readException();
                    // Unpacked with the root-store type because the interface declares the servers
                    // store as IRemoteRootCertStore.
                    _result = IRemoteRootCertStore.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IRemoteCertHelpers getRemoteCertHelpers() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IRemoteCertHelpers _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    mRemote.transact(Stub.TRANSACTION_getRemoteCertHelpers, _data, _reply, 0);
                    _reply.readException();
                    _result = IRemoteCertHelpers.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IRemoteContactsManager getRemoteContactsManager() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IRemoteContactsManager _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    mRemote.transact(Stub.TRANSACTION_getRemoteContactsManager, _data, _reply, 0);
                    _reply.readException();
                    _result = IRemoteContactsManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IRemoteContactsInvitationsManager getRemoteContactsInvitationsManager() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IRemoteContactsInvitationsManager _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    mRemote.transact(Stub.TRANSACTION_getRemoteContactsInvitationsManager, _data, _reply, 0);
                    _reply.readException();
                    _result = IRemoteContactsInvitationsManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IRemoteIdentitiesManager getRemoteIdentitiesManager() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IRemoteIdentitiesManager _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    mRemote.transact(Stub.TRANSACTION_getRemoteIdentitiesManager, _data, _reply, 0);
                    _reply.readException();
                    _result = IRemoteIdentitiesManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public CertificateStatus getCertificateStatus(byte[] certificate, long now, boolean revocationWithReasonOnly, boolean useOCSP) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                CertificateStatus _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    // The write order of array, long, then the two booleans as 1 or 0 must match
                    // the reads in the Stub's getCertificateStatus case exactly.
                    _data.writeByteArray(certificate);
                    _data.writeLong(now);
                    _data.writeInt(revocationWithReasonOnly ? 1 : 0);
                    _data.writeInt(useOCSP ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_getCertificateStatus, _data, _reply, 0);
                    _reply.readException();
                    // Set inside the try so the variable is definitely assigned when the reply's
                    // presence flag is 0 and no CREATOR runs.
                    _result = null;
                    if (0 != _reply.readInt()) {
                        _result = CertificateStatus.CREATOR.createFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public LicenseInfo getLicenseInfo(ClientInfo clientInfo, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                LicenseInfo _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    if (clientInfo != null) {
                        _data.writeInt(1);
                        // Flag 0 marks an argument rather than a return value. The object's fields
                        // follow the 1 so the Stub's CREATOR can rebuild it.
                        clientInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getLicenseInfo, _data, _reply, 0);
                    _reply.readException();
                    _result = null;
                    if (0 != _reply.readInt()) {
                        _result = LicenseInfo.CREATOR.createFromParcel(_reply);
                    }
                    // The Stub writes this flag as 1 only when it received a non-null
                    // ExceptionInfo, which requires exceptionInfo here to be non-null.
                    // readFromParcel then overwrites the caller's own object in place.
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
            public void registerLicenseListener(ILicenseListener licenseListener, ClientInfo clientInfo, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    // A null listener is sent as a null binder, which the Stub's asInterface turns
                    // back into null.
                    _data.writeStrongBinder(licenseListener != null ? licenseListener.asBinder() : null);
                    if (clientInfo != null) {
                        _data.writeInt(1);
                        clientInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_registerLicenseListener, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        // Copies the serving side's ExceptionInfo state into the caller's object.
                        // This is the only output of this void call besides a thrown exception.
                        exceptionInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cacheCodeLongRunning(FilterInfo slot, IAuthCallback authCallback, int flags, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    if (slot != null) {
                        _data.writeInt(1);
                        slot.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The callback binder is written after the slot block and before flags, the
                    // order the Stub reads them.
                    _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
                    _data.writeInt(flags);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_cacheCodeLongRunning, _data, _reply, 0);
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
            public void removeCodeLongRunning(FilterInfo slot, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    if (slot != null) {
                        _data.writeInt(1);
                        slot.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_removeCodeLongRunning, _data, _reply, 0);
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
            public void downloadCertificateForEmail(String urlClient, String email, IByteArrayResultCallback callback, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    // urlClient is written before email; the Stub reads both in this order into
                    // its first two string arguments.
                    _data.writeString(urlClient);
                    _data.writeString(email);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_downloadCertificateForEmail, _data, _reply, 0);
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
            public void downloadCertificateForSha1(String urlClient, String sha1Hex, IByteArrayResultCallback callback, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    _data.writeString(urlClient);
                    _data.writeString(sha1Hex);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_downloadCertificateForSha1, _data, _reply, 0);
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
            public byte[] getLicenseCertificate(ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getLicenseCertificate, _data, _reply, 0);
                    _reply.readException();
                    // The array result is read before the ExceptionInfo flag, mirroring the Stub's
                    // write order for this call.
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
            public byte[] getLicensePublicKey(ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getLicensePublicKey, _data, _reply, 0);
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
            public byte[] getLicensePrivateKey(ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getLicensePrivateKey, _data, _reply, 0);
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
            public boolean isAlreadyMigrated() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    mRemote.transact(Stub.TRANSACTION_isAlreadyMigrated, _data, _reply, 0);
                    _reply.readException();
                    // The int is 1 or 0 as written by the Stub; non-zero becomes true.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void onNewLVLUserId(ClientInfo clientInfo, String userId, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    if (clientInfo != null) {
                        _data.writeInt(1);
                        clientInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(userId);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onNewLVLUserId, _data, _reply, 0);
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
            public String getFriendlyName(byte[] certificate, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    _data.writeByteArray(certificate);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getFriendlyName, _data, _reply, 0);
                    _reply.readException();
                    // Read before the ExceptionInfo flag. A null name from the serving side comes
                    // back as null.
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
            public boolean isCACertificate(byte[] certificate, boolean withCRL, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ISecurePhoneService");
                    _data.writeByteArray(certificate);
                    _data.writeInt(withCRL ? 1 : 0);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_isCACertificate, _data, _reply, 0);
                    _reply.readException();
                    // The first int is the boolean answer. The next int is the ExceptionInfo
                    // presence flag, so swapping these reads would misinterpret both.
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
        }
    }

    /**
     * Over IPC the returned store is a proxy to an object in the serving process, or null if the
     * server returned none.
     */
    public IRemoteOwnKeyStore getRemoteOwnKeyStore() throws RemoteException;
    public IRemoteOthersCertStore getRemoteOthersCertStore() throws RemoteException;
    public IRemoteRootCertStore getRemoteRootCertStore() throws RemoteException;
    /**
     * Declared with the root-store type, so callers use the same interface for root and servers
     * stores.
     */
    public IRemoteRootCertStore getRemoteServersCertStore() throws RemoteException;
    public IRemoteCertHelpers getRemoteCertHelpers() throws RemoteException;
    public IRemoteContactsManager getRemoteContactsManager() throws RemoteException;
    public IRemoteContactsInvitationsManager getRemoteContactsInvitationsManager() throws RemoteException;
    public IRemoteIdentitiesManager getRemoteIdentitiesManager() throws RemoteException;
    /**
     * Takes no ExceptionInfo, so problems can only surface as a thrown exception or through the
     * returned CertificateStatus.
     */
    public CertificateStatus getCertificateStatus(byte[] certificate, long now, boolean revocationWithReasonOnly, boolean useOCSP) throws RemoteException;
    /**
     * exceptionInfo is passed in and its state is copied back into the same object after the call;
     * clientInfo only goes in.
     */
    public LicenseInfo getLicenseInfo(ClientInfo clientInfo, ExceptionInfo exceptionInfo) throws RemoteException;
    public void registerLicenseListener(ILicenseListener licenseListener, ClientInfo clientInfo, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * flags is carried as a raw int; callers and the serving side must agree on its bits, since
     * nothing here checks them.
     */
    public void cacheCodeLongRunning(FilterInfo slot, IAuthCallback authCallback, int flags, ExceptionInfo exceptionInfo) throws RemoteException;
    public void removeCodeLongRunning(FilterInfo slot, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * Returns nothing directly; results travel through the callback binder the caller supplies.
     */
    public void downloadCertificateForEmail(String urlClient, String email, IByteArrayResultCallback callback, ExceptionInfo exceptionInfo) throws RemoteException;
    public void downloadCertificateForSha1(String urlClient, String sha1Hex, IByteArrayResultCallback callback, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * Returns the bytes the serving side produced, or null. exceptionInfo is filled in on return
     * when the caller passed one.
     */
    public byte[] getLicenseCertificate(ExceptionInfo exceptionInfo) throws RemoteException;
    public byte[] getLicensePublicKey(ExceptionInfo exceptionInfo) throws RemoteException;
    public byte[] getLicensePrivateKey(ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * No arguments and no ExceptionInfo; the answer comes back as a single int turned into a
     * boolean.
     */
    public boolean isAlreadyMigrated() throws RemoteException;
    public void onNewLVLUserId(ClientInfo clientInfo, String userId, ExceptionInfo exceptionInfo) throws RemoteException;
    public String getFriendlyName(byte[] certificate, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * withCRL is a plain in-flag; the boolean answer and any ExceptionInfo state both come back in
     * one reply.
     */
    public boolean isCACertificate(byte[] certificate, boolean withCRL, ExceptionInfo exceptionInfo) throws RemoteException;
}
