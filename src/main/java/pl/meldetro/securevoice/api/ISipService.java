/*
 * Defines the remote call surface of the SIP service and carries it over Binder. A client passes
 * the service binder to Stub.asInterface. In the same process it gets the implementation itself;
 * elsewhere it gets a Proxy, which writes the interface token and the arguments into a Parcel,
 * sends them under a fixed transaction code and reads the reply. On the service side
 * Stub.onTransact checks the token, reads the arguments in the same order, calls the abstract
 * method and writes the result. Nullable parcelables travel behind a 1 or 0 presence flag and
 * booleans travel as ints, so each Proxy method and its stub case must keep identical layouts.
 */
package pl.meldetro.securevoice.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder interface of the SIP service: accounts and registration, calls, in-call media and the
 * audio test.
 */
public interface ISipService extends IInterface {

    /** Local-side IPC implementation stub class. */
    abstract class Stub extends Binder implements ISipService {
        /**
         * Identifies the interface. asInterface looks it up locally, every Proxy call writes it as
         * the token, and every stub case checks it. The Proxy repeats the same text as a literal,
         * so the two must change together.
         */
        private static final String DESCRIPTOR = "pl.meldetro.securevoice.api.ISipService";

        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order, ending with stopTest at
         * FIRST_CALL_TRANSACTION + 28. Both ends of a connection must use the same table, so
         * inserting or reordering a method shifts every later code and makes a peer built with the
         * old table run the wrong method.
         */
        static final int TRANSACTION_stop = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_hasPendingCalls = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_finishSipThread = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_finishDbThread = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getAccountState = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getDefaultAccountId = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getAccount = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_reregisterAccount = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_setDefaultAccount = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_removeAllAccounts = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_startActivationCheck = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_setUseBluetooth = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_makeCall = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_prepareAnswer = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_prepareCallAnswer = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_answer = (IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_hangup = (IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_adjustVolume = (IBinder.FIRST_CALL_TRANSACTION + 17);
        static final int TRANSACTION_getPendingMessage = (IBinder.FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_getCurrentCallId = (IBinder.FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_getPendingCallId = (IBinder.FIRST_CALL_TRANSACTION + 20);
        static final int TRANSACTION_setActiveCall = (IBinder.FIRST_CALL_TRANSACTION + 21);
        static final int TRANSACTION_respondToCall = (IBinder.FIRST_CALL_TRANSACTION + 22);
        static final int TRANSACTION_rejectCall = (IBinder.FIRST_CALL_TRANSACTION + 23);
        static final int TRANSACTION_getMediaState = (IBinder.FIRST_CALL_TRANSACTION + 24);
        static final int TRANSACTION_setMuted = (IBinder.FIRST_CALL_TRANSACTION + 25);
        static final int TRANSACTION_setSpeakerOn = (IBinder.FIRST_CALL_TRANSACTION + 26);
        static final int TRANSACTION_getTestResult = (IBinder.FIRST_CALL_TRANSACTION + 27);
        static final int TRANSACTION_stopTest = (IBinder.FIRST_CALL_TRANSACTION + 28);

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface find it, so a
         * client in the same process skips the Parcel round trip entirely.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; an object in this process is used directly, another one through a
         * proxy.
         */
        public static ISipService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns non-null only when the binder object lives in this
            // process and was attached under this descriptor.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps the cast from failing if some other interface was attached
            // under the same descriptor.
            if (iin != null && iin instanceof ISipService) {
                return (ISipService) iin;
            }
            // A new Proxy is built on every call and none is cached, so two calls on the same
            // binder give distinct objects that share one mRemote.
            return new Proxy(obj);
        }

        /**
         * The stub is itself the binder, so it returns this; a Proxy returns mRemote instead.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * For calls from another process this runs on a binder thread of the service process, not
         * its main thread, and several can run at once. Each case reads its arguments in exactly
         * the order its Proxy method wrote them.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // The framework's descriptor query is answered without enforceInterface and
                // returns only the descriptor string.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_stop: {
                    // enforceInterface consumes the token the Proxy wrote first and rejects the
                    // call if the token names another interface. It must run before any argument
                    // is read, because the token sits at the front of the data.
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    // The no-exception header goes before any result because Proxy.readException
                    // reads it first; for a void method this header is the whole reply.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hasPendingCalls: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.hasPendingCalls();
                    reply.writeNoException();
                    // The boolean is sent as 1 or 0, and the Proxy treats any non-zero int as
                    // true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_finishSipThread: {
                    data.enforceInterface(DESCRIPTOR);
                    this.finishSipThread();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_finishDbThread: {
                    data.enforceInterface(DESCRIPTOR);
                    this.finishDbThread();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAccountState: {
                    data.enforceInterface(DESCRIPTOR);
                    SipProfile _arg0 = null;
                    // A leading int says whether a profile follows. A 0 means the Proxy was given
                    // null, and the implementation then receives null; any other value means a
                    // SipProfile is rebuilt from the bytes that follow.
                    if (0 != data.readInt()) {
                        _arg0 = SipProfile.CREATOR.createFromParcel(data);
                    }
                    SipProfileState _result = this.getAccountState(_arg0);
                    reply.writeNoException();
                    // Return objects use the same flag scheme: a null state is sent as the single
                    // int 0, and the Proxy then returns null without reading further.
                    if (_result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
                        // return value, whereas the Proxy writes its arguments with flags 0.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getDefaultAccountId: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getDefaultAccountId();
                    reply.writeNoException();
                    // The default account id goes back as a 64-bit long, which
                    // Proxy.getDefaultAccountId reads with readLong.
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getAccount: {
                    data.enforceInterface(DESCRIPTOR);
                    // The account id arrives as a long, matching writeLong in Proxy.getAccount.
                    long _arg0 = data.readLong();
                    SipProfile _result = this.getAccount(_arg0);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_reregisterAccount: {
                    data.enforceInterface(DESCRIPTOR);
                    SipProfile _arg0 = null;
                    // When the flag is 0, reregisterAccount is called with a null profile; nothing
                    // in this case rejects that.
                    if (0 != data.readInt()) {
                        _arg0 = SipProfile.CREATOR.createFromParcel(data);
                    }
                    this.reregisterAccount(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDefaultAccount: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setDefaultAccount(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeAllAccounts: {
                    data.enforceInterface(DESCRIPTOR);
                    this.removeAllAccounts();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startActivationCheck: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startActivationCheck();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setUseBluetooth: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int counts as true, so the Proxy's 1 and 0 map to on and off.
                    boolean _arg0 = 0 != data.readInt();
                    this.setUseBluetooth(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_makeCall: {
                    data.enforceInterface(DESCRIPTOR);
                    // The address is read before the account id, the order Proxy.makeCall writes
                    // them. Swapping either side would read the string's bytes as the int.
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    this.makeCall(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_prepareAnswer: {
                    data.enforceInterface(DESCRIPTOR);
                    this.prepareAnswer();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_prepareCallAnswer: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.prepareCallAnswer(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_answer: {
                    data.enforceInterface(DESCRIPTOR);
                    // The call id is read before the status, the same order Proxy.answer writes
                    // them. hangup, respondToCall and rejectCall use this same two-int layout.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.answer(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hangup: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.hangup(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_adjustVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    // The session flag comes first, and direction and flags follow it whether or
                    // not a session was sent, so a null session still carries both ints.
                    SipCallSession _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = SipCallSession.CREATOR.createFromParcel(data);
                    }
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    this.adjustVolume(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPendingMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getPendingMessage();
                    reply.writeNoException();
                    // writeString accepts null, and readString on the Proxy side then returns
                    // null, so strings need no presence flag.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getCurrentCallId: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCurrentCallId();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getPendingCallId: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPendingCallId();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setActiveCall: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setActiveCall(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_respondToCall: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.respondToCall(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_rejectCall: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.rejectCall(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMediaState: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null media state is sent as the flag 0 alone, and Proxy.getMediaState then
                    // returns null.
                    MediaState _result = this.getMediaState();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_setMuted: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setMuted(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSpeakerOn: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setSpeakerOn(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getTestResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getTestResult();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_stopTest: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopTest();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled here go to Binder.onTransact, which answers the framework's
            // built-in transactions and returns false for anything else, telling the sender the
            // code was not understood.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISipService {
            /**
             * The only state a Proxy holds; every method sends through it, and asBinder returns
             * it.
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
             * Returns the same text as Stub.DESCRIPTOR. It is not part of ISipService, so only
             * code holding the private Proxy type can call it.
             */
            public String getInterfaceDescriptor() {
                return "pl.meldetro.securevoice.api.ISipService";
            }

            @Override
            public void stop() throws RemoteException {
                // Both parcels come from the Parcel pool and go back in the finally block, even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    // Flags 0 make the call synchronous: transact blocks until the service has run
                    // the method and filled the reply.
                    mRemote.transact(Stub.TRANSACTION_stop, _data, _reply, 0);
                    // readException reads the header written by writeNoException, or rethrows here
                    // an exception that the service side reported in place of that header.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean hasPendingCalls() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    mRemote.transact(Stub.TRANSACTION_hasPendingCalls, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int means true, matching the 1 or 0 the stub writes.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // _result is set only inside try, and the return comes after recycling, so the
                // value has to be read out of the reply before the finally block runs, as readInt
                // does.
                return _result;
            }

            @Override
            public void finishSipThread() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    mRemote.transact(Stub.TRANSACTION_finishSipThread, _data, _reply, 0);
                    // Even a void call waits for the reply here, so an exception from
                    // finishSipThread on the service side reaches this caller.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void finishDbThread() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    mRemote.transact(Stub.TRANSACTION_finishDbThread, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public SipProfileState getAccountState(SipProfile profile) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                SipProfileState _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    // A null profile is sent as the flag 0 alone; otherwise the flag 1 is followed
                    // by the profile, which the stub's getAccountState case reads back the same
                    // way.
                    if (profile != null) {
                        _data.writeInt(1);
                        // Arguments are written with flags 0, not PARCELABLE_WRITE_RETURN_VALUE.
                        profile.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getAccountState, _data, _reply, 0);
                    _reply.readException();
                    // Starting from null means a flag of 0 in the reply yields a null return.
                    _result = null;
                    if (0 != _reply.readInt()) {
                        _result = SipProfileState.CREATOR.createFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long getDefaultAccountId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    mRemote.transact(Stub.TRANSACTION_getDefaultAccountId, _data, _reply, 0);
                    _reply.readException();
                    // readLong matches the stub's writeLong for the default account id.
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public SipProfile getAccount(long id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                SipProfile _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    // The id is written as a long right after the token; it is the only argument
                    // the stub reads for getAccount.
                    _data.writeLong(id);
                    mRemote.transact(Stub.TRANSACTION_getAccount, _data, _reply, 0);
                    _reply.readException();
                    _result = null;
                    if (0 != _reply.readInt()) {
                        _result = SipProfile.CREATOR.createFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void reregisterAccount(SipProfile profile) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    // A null profile is still sent, as the flag 0, so the service receives null
                    // instead of the call failing here.
                    if (profile != null) {
                        _data.writeInt(1);
                        profile.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_reregisterAccount, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDefaultAccount(int stackId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    // stackId travels as a 32-bit int, and the stub reads it with readInt.
                    _data.writeInt(stackId);
                    mRemote.transact(Stub.TRANSACTION_setDefaultAccount, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeAllAccounts() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    mRemote.transact(Stub.TRANSACTION_removeAllAccounts, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startActivationCheck() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    mRemote.transact(Stub.TRANSACTION_startActivationCheck, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setUseBluetooth(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    // The boolean travels as 1 or 0.
                    _data.writeInt(on ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setUseBluetooth, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void makeCall(String address, int accountId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    // address goes first, then accountId, the order the stub reads them; a null
                    // address is sent as a null string.
                    _data.writeString(address);
                    _data.writeInt(accountId);
                    mRemote.transact(Stub.TRANSACTION_makeCall, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void prepareAnswer() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    mRemote.transact(Stub.TRANSACTION_prepareAnswer, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void prepareCallAnswer(int callId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    // The call id is the only argument here, while prepareAnswer sends none at
                    // all.
                    _data.writeInt(callId);
                    mRemote.transact(Stub.TRANSACTION_prepareCallAnswer, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void answer(int callId, int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    // callId goes before status, the order the stub's answer case reads them.
                    _data.writeInt(callId);
                    _data.writeInt(status);
                    mRemote.transact(Stub.TRANSACTION_answer, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void hangup(int callId, int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    // hangup uses the same layout as answer: callId, then status.
                    _data.writeInt(callId);
                    _data.writeInt(status);
                    mRemote.transact(Stub.TRANSACTION_hangup, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void adjustVolume(SipCallSession session, int direction, int flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    // The session flag and object go first, then direction and flags, which are
                    // written even when session is null.
                    if (session != null) {
                        _data.writeInt(1);
                        session.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(direction);
                    _data.writeInt(flags);
                    mRemote.transact(Stub.TRANSACTION_adjustVolume, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getPendingMessage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    mRemote.transact(Stub.TRANSACTION_getPendingMessage, _data, _reply, 0);
                    _reply.readException();
                    // readString yields null when the stub wrote a null string, which happens when
                    // getPendingMessage returns null on the service side.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getCurrentCallId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    mRemote.transact(Stub.TRANSACTION_getCurrentCallId, _data, _reply, 0);
                    _reply.readException();
                    // The current call id comes back as one plain int after the exception header.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getPendingCallId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    mRemote.transact(Stub.TRANSACTION_getPendingCallId, _data, _reply, 0);
                    _reply.readException();
                    // Same reply layout as getCurrentCallId: one int after the exception header.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setActiveCall(int callId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    _data.writeInt(callId);
                    mRemote.transact(Stub.TRANSACTION_setActiveCall, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void respondToCall(int callId, int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    _data.writeInt(callId);
                    // callId goes before code; rejectCall below sends the same two ints in the
                    // same order.
                    _data.writeInt(code);
                    mRemote.transact(Stub.TRANSACTION_respondToCall, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void rejectCall(int callId, int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    _data.writeInt(callId);
                    _data.writeInt(code);
                    mRemote.transact(Stub.TRANSACTION_rejectCall, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public MediaState getMediaState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                MediaState _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    mRemote.transact(Stub.TRANSACTION_getMediaState, _data, _reply, 0);
                    _reply.readException();
                    _result = null;
                    // A flag of 0 leaves _result null; otherwise a MediaState is rebuilt from the
                    // rest of the reply.
                    if (0 != _reply.readInt()) {
                        _result = MediaState.CREATOR.createFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setMuted(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    // setMuted and setSpeakerOn both send their flag as 1 or 0.
                    _data.writeInt(on ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setMuted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSpeakerOn(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    _data.writeInt(on ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setSpeakerOn, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getTestResult() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    mRemote.transact(Stub.TRANSACTION_getTestResult, _data, _reply, 0);
                    _reply.readException();
                    // The test result is one int read after the exception header.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void stopTest() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("pl.meldetro.securevoice.api.ISipService");
                    mRemote.transact(Stub.TRANSACTION_stopTest, _data, _reply, 0);
                    // stopTest sends only the token and waits for the empty reply, so a failure on
                    // the service side surfaces here as an exception.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Every method may throw RemoteException because a proxied call can fail in transport, for
     * example when the service process has died. An implementation reached in the same process
     * through asInterface is called directly, with no Parcel involved.
     */
    public void stop() throws RemoteException;
    public boolean hasPendingCalls() throws RemoteException;
    public void finishSipThread() throws RemoteException;
    public void finishDbThread() throws RemoteException;
    public SipProfileState getAccountState(SipProfile profile) throws RemoteException;
    public long getDefaultAccountId() throws RemoteException;
    public SipProfile getAccount(long id) throws RemoteException;
    public void reregisterAccount(SipProfile profile) throws RemoteException;
    public void setDefaultAccount(int stackId) throws RemoteException;
    public void removeAllAccounts() throws RemoteException;
    public void startActivationCheck() throws RemoteException;
    public void setUseBluetooth(boolean on) throws RemoteException;
    public void makeCall(String address, int accountId) throws RemoteException;
    public void prepareAnswer() throws RemoteException;
    public void prepareCallAnswer(int callId) throws RemoteException;
    public void answer(int callId, int status) throws RemoteException;
    public void hangup(int callId, int status) throws RemoteException;
    public void adjustVolume(SipCallSession session, int direction, int flags) throws RemoteException;
    public String getPendingMessage() throws RemoteException;
    public int getCurrentCallId() throws RemoteException;
    public int getPendingCallId() throws RemoteException;
    public void setActiveCall(int callId) throws RemoteException;
    public void respondToCall(int callId, int code) throws RemoteException;
    public void rejectCall(int callId, int code) throws RemoteException;
    public MediaState getMediaState() throws RemoteException;
    public void setMuted(boolean on) throws RemoteException;
    public void setSpeakerOn(boolean on) throws RemoteException;
    public int getTestResult() throws RemoteException;
    public void stopTest() throws RemoteException;
}
