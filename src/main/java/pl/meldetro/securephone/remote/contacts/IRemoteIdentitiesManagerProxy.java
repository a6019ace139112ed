/*
 * Client half of IRemoteIdentitiesManager. Each call writes the interface token, a presence flag
 * and the optional ExceptionInfo, then makes a blocking transact call. It reads the header, the
 * result, and then the flag plus the ExceptionInfo, in the order the Stub wrote them. Both parcels
 * are recycled in finally.
 */
package pl.meldetro.securephone.remote.contacts;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import pl.meldetro.securephone.remote.ExceptionInfo;

/**
 * Client-side proxy. The order of writes and reads must mirror
 * IRemoteIdentitiesManager.Stub.onTransact.
 */
class IRemoteIdentitiesManagerProxy implements IRemoteIdentitiesManager{
	/**
	 * This is the remote binder that both calls use.
	 */
	private IBinder mRemote;
	
	IRemoteIdentitiesManagerProxy(IBinder remote){
		mRemote=remote;
	}
	@Override
	public IBinder asBinder() {
		return mRemote;
	}
	
	public String getInterfaceDescriptor(){
		return "pl.meldetro.securephone.remote.contacts.IRemoteIdentitiesManager";
	}
	
	@Override
	public byte[] getDefaultSecureRemoteIdentity(ExceptionInfo eInfo) throws RemoteException {
		Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        byte[] _result;
        
        try{
        	data.writeInterfaceToken("pl.meldetro.securephone.remote.contacts.IRemoteIdentitiesManager");
        	if(eInfo!= null){
        		data.writeInt(1);
        		eInfo.writeToParcel(data, 0);
        	}else{
        		data.writeInt(0);
        	}
        	mRemote.transact(IRemoteIdentitiesManager.Stub.TRANSACTION_getDefaultSecureRemoteIdentity, data, reply,0);
        	reply.readException();
        	// This reads the length prefix from writeByteArray; a length of -1 gives null. It must
        	// come after readException and before the write-back flag.
        	_result = reply.createByteArray();
        	int j=reply.readInt();
        	if(j!=0){
        		// This branch runs only when a non-null eInfo was sent, so the caller's object is
        		// updated in place.
        		eInfo.readFromParcel(reply);
        	}
        }finally{
        	reply.recycle();
            data.recycle();
        }
		return _result;
	}
	
	@Override
	public String getDefaultSecureIdentityEmail(ExceptionInfo eInfo) throws RemoteException {
		Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String _result;
        
        try{
        	data.writeInterfaceToken("pl.meldetro.securephone.remote.contacts.IRemoteIdentitiesManager");
        	if(eInfo!= null){
        		data.writeInt(1);
        		eInfo.writeToParcel(data, 0);
        	}else{
        		data.writeInt(0);
        	}
        	
        	mRemote.transact(IRemoteIdentitiesManager.Stub.TRANSACTION_getDefaultSecureIdentityEmail, data, reply,0);
        	reply.readException();
        	// readString returns null when the Stub wrote a null string.
        	_result = reply.readString();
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
