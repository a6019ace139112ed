/*
 * Defines a cross-process contract for a root certificate store: listing certificates that match a
 * FilterInfo, fetching one certificate's bytes from a filter plus a ChosenCertificatesInfo and an
 * int, and adding a certificate given as bytes. Stub.asInterface gives callers either the local
 * implementation or a Proxy. The Proxy writes the token, then each argument in order, with an int
 * flag of 1 or 0 before each Parcelable to mark null; Stub.onTransact reads them back the same way
 * before calling the abstract method. Replies carry the no-exception header, the result, and then
 * every in/out Parcelable argument, which the Proxy copies back into the caller's objects.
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
 * Binder interface of a remote store of root certificates.
 */
public interface IRemoteRootCertStore extends IInterface {

    /**
     * The result list comes back through writeList and readArrayList, so null is passed through as
     * null.
     */
    public abstract List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException;

    /**
     * The int is sent bare, with no flag. chosenCertificatesInfo and exceptionInfo are both
     * written back in the reply, so changes made by the serving side reach the caller's objects.
     */
    public abstract byte[] getCertificateUpToDate(FilterInfo filter, ChosenCertificatesInfo chosenCertificatesInfo, int flags, ExceptionInfo exceptionInfo) throws RemoteException;

    /**
     * Has no return value, so the outcome reaches the caller only through exceptionInfo or a
     * thrown exception.
     */
    public abstract void addCertificate(byte[] cert, ExceptionInfo exceptionInfo) throws RemoteException;

    public abstract class Stub extends Binder implements IRemoteRootCertStore {
        /**
         * Token written by the Proxy and checked by enforceInterface in onTransact; both sides
         * must use the same string.
         */
        private static final String DESCRIPTOR = "pl.meldetro.securephone.remote.IRemoteRootCertStore";
        /**
         * These codes select the method in onTransact and are passed by the Proxy's transact
         * calls; each must stay distinct.
         */
        static final int TRANSACTION_getMatchingCertificates = 1;
        static final int TRANSACTION_getCertificateUpToDate = 2;
        static final int TRANSACTION_addCertificate = 3;

