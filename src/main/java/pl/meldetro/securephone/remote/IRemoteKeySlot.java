/*
 * Defines the cross-process calls for one key slot and both ends of their transport. A caller gets
 * an IRemoteKeySlot from Stub.asInterface; in another process that is a Proxy, which packs the
 * arguments into a Parcel, sends them with a numbered transaction and waits for the reply. The
 * service side subclasses Stub, whose onTransact unpacks the same fields in the same order, calls
 * the matching method and writes the result. Almost every call carries an ExceptionInfo that
 * travels both ways, so what the implementation puts into it comes back into the caller's own
 * object.
 */
package pl.meldetro.securephone.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder interface of one own key slot. sign and decrypt are raw RSA private-key operations on
 * blocks the caller pads and unpads itself.
 */
public interface IRemoteKeySlot extends IInterface {
    /**
     * Takes the input block, an optional callback the service can call on while handling it, and
     * an ExceptionInfo that comes back filled in; returns whatever bytes the implementation
     * produced.
     */
    public byte[] sign(byte[] data, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * Same parameters as sign and the same in-out use of ExceptionInfo; the result bytes come back
     * as a new array.
     */
    public byte[] decrypt(byte[] data, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * Needs no callback; the returned array may be null, which the transport carries as null.
     */
    public byte[] getCertificate(ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * Void, so besides a thrown exception the only thing reported back to the caller is the
     * ExceptionInfo.
     */
    public void setCertificate(byte[] certificate, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * size passes through the transport unchanged; any limit is up to the implementation.
     */
    public byte[] generateRandomData(int size, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * Takes no callback; the boolean crosses as an int.
     */
    public boolean isUnlocked(ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * All three values are Strings sent in the order email, name, pin, so swapping two on one side
     * would go unnoticed by the transport.
     */
    public void initializeSlot(String email, String name, String pin, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * May return null; the transport keeps null apart from a real object through a presence
     * marker.
     */
    public SlotStatusInfo getSlotStatus(ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * Nullable result, carried with its own presence marker like getSlotStatus.
     */
    public PublicKeyInfo getPublicKey(ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * The String result may be null.
     */
    public String getEmail(ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * keySize travels as a plain int; the callback and ExceptionInfo follow it in that order.
     */
    public void generateKeyPair(int keySize, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * Takes only the callback and the in-out ExceptionInfo; the result is a nullable Parcelable.
     */
    public PrivateKeyInfo getPrivateKey(IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * privateKeyInfo may be null; the transport passes the null through to the implementation.
     */
    public void importKeyPair(PrivateKeyInfo privateKeyInfo, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * Both names come back as Strings and may be null; this call and the next share one layout and
     * differ only by transaction code.
     */
    public String getKeySlotName(ExceptionInfo exceptionInfo) throws RemoteException;
    public String getKeySlotFactoryName(ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * A query with no callback, unlike installCertificate and setCertificate, which take one.
     */
    public boolean canInstallCertificate(byte[] certificate, ExceptionInfo exceptionInfo) throws RemoteException;
    public void installCertificate(byte[] certificate, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * No argument except the in-out ExceptionInfo; the boolean crosses as 1 or 0.
     */
    public boolean authorize(ExceptionInfo exceptionInfo) throws RemoteException;
    /**
     * The returned int passes through unchanged; its meaning belongs to the implementation.
     */
    public int askType(ExceptionInfo exceptionInfo) throws RemoteException;

    /**
     * Server-side base: a service extends it and implements the calls. The transaction codes must
     * match the ones the proxy sends.
     */
    public abstract class Stub extends Binder implements IRemoteKeySlot {
        /**
         * Token each call starts with; it must match the literal every Proxy method writes,
         * otherwise enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "pl.meldetro.securephone.remote.IRemoteKeySlot";

        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION, which is 1, in declaration order:
         * sign is 1, decrypt 2, and askType is 1 plus 18, so 19. Inserting a call between existing
         * ones shifts every later code, so a new call goes after askType.
         */
        static final int TRANSACTION_sign = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_decrypt = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getCertificate = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_setCertificate = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_generateRandomData = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_isUnlocked = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_initializeSlot = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_getSlotStatus = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_getPublicKey = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_getEmail = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_generateKeyPair = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_getPrivateKey = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_importKeyPair = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_getKeySlotName = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_getKeySlotFactoryName = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_canInstallCertificate = (IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_installCertificate = (IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_authorize = (IBinder.FIRST_CALL_TRANSACTION + 17);
        /**
         * Highest code in use; a new call would take FIRST_CALL_TRANSACTION plus 19.
         */
        static final int TRANSACTION_askType = (IBinder.FIRST_CALL_TRANSACTION + 18);

        public Stub() {
            // Registers this object under DESCRIPTOR so asInterface in the same process finds it
            // and calls it directly, with no parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; an object in this process is used directly, another one through a
         * proxy.
         */
        public static IRemoteKeySlot asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Non-null only when the binder is a Stub living in this process.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IRemoteKeySlot) {
                return (IRemoteKeySlot) iin;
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
                    // Framework query for the descriptor; answered without any enforceInterface
                    // check.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_sign: {
                    // Every case checks the token with enforceInterface before touching arguments;
                    // a mismatch throws instead of misreading the parcel.
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    // readStrongBinder gives null when the proxy sent no callback; otherwise the
                    // service gets a handle it can call back on in the client's process.
                    IAuthCallback _arg1 = IAuthCallback.Stub.asInterface(data.readStrongBinder());
                    ExceptionInfo _arg2 = null;
                    // Presence marker: 0 leaves _arg2 null, any other value means ExceptionInfo
                    // fields follow.
                    if (0 != data.readInt()) {
                        _arg2 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    // The implementation may change _arg2's fields; those changes are what goes
                    // back to the caller.
                    byte[] _result = this.sign(_arg0, _arg1, _arg2);
                    // The reply layout is fixed: success header, then the result, then the
                    // ExceptionInfo marker and fields; Proxy.sign reads in that same order.
                    reply.writeNoException();
                    // writeByteArray keeps null and empty apart: null is sent as length -1, an
                    // empty array as length 0.
                    reply.writeByteArray(_result);
                    if (_arg2 != null) {
                        reply.writeInt(1);
                        // The same object, possibly modified, is written back with the
                        // return-value flag; the proxy only tries to read it when this marker is
                        // 1.
                        _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_decrypt: {
                    // Same wire layout as sign; only the transaction code tells the two apart, so
                    // sending the wrong code would run the other operation with the same bytes.
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    // Read after the data bytes, where Proxy.decrypt wrote it.
                    IAuthCallback _arg1 = IAuthCallback.Stub.asInterface(data.readStrongBinder());
                    ExceptionInfo _arg2 = null;
                    if (0 != data.readInt()) {
                        _arg2 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    // _arg2 is null when the caller passed none, so the implementation has to
                    // accept a null ExceptionInfo.
                    byte[] _result = this.decrypt(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    if (_arg2 != null) {
                        reply.writeInt(1);
                        _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getCertificate: {
                    // No input besides the ExceptionInfo, so its marker is the first value after
                    // the token.
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    // A 0 leaves _arg0 null, and the reply then carries a 0 marker for it too.
                    if (0 != data.readInt()) {
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    byte[] _result = this.getCertificate(_arg0);
                    reply.writeNoException();
                    // A null result is written as a null array, and the proxy's createByteArray
                    // turns it back into null.
                    reply.writeByteArray(_result);
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_setCertificate: {
                    // Shares its argument layout with installCertificate; they differ only by
                    // code.
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    // Callback handle for setCertificate; null when the caller passed none.
                    IAuthCallback _arg1 = IAuthCallback.Stub.asInterface(data.readStrongBinder());
                    ExceptionInfo _arg2 = null;
                    if (0 != data.readInt()) {
                        _arg2 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    this.setCertificate(_arg0, _arg1, _arg2);
                    // Void call: no result slot, so the ExceptionInfo marker directly follows the
                    // success header.
                    reply.writeNoException();
                    if (_arg2 != null) {
                        reply.writeInt(1);
                        _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_generateRandomData: {
                    data.enforceInterface(DESCRIPTOR);
                    // The size arrives as a raw int; negative or zero values reach the
                    // implementation as they are.
                    int _arg0 = data.readInt();
                    ExceptionInfo _arg1 = null;
                    // This marker follows the size int directly.
                    if (0 != data.readInt()) {
                        _arg1 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    byte[] _result = this.generateRandomData(_arg0, _arg1);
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
                case TRANSACTION_isUnlocked: {
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    // Presence marker for the only argument.
                    if (0 != data.readInt()) {
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    boolean _result = this.isUnlocked(_arg0);
                    reply.writeNoException();
                    // Booleans travel as an int, 1 for true and 0 for false; the proxy treats any
                    // non-zero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    // ExceptionInfo follows the boolean; the proxy reads the boolean first and
                    // this marker second.
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_initializeSlot: {
                    data.enforceInterface(DESCRIPTOR);
                    // The three strings must be read in the order the proxy wrote them: email,
                    // name, pin.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    ExceptionInfo _arg3 = null;
                    if (0 != data.readInt()) {
                        _arg3 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    // Any of the strings may arrive as null, since writeString carries null.
                    this.initializeSlot(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    if (_arg3 != null) {
                        reply.writeInt(1);
                        _arg3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getSlotStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    // The status object may be null; the marker written next keeps that distinct
                    // from a real object.
                    SlotStatusInfo _result = this.getSlotStatus(_arg0);
                    reply.writeNoException();
                    // A nullable Parcelable result gets its own marker, so a reply holds two: with
                    // both present it reads header, 1, SlotStatusInfo fields, 1, ExceptionInfo
                    // fields; with no status it reads header, 0, 1, ExceptionInfo fields.
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPublicKey: {
                    // Same layout as getSlotStatus, with a PublicKeyInfo as the result.
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    PublicKeyInfo _result = this.getPublicKey(_arg0);
                    reply.writeNoException();
                    // A 0 here tells the proxy to return null for the public key.
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getEmail: {
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    String _result = this.getEmail(_arg0);
                    reply.writeNoException();
                    // writeString also carries null, which the proxy's readString returns as null.
                    reply.writeString(_result);
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_generateKeyPair: {
                    data.enforceInterface(DESCRIPTOR);
                    // Key size comes first, before the callback binder, matching
                    // Proxy.generateKeyPair.
                    int _arg0 = data.readInt();
                    IAuthCallback _arg1 = IAuthCallback.Stub.asInterface(data.readStrongBinder());
                    ExceptionInfo _arg2 = null;
                    // Marker after the callback binder, where Proxy.generateKeyPair wrote it.
                    if (0 != data.readInt()) {
                        _arg2 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    // Void: the reply holds only the success header and the ExceptionInfo.
                    this.generateKeyPair(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    if (_arg2 != null) {
                        reply.writeInt(1);
                        _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPrivateKey: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback is the first argument here, since this call takes no input
                    // data.
                    IAuthCallback _arg0 = IAuthCallback.Stub.asInterface(data.readStrongBinder());
                    ExceptionInfo _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    PrivateKeyInfo _result = this.getPrivateKey(_arg0, _arg1);
                    reply.writeNoException();
                    // The result marker comes before the ExceptionInfo marker; 0 here means the
                    // implementation returned no key.
                    if (_result != null) {
                        reply.writeInt(1);
                        // Written with the return-value flag, as the call's result.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_importKeyPair: {
                    data.enforceInterface(DESCRIPTOR);
                    PrivateKeyInfo _arg0 = null;
                    // The key itself is optional on the wire: a 0 marker hands null to
                    // importKeyPair.
                    if (0 != data.readInt()) {
                        _arg0 = PrivateKeyInfo.CREATOR.createFromParcel(data);
                    }
                    // Read after the key's fields, because the proxy writes the callback after
                    // them.
                    IAuthCallback _arg1 = IAuthCallback.Stub.asInterface(data.readStrongBinder());
                    ExceptionInfo _arg2 = null;
                    if (0 != data.readInt()) {
                        _arg2 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    // privateKeyInfo may reach the implementation as null; only _arg2 is written
                    // back, so changes to the key stay on this side.
                    this.importKeyPair(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    if (_arg2 != null) {
                        reply.writeInt(1);
                        _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getKeySlotName: {
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    // The name goes out before the ExceptionInfo marker.
                    String _result = this.getKeySlotName(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getKeySlotFactoryName: {
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    // Same layout as getKeySlotName; only the code differs.
                    String _result = this.getKeySlotFactoryName(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_canInstallCertificate: {
                    data.enforceInterface(DESCRIPTOR);
                    // Certificate bytes only, no callback, unlike installCertificate, which reads
                    // a binder next.
                    byte[] _arg0 = data.createByteArray();
                    ExceptionInfo _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    // Only the boolean and the ExceptionInfo come back for this query.
                    boolean _result = this.canInstallCertificate(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_installCertificate: {
                    data.enforceInterface(DESCRIPTOR);
                    // Identical to setCertificate on the wire; the code alone selects which method
                    // runs.
                    byte[] _arg0 = data.createByteArray();
                    IAuthCallback _arg1 = IAuthCallback.Stub.asInterface(data.readStrongBinder());
                    ExceptionInfo _arg2 = null;
                    if (0 != data.readInt()) {
                        _arg2 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    // As with setCertificate, the service receives a callback handle it can use
                    // while the call runs.
                    this.installCertificate(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    if (_arg2 != null) {
                        reply.writeInt(1);
                        _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_authorize: {
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        // Presence marker for authorize's only argument.
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    boolean _result = this.authorize(_arg0);
                    reply.writeNoException();
                    // Result as 1 or 0, then the ExceptionInfo marker.
                    reply.writeInt(_result ? 1 : 0);
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_askType: {
                    data.enforceInterface(DESCRIPTOR);
                    ExceptionInfo _arg0 = null;
                    if (0 != data.readInt()) {
                        // Presence marker for askType's only argument.
                        _arg0 = ExceptionInfo.CREATOR.createFromParcel(data);
                    }
                    int _result = this.askType(_arg0);
                    reply.writeNoException();
                    // Written as a plain int with no marker, since an int cannot be null.
                    reply.writeInt(_result);
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
            }
            // Codes outside this list go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side proxy; its writes mirror the reads in Stub.onTransact.
         */
        static class Proxy implements IRemoteKeySlot {
            /**
             * Binder of the remote Stub; every call goes through its transact.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the underlying remote binder, not this wrapper, so passing the proxy on
                // hands over the service's binder itself.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                // Must equal Stub.DESCRIPTOR; every method writes this same literal as its token.
                return "pl.meldetro.securephone.remote.IRemoteKeySlot";
            }

            @Override
            public byte[] sign(byte[] data, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException {
                // Two pooled parcels: one for the request, one the remote side fills as the reply.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    // The token goes first so Stub.onTransact can check it before reading anything
                    // else.
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    _data.writeByteArray(data);
                    // A null callback becomes a null binder; otherwise only its binder crosses,
                    // and calls the service makes on it reach the callback's own process.
                    _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
                    // Writes 1 and the fields, or a lone 0; with flags 0 the object is written as
                    // a plain argument.
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 make the call synchronous: this thread waits until the service has
                    // run sign and filled the reply.
                    mRemote.transact(Stub.TRANSACTION_sign, _data, _reply, 0);
                    // Throws if the reply holds an exception header, before any result is read.
                    _reply.readException();
                    // Read in the order the stub wrote: the result first.
                    _result = _reply.createByteArray();
                    if (0 != _reply.readInt()) {
                        // Overwrites the fields of the caller's own ExceptionInfo, so the caller
                        // sees the service's changes after return. With the Stub shown, the marker
                        // is non-zero only when the stub received a non-null object, and that only
                        // happens when exceptionInfo here was non-null, so this does not reach a
                        // null reference.
                        exceptionInfo.readFromParcel(_reply);
                    }
                } finally {
                    // finally returns both parcels to the pool even when transact or readException
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
                // Returned after the parcels are recycled; createByteArray made a separate array,
                // so recycling does not affect it.
                return _result;
            }

            @Override
            public byte[] decrypt(byte[] data, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    // Same field order as sign: data, callback binder, ExceptionInfo.
                    _data.writeByteArray(data);
                    _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Only this code distinguishes the call from sign on the wire.
                    mRemote.transact(Stub.TRANSACTION_decrypt, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                    if (0 != _reply.readInt()) {
                        // Same in-out copy-back as in sign.
                        exceptionInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] getCertificate(ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    // No data before the ExceptionInfo marker, matching the stub's first read.
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Waits for the service's getCertificate to finish.
                    mRemote.transact(Stub.TRANSACTION_getCertificate, _data, _reply, 0);
                    _reply.readException();
                    // null when the service returned no certificate.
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
            public void setCertificate(byte[] certificate, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    _data.writeByteArray(certificate);
                    // Written after the certificate bytes and before the ExceptionInfo, the order
                    // the stub reads in.
                    _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setCertificate, _data, _reply, 0);
                    _reply.readException();
                    // Void call: the marker is the first value after the success header.
                    if (0 != _reply.readInt()) {
                        // setCertificate's only output besides a thrown exception.
                        exceptionInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] generateRandomData(int size, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    _data.writeInt(size);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Waits while the service produces the bytes.
                    mRemote.transact(Stub.TRANSACTION_generateRandomData, _data, _reply, 0);
                    _reply.readException();
                    // The array's length is whatever the service produced; this side does not
                    // compare it with size.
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
            public boolean isUnlocked(ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_isUnlocked, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int counts as true; the stub only sends 1 or 0.
                    _result = 0 != _reply.readInt();
                    // This second int is the ExceptionInfo marker, not part of the result.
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
            public void initializeSlot(String email, String name, String pin, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    // Strings go in the order email, name, pin, the order the stub reads them; a
                    // null String survives as null.
                    _data.writeString(email);
                    _data.writeString(name);
                    _data.writeString(pin);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_initializeSlot, _data, _reply, 0);
                    _reply.readException();
                    // Void call, so only the ExceptionInfo comes back beyond the success header.
                    if (0 != _reply.readInt()) {
                        exceptionInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public SlotStatusInfo getSlotStatus(ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                SlotStatusInfo _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Sent with code FIRST_CALL_TRANSACTION plus 7, so 8.
                    mRemote.transact(Stub.TRANSACTION_getSlotStatus, _data, _reply, 0);
                    _reply.readException();
                    // Stays null when the marker below is 0.
                    _result = null;
                    // Result marker first, ExceptionInfo marker second, matching the stub's write
                    // order.
                    if (0 != _reply.readInt()) {
                        // CREATOR builds a new SlotStatusInfo from the fields the stub wrote with
                        // the return-value flag.
                        _result = SlotStatusInfo.CREATOR.createFromParcel(_reply);
                    }
                    if (0 != _reply.readInt()) {
                        // Copy-back into the caller's object, as in every method here.
                        exceptionInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public PublicKeyInfo getPublicKey(ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                PublicKeyInfo _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 9 on the wire: FIRST_CALL_TRANSACTION plus 8.
                    mRemote.transact(Stub.TRANSACTION_getPublicKey, _data, _reply, 0);
                    _reply.readException();
                    _result = null;
                    if (0 != _reply.readInt()) {
                        // CREATOR must consume the key's fields whenever the marker is non-zero,
                        // or the ExceptionInfo read that follows would start at the wrong
                        // position.
                        _result = PublicKeyInfo.CREATOR.createFromParcel(_reply);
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
            public String getEmail(ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getEmail, _data, _reply, 0);
                    _reply.readException();
                    // readString returns null when the service sent null.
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
            public void generateKeyPair(int keySize, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    // Key size precedes the callback, the order Stub.onTransact reads.
                    _data.writeInt(keySize);
                    _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Returns once the service's generateKeyPair has finished, however long it
                    // takes.
                    mRemote.transact(Stub.TRANSACTION_generateKeyPair, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        // Reached only when the stub wrote 1, which happens only for a non-null
                        // exceptionInfo sent above.
                        exceptionInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public PrivateKeyInfo getPrivateKey(IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                PrivateKeyInfo _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    // No input data, so the callback binder is the first argument after the token.
                    _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 12 on the wire: FIRST_CALL_TRANSACTION plus 11.
                    mRemote.transact(Stub.TRANSACTION_getPrivateKey, _data, _reply, 0);
                    _reply.readException();
                    _result = null;
                    if (0 != _reply.readInt()) {
                        // The key comes back as a new object built from the reply; nothing is
                        // copied into a caller-supplied instance, unlike ExceptionInfo.
                        _result = PrivateKeyInfo.CREATOR.createFromParcel(_reply);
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
            public void importKeyPair(PrivateKeyInfo privateKeyInfo, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    // The key is optional: 1 and its fields, or a lone 0 that the stub turns into
                    // null.
                    if (privateKeyInfo != null) {
                        _data.writeInt(1);
                        privateKeyInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Written after the key's fields, where the stub expects the binder.
                    _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 13: FIRST_CALL_TRANSACTION plus 12.
                    mRemote.transact(Stub.TRANSACTION_importKeyPair, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        // Only the ExceptionInfo is read back; the stub never writes the key
                        // again, so changes the service makes to it stay on the service side.
                        exceptionInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getKeySlotName(ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getKeySlotName, _data, _reply, 0);
                    _reply.readException();
                    // The result string precedes the ExceptionInfo marker.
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
            public String getKeySlotFactoryName(ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Differs from getKeySlotName only by this code.
                    mRemote.transact(Stub.TRANSACTION_getKeySlotFactoryName, _data, _reply, 0);
                    _reply.readException();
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
            public boolean canInstallCertificate(byte[] certificate, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    // Certificate bytes are followed directly by the ExceptionInfo marker; there
                    // is no callback in this call.
                    _data.writeByteArray(certificate);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_canInstallCertificate, _data, _reply, 0);
                    _reply.readException();
                    // Non-zero means the implementation returned true.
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

            @Override
            public void installCertificate(byte[] certificate, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    _data.writeByteArray(certificate);
                    _data.writeStrongBinder(authCallback != null ? authCallback.asBinder() : null);
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Same parcel as setCertificate; this code is what routes it to
                    // installCertificate.
                    mRemote.transact(Stub.TRANSACTION_installCertificate, _data, _reply, 0);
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
            public boolean authorize(ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_authorize, _data, _reply, 0);
                    _reply.readException();
                    // Boolean result as an int, read before the ExceptionInfo marker.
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

            @Override
            public int askType(ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteKeySlot");
                    if (exceptionInfo != null) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 19, the last one: FIRST_CALL_TRANSACTION plus 18.
                    mRemote.transact(Stub.TRANSACTION_askType, _data, _reply, 0);
                    _reply.readException();
                    // The int result is returned as sent, with no range check here.
                    _result = _reply.readInt();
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
