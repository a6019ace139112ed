/*
 * Defines a cross-process contract for certificate work: getting the status of a certificate
 * chain, building a chain from a contact certificate, and getting the status of one certificate
 * against a list. A caller turns a binder into this interface with Stub.asInterface, which returns
 * either the local object or a Proxy. The Proxy writes the interface token, then each argument,
 * and sends the call with a transaction code; Stub.onTransact on the serving side reads the
 * arguments back in the same order, calls the abstract method and writes the result. ExceptionInfo
 * travels both ways, so the serving side can fill it in and the caller's object is updated from
 * the reply. For every method, the Proxy's writes and the Stub's reads must stay in the same
 * order.
 */
package pl.meldetro.securephone.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface for building certificate chains and checking certificate status in a remote service.
 */
public interface IRemoteCertHelpers extends IInterface {
    /**
     * Returns null when the serving side produces no status; the reply then carries a 0 flag and
     * the Proxy returns null.
     */
    public abstract CertificateStatus getCertificateChainStatus(List certs, long chainTime, boolean whatToValidate, boolean onlyCheckTrust, ExceptionInfo exceptionInfo) throws RemoteException;

    /**
     * The returned list is sent with writeList and rebuilt with readArrayList, so each element
     * must be a value Parcel.writeList supports, or writing the reply fails.
     */
    public abstract List buildCertificateChain(byte[] contactCert, CertificateList endCert, boolean whatToValidate, ExceptionInfo exceptionInfo) throws RemoteException;

    public abstract CertificateStatus getCertificateStatus(byte[] contactCert, List certs, long chainTime, boolean whatToValidate, boolean onlyCheckTrust, ExceptionInfo exceptionInfo) throws RemoteException;

