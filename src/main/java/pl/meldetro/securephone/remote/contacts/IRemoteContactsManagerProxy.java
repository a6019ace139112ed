/*
 * Client half of IRemoteContactsManager, used when the Stub lives in another process. Each method
 * takes two pooled parcels, writes the interface token, a presence flag and the ExceptionInfo,
 * then makes a blocking transact call. It then reads the reply in the order Stub.onTransact wrote
 * it: exception header, result flag and list, then the flag and the updated ExceptionInfo. Both
 * parcels are recycled in finally, whether the call succeeds or throws.
 */
package pl.meldetro.securephone.remote.contacts;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import pl.meldetro.securephone.remote.ExceptionInfo;

/**
 * Client-side proxy that sends each call over the binder. The parcel layout must match
 * IRemoteContactsManager.Stub.onTransact field for field.
 */
class IRemoteContactsManagerProxy implements IRemoteContactsManager{

	/**
	 * This is the remote binder that every transact goes to, and asBinder returns it unchanged.
	 */
	private IBinder mRemote;
	
	IRemoteContactsManagerProxy(IBinder remote){
		mRemote=remote;
	}
	@Override
	public IBinder asBinder() {
		return mRemote;
	}
	
	/**
	 * This literal must equal Stub.DESCRIPTOR, otherwise the remote enforceInterface rejects the
	 * call.
	 */
	public String getInterfaceDescriptor(){
		return "pl.meldetro.securephone.remote.contacts.IRemoteContactsManager";
	}
	
	@Override
	public RemoteContactList getSecureRemoteContactsMail(ExceptionInfo eInfo)throws RemoteException {
		// Pooled parcels must be returned; the finally block below recycles both, even when
		// transact throws a RemoteException.
		Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        RemoteContactList _result;
        
        try{
        	data.writeInterfaceToken("pl.meldetro.securephone.remote.contacts.IRemoteContactsManager");
        	if(eInfo!= null){
        		data.writeInt(1);
        		// Flags 0 is used because this is a call argument, not a return value.
        		eInfo.writeToParcel(data, 0);
        	}else{
        		data.writeInt(0);
        	}
        	
        	// Flags 0 makes this a two-way call that blocks until the Stub has filled the reply.
        	mRemote.transact(IRemoteContactsManager.Stub.TRANSACTION_getSecureRemoteContactsMail, data, reply,0);
        	// This consumes the header written by writeNoException, and rethrows an exception the
        	// remote side reported. It must run before any payload read.
        	reply.readException();
        	// A flag of 1 means a RemoteContactList follows, and 0 means the remote method
        	// returned null.
        	int i=reply.readInt();
        	if( i != 0){
        		_result = RemoteContactList.CREATOR.createFromParcel(reply);
        	}else{
        		_result = null;
        	}
        	// The Stub writes 1 here only when it received a non-null argument, so eInfo is
        	// non-null whenever this branch runs. readFromParcel updates the caller's object in
        	// place.
        	int j=reply.readInt();
        	if(j!=0){
        		eInfo.readFromParcel(reply);
        	}
        }finally{        	
        	reply.recycle();
            data.recycle();
        }
		return _result;
	}
	
	@Override
	public RemoteContactList getSecureRemoteContactsSms(ExceptionInfo eInfo)throws RemoteException {
		Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        RemoteContactList _result;
        
        try{
        	data.writeInterfaceToken("pl.meldetro.securephone.remote.contacts.IRemoteContactsManager");
        	if(eInfo!= null){
        		data.writeInt(1);
        		eInfo.writeToParcel(data, 0);
        	}else{
        		data.writeInt(0);
        	}
        	
        	// The mail call's marshalling is reused with the SMS transaction code.
        	mRemote.transact(IRemoteContactsManager.Stub.TRANSACTION_getSecureRemoteContactsSms, data, reply,0);
        	reply.readException();
        	int i=reply.readInt();
        	if( i != 0){
        		_result = RemoteContactList.CREATOR.createFromParcel(reply);
        	}else{
        		_result = null;
        	}
        	int j=reply.readInt();
        	if(j!=0){
        		eInfo.readFromParcel(reply);
        	}
        }finally{        	
        	reply.recycle();
            data.recycle();
        }
		return _result;
	}
	
	@Override
	public RemoteContactList getSecureRemoteContactsVoice(ExceptionInfo eInfo)throws RemoteException {
		Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        RemoteContactList _result;
        
        try{
        	data.writeInterfaceToken("pl.meldetro.securephone.remote.contacts.IRemoteContactsManager");
        	if(eInfo!= null){
        		data.writeInt(1);
        		eInfo.writeToParcel(data, 0);
        	}else{
        		data.writeInt(0);
        	}
        	
        	// The mail call's marshalling is reused with the voice transaction code.
        	mRemote.transact(IRemoteContactsManager.Stub.TRANSACTION_getSecureRemoteContactsVoice, data, reply,0);
        	reply.readException();
        	int i=reply.readInt();
        	if( i != 0){
        		_result = RemoteContactList.CREATOR.createFromParcel(reply);
        	}else{
        		_result = null;
        	}
        	int j=reply.readInt();
        	if(j!=0){
        		eInfo.readFromParcel(reply);
        	}
        }finally{        	
        	reply.recycle();
            data.recycle();
        }
		return _result;
	}
	
	
}
