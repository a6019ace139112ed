/*
 * Defines a one-method listener that receives a LicenseInfo across processes, plus both ends of
 * its transport. Proxy writes the interface token, a presence int and, when present, the
 * LicenseInfo fields, then waits in transact. Stub.onTransact checks the token, reads the same
 * fields back and calls onChange. asInterface picks which of the two a caller gets.
 */
package pl.meldetro.securephone.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Told by SecurePhone when a client's licence changes; a null LicenseInfo means no licence.
 */
public interface ILicenseListener extends IInterface {

    /** Local-side IPC implementation stub class. */
    abstract class Stub extends Binder implements ILicenseListener {
        /**
         * Must equal the literal the Proxy writes, or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "pl.meldetro.securephone.remote.ILicenseListener";

        /**
         * Sole call code, FIRST_CALL_TRANSACTION plus 0, so 1.
         */
        static final int TRANSACTION_onChange = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Makes this object discoverable through queryLocalInterface, which lets asInterface
            // in the same process return it directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; an object in this process is used directly, another one through a
         * proxy.
         */
        public static ILicenseListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ILicenseListener) {
                return (ILicenseListener) iin;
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
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onChange: {
                    data.enforceInterface(DESCRIPTOR);
                    LicenseInfo _arg0 = null;
                    // The presence int decides everything: 0 means the sender passed null, any
                    // other value means LicenseInfo fields follow and CREATOR reads them.
                    if (0 != data.readInt()) {
                        _arg0 = LicenseInfo.CREATOR.createFromParcel(data);
                    }
                    this.onChange(_arg0);
                    // Success header for the proxy's readException.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Private, so asInterface is the only way to obtain one.
         */
        private static class Proxy implements ILicenseListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return "pl.meldetro.securephone.remote.ILicenseListener";
            }

            @Override
            public void onChange(LicenseInfo licenseInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securephone.remote.ILicenseListener");
                    // Writes 1 plus the fields for a real object and a lone 0 for null, matching
                    // the check in onTransact.
                    if (licenseInfo != null) {
                        _data.writeInt(1);
                        licenseInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 make the call synchronous, so this returns only after onChange has
                    // run on the other side.
                    mRemote.transact(Stub.TRANSACTION_onChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycled in finally so the pooled parcels go back even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    public void onChange(LicenseInfo licenseInfo) throws RemoteException;
}