    public abstract class Stub extends Binder implements IRemoteCertHelpers {
        /**
         * Interface token: the Proxy writes it at the head of every request and onTransact checks
         * it with enforceInterface, so both sides must use this same string. It is also the answer
         * to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "pl.meldetro.securephone.remote.IRemoteCertHelpers";
        /**
         * These codes select the method in onTransact's switch and are passed by the Proxy's
         * transact calls, so each must stay distinct.
         */
        static final int TRANSACTION_getCertificateChainStatus = 1;
        static final int TRANSACTION_buildCertificateChain = 2;
        static final int TRANSACTION_getCertificateStatus = 3;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. Returns the object itself, with no parceling, when the
         * binder is local and implements this interface. Otherwise returns a Proxy that sends
         * every call through transact.
         */
        public static IRemoteCertHelpers asInterface(IBinder iBinder) {
            IRemoteCertHelpers remoteCertHelpers;
            if (iBinder == null) {
                remoteCertHelpers = null;
            } else {
                IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                if (iInterface != null && iInterface instanceof IRemoteCertHelpers) {
                    remoteCertHelpers = ((IRemoteCertHelpers) iInterface);
                } else {
                    remoteCertHelpers = new Proxy(iBinder);
                }
            }
            return remoteCertHelpers;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Handles one incoming call: each case checks the token, reads the arguments in the exact
         * order the Proxy wrote them, calls the implementation, then writes the no-exception
         * header, the result and the in/out ExceptionInfo. Returns true for each code it handles.
         */
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            boolean result;
            switch (code) {
                // Lets a caller ask which interface this binder implements; no token check is made
                // for this code.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    result = true;
                    break;
                case TRANSACTION_getCertificateChainStatus:
                    parcel.enforceInterface(DESCRIPTOR);
                    // The Stub's class loader is used so that Parcelable elements in the list can
                    // be resolved when read.
                    List certs = parcel.readArrayList(getClass().getClassLoader());
                    long chainTime = parcel.readLong();
                    // Booleans travel as ints; any nonzero value reads as true.
                    boolean _arg2 = (0 != parcel.readInt());
                    boolean onlyCheckTrust = (0 != parcel.readInt());
                    ExceptionInfo _arg4;
                    // A flag of 1 means an ExceptionInfo follows; 0 means the caller passed null.
                    if ((0 != parcel.readInt())) {
                        _arg4 = ExceptionInfo.CREATOR.createFromParcel(parcel);
                    } else {
                        _arg4 = null;
                    }
                    CertificateStatus _result = getCertificateChainStatus(certs, chainTime, _arg2, onlyCheckTrust, _arg4);
                    // The header must come first, because the Proxy calls readException before
                    // reading anything else, and that call rethrows any exception the header
                    // reports.
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    // ExceptionInfo is written back after the result, so the implementation can
                    // report details through it; the Proxy reads it at this same position.
                    if ((_arg4 != null)) {
                        reply.writeInt(1);
                        _arg4.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    result = true;
                    break;
                case TRANSACTION_buildCertificateChain:
                    parcel.enforceInterface(DESCRIPTOR);
                    // A null array written by the Proxy comes back as null here.
                    byte[] contactCert = parcel.createByteArray();
                    CertificateList endCert;
                    if ((0 != parcel.readInt())) {
                        endCert = CertificateList.CREATOR.createFromParcel(parcel);
                    } else {
                        endCert = null;
                    }
                    // This is the third argument, the boolean the interface calls whatToValidate.
                    boolean lastSingle = (0 != parcel.readInt());
                    ExceptionInfo _arg3;
                    if ((0 != parcel.readInt())) {
                        _arg3 = ExceptionInfo.CREATOR.createFromParcel(parcel);
                    } else {
                        _arg3 = null;
                    }
                    List _result_2 = buildCertificateChain(contactCert, endCert, lastSingle, _arg3);
                    reply.writeNoException();
                    // No presence flag is written here, because the list encodes null itself, and
                    // readArrayList on the Proxy returns it as null.
                    reply.writeList(_result_2);
                    if ((_arg3 != null)) {
                        reply.writeInt(1);
                        _arg3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    result = true;
                    break;
                case TRANSACTION_getCertificateStatus:
                    parcel.enforceInterface(DESCRIPTOR);
                    // Arguments arrive in the order contactCert, certs, chainTime, the two
                    // booleans, then the flagged ExceptionInfo, matching the Proxy's
                    // getCertificateStatus.
                    byte[] contactCert2 = parcel.createByteArray();
                    List certs2 = parcel.readArrayList(getClass().getClassLoader());
                    long chainTime2 = parcel.readLong();
                    boolean _arg1_2 = (0 != parcel.readInt());
                    boolean _arg2_2 = (0 != parcel.readInt());
                    ExceptionInfo _arg3_2;
                    if ((0 != parcel.readInt())) {
                        _arg3_2 = ExceptionInfo.CREATOR.createFromParcel(parcel);
                    } else {
                        _arg3_2 = null;
                    }
                    CertificateStatus _result_3 = getCertificateStatus(contactCert2, certs2, chainTime2, _arg1_2, _arg2_2, _arg3_2);
                    reply.writeNoException();
                    if ((_result_3 != null)) {
                        reply.writeInt(1);
                        _result_3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    if ((_arg3_2 != null)) {
                        reply.writeInt(1);
                        _arg3_2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    result = true;
                    break;
                default:
                    // Other codes go to Binder's default handling, which returns false for codes
                    // it does not know.
                    result = super.onTransact(code, parcel, reply, flags);
            }
            return result;
        }

        /**
         * Client side, used when the service runs in another process; every call goes through
         * mRemote.
         */
        static class Proxy implements IRemoteCertHelpers {

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return "pl.meldetro.securephone.remote.IRemoteCertHelpers";
            }

            public CertificateStatus getCertificateChainStatus(List certs, long chainTime, boolean whatToValidate, boolean onlyCheckTrust, ExceptionInfo exceptionInfo) throws RemoteException {
                // Both parcels come from the system pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                CertificateStatus _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteCertHelpers");
                    // Example: for two certs, chainTime 1000, whatToValidate true, onlyCheckTrust
                    // false and a non-null exceptionInfo, the request holds the token, the list,
                    // 1000L, 1, 0, 1 and then the exceptionInfo fields.
                    _data.writeList(certs);
                    _data.writeLong(chainTime);
                    _data.writeInt(((whatToValidate) ? (1) : (0)));
                    _data.writeInt(((onlyCheckTrust) ? (1) : (0)));
                    if ((exceptionInfo != null)) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A flag of 0 makes this a blocking two-way call; it returns once the serving
                    // side has written the reply.
                    mRemote.transact(Stub.TRANSACTION_getCertificateChainStatus, _data, _reply, 0);
                    // Rethrows any exception reported by the serving side before a result is read.
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = CertificateStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    // The remote side sends back the (possibly updated) exception info
                    if ((0 != _reply.readInt())) {
                        // The flag is 1 only if a non-null exceptionInfo was sent, because
                        // onTransact writes back exactly the object it read; this overwrites the
                        // caller's own object.
                        exceptionInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public List buildCertificateChain(byte[] contactCert, CertificateList endCert, boolean lastSingle, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteCertHelpers");
                    // Null is allowed: writeByteArray marks a null array, so the Stub reads null.
                    _data.writeByteArray((contactCert));
                    if ((endCert != null)) {
                        _data.writeInt(1);
                        endCert.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);

                    }
                    _data.writeInt(((lastSingle) ? (1) : (0)));
                    if ((exceptionInfo != null)) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_buildCertificateChain, _data, _reply, 0);
                    _reply.readException();
                    // Uses the Proxy's class loader to rebuild any Parcelable elements of the
                    // returned chain.
                    _result = _reply.readArrayList(getClass().getClassLoader());
                    if ((0 != _reply.readInt())) {
                        exceptionInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same request layout as getCertificateChainStatus with contactCert in front. The
             * reply again holds a flagged CertificateStatus and then the flagged ExceptionInfo.
             */
            public CertificateStatus getCertificateStatus(byte[] contactCert, List certs, long chainTime, boolean whatToValidate, boolean onlyCheckTrust, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                CertificateStatus _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteCertHelpers");
                    _data.writeByteArray((contactCert));
                    _data.writeList(certs);
                    _data.writeLong(chainTime);
                    _data.writeInt(((whatToValidate) ? (1) : (0)));
                    _data.writeInt(((onlyCheckTrust) ? (1) : (0)));
                    if ((exceptionInfo != null)) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getCertificateStatus, _data, _reply, 0);
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = CertificateStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    if ((0 != _reply.readInt())) {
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