        public Stub() {
            // Registers under DESCRIPTOR so that asInterface can return this object directly to
            // callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when queryLocalInterface finds one of
         * this type, and otherwise a new Proxy around the binder.
         */
        public static IRemoteRootCertStore asInterface(IBinder iBinder) {
            IRemoteRootCertStore remoteRootCertStore;
            if (iBinder == null) {
                remoteRootCertStore = null;
            } else {
                IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                if (iInterface != null && iInterface instanceof IRemoteRootCertStore) {
                    remoteRootCertStore = ((IRemoteRootCertStore) iInterface);
                } else {
                    remoteRootCertStore = new Proxy(iBinder);
                }
            }
            return remoteRootCertStore;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Reads each call's arguments in the Proxy's write order, calls the implementation, then
         * writes the header, the result and the in/out Parcelables. Returns true for the handled
         * codes.
         */
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            boolean result;
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    result = true;
                    break;
                case TRANSACTION_getMatchingCertificates:
                    parcel.enforceInterface(DESCRIPTOR);
                    FilterInfo _arg0;
                    // A flag of 1 means a FilterInfo follows; 0 gives the implementation a null
                    // filter.
                    if ((0 != parcel.readInt())) {
                        _arg0 = FilterInfo.CREATOR.createFromParcel(parcel);
                    } else {
                        _arg0 = null;
                    }
                    ExceptionInfo _arg1;
                    if ((0 != parcel.readInt())) {
                        _arg1 = ExceptionInfo.CREATOR.createFromParcel(parcel);
                    } else {
                        _arg1 = null;
                    }
                    List _result = getMatchingCertificates(_arg0, _arg1);
                    reply.writeNoException();
                    // The list is written with no flag of its own; writeList encodes null itself.
                    reply.writeList(_result);
                    if ((_arg1 != null)) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    result = true;
                    break;
                case TRANSACTION_getCertificateUpToDate:
                    parcel.enforceInterface(DESCRIPTOR);
                    FilterInfo _arg0_2;
                    if ((0 != parcel.readInt())) {
                        _arg0_2 = FilterInfo.CREATOR.createFromParcel(parcel);
                    } else {
                        _arg0_2 = null;
                    }
                    ChosenCertificatesInfo _arg1_2;
                    if ((0 != parcel.readInt())) {
                        _arg1_2 = ChosenCertificatesInfo.CREATOR.createFromParcel(parcel);
                    } else {
                        _arg1_2 = null;
                    }
                    // The int argument travels bare, so any value, including 0 or a negative
                    // number, reaches the implementation unchanged.
                    int _arg2 = parcel.readInt();
                    ExceptionInfo _arg3;
                    if ((0 != parcel.readInt())) {
                        _arg3 = ExceptionInfo.CREATOR.createFromParcel(parcel);
                    } else {
                        _arg3 = null;
                    }
                    byte[] _result_2 = getCertificateUpToDate(_arg0_2, _arg1_2, _arg2, _arg3);
                    reply.writeNoException();
                    reply.writeByteArray(_result_2);
                    // ChosenCertificatesInfo is written back before ExceptionInfo, and the Proxy
                    // reads them in that order.
                    if ((_arg1_2 != null)) {
                        reply.writeInt(1);
                        _arg1_2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    if ((_arg3 != null)) {
                        reply.writeInt(1);
                        _arg3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    result = true;
                    break;
                case TRANSACTION_addCertificate:
                    parcel.enforceInterface(DESCRIPTOR);
                    // A null array from the Proxy is read back as null.
                    byte[] _arg0_3 = parcel.createByteArray();
                    ExceptionInfo _arg1_3;
                    if ((0 != parcel.readInt())) {
                        _arg1_3 = ExceptionInfo.CREATOR.createFromParcel(parcel);
                    } else {
                        _arg1_3 = null;
                    }
                    // The reply for this void call holds only the header and the ExceptionInfo
                    // block.
                    addCertificate(_arg0_3, _arg1_3);
                    reply.writeNoException();
                    if ((_arg1_3 != null)) {
                        reply.writeInt(1);
                        _arg1_3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    result = true;
                    break;
                default:
                    // Unknown codes fall to Binder's default handling, which returns false for
                    // them.
                    result = super.onTransact(code, parcel, reply, flags);
            }
            return result;
        }

        /**
         * Proxy for a root certificate store in another process. Its writes mirror the reads in
         * Stub.onTransact.
         */
        static class Proxy implements IRemoteRootCertStore {

            /**
             * Binder of the remote store; every call is sent through its transact.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return "pl.meldetro.securephone.remote.IRemoteRootCertStore";
            }

            public List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) throws RemoteException {
                // Pooled parcels are recycled in finally, so they go back to the pool even when
                // the call throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteRootCertStore");
                    if ((filter != null)) {
                        _data.writeInt(1);
                        filter.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if ((exceptionInfo != null)) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A flag of 0 means a blocking call that waits for the reply.
                    mRemote.transact(Stub.TRANSACTION_getMatchingCertificates, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readArrayList(getClass().getClassLoader());
                    if ((0 != _reply.readInt())) {
                        // The flag is 1 only when a non-null exceptionInfo was sent, since
                        // onTransact writes back the object it read.
                        exceptionInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Example: with a null filter, a non-null chosenCertificatesInfo, progressStep 3 and a
             * non-null exceptionInfo, the request holds the token, 0, 1, the chosen fields, 3, 1
             * and then the exceptionInfo fields.
             */
            public byte[] getCertificateUpToDate(FilterInfo filter, ChosenCertificatesInfo chosenCertificatesInfo, int progressStep, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteRootCertStore");
                    if ((filter != null)) {
                        _data.writeInt(1);
                        filter.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if ((chosenCertificatesInfo != null)) {
                        _data.writeInt(1);
                        chosenCertificatesInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);

                    }
                    _data.writeInt(progressStep);
                    if ((exceptionInfo != null)) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getCertificateUpToDate, _data, _reply, 0);
                    _reply.readException();
                    // Returns null if the serving side returned a null array.
                    _result = _reply.createByteArray();
                    // Both in/out arguments come back updated from the remote side
                    if ((0 != _reply.readInt())) {
                        // Reached only when a non-null chosenCertificatesInfo was sent, because
                        // onTransact writes back the object it read.
                        chosenCertificatesInfo.readFromParcel(_reply);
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

            public void addCertificate(byte[] cert, ExceptionInfo exceptionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.IRemoteRootCertStore");
                    _data.writeByteArray((cert));
                    if ((exceptionInfo != null)) {
                        _data.writeInt(1);
                        exceptionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);

                    }
                    mRemote.transact(Stub.TRANSACTION_addCertificate, _data, _reply, 0);
                    // Rethrows a remote exception before the ExceptionInfo block is read.
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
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
