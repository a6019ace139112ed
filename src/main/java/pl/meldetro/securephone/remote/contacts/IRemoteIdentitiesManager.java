/*
 * Binder contract for two identity queries, one returning a byte array and one returning an email
 * string. Like the contacts contract, each takes an ExceptionInfo that may be null. In the Stub,
 * asInterface picks either the local object or an IRemoteIdentitiesManagerProxy. onTransact
 * decodes the request, calls the abstract method and writes the header, the raw result and a flag
 * plus the ExceptionInfo. Results here are written directly with Parcel's array and string
 * writers, not through a presence flag.
 */
package pl.meldetro.securephone.remote.contacts;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import pl.meldetro.securephone.remote.ExceptionInfo;

public interface IRemoteIdentitiesManager extends IInterface{
	public byte[]  getDefaultSecureRemoteIdentity(ExceptionInfo eInfo) throws RemoteException;
	public String  getDefaultSecureIdentityEmail(ExceptionInfo eInfo) throws RemoteException;

	public abstract class Stub extends Binder implements IRemoteIdentitiesManager{
		/**
		 * The proxy's interface token must match this string exactly.
		 */
		private static final String DESCRIPTOR = "pl.meldetro.securephone.remote.contacts.IRemoteIdentitiesManager";
	    /**
	     * IRemoteIdentitiesManagerProxy uses these codes, so both sides must agree on them.
	     */
	    static final int TRANSACTION_getDefaultSecureRemoteIdentity = (IBinder.FIRST_CALL_TRANSACTION);
	    static final int TRANSACTION_getDefaultSecureIdentityEmail = (IBinder.FIRST_CALL_TRANSACTION + 1);

	    public Stub(){
		 	this.attachInterface(this, DESCRIPTOR);
		}

	    public static IRemoteIdentitiesManager asInterface(android.os.IBinder obj){
			if (obj == null) {  
				     return null;  
	        }
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

			if(((iin != null) && (iin instanceof IRemoteIdentitiesManager))){
				 return (IRemoteIdentitiesManager)iin;
		    }
	        return new IRemoteIdentitiesManagerProxy(obj);  
		}

	    @Override
		public IBinder asBinder() {
			return this;
		}

		@Override
	    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)throws RemoteException {
	    	boolean _result;
	    	switch(code){
	    	case TRANSACTION_getDefaultSecureRemoteIdentity:
	    	{
		        data.enforceInterface(DESCRIPTOR);
		        ExceptionInfo _arg = null;
		        int i=data.readInt();
				if(i!=0){
					 _arg = ExceptionInfo.CREATOR.createFromParcel(data);
				}

				byte[] retByte=getDefaultSecureRemoteIdentity(_arg);
				reply.writeNoException();
		        // writeByteArray writes a length prefix and then the bytes, with -1 as the length
		        // for null. The proxy's createByteArray relies on that prefix.
		        reply.writeByteArray(retByte);
		        // The argument is written back after the result so the proxy can refresh the
		        // caller's ExceptionInfo.
		        if(_arg!=null){
		        	reply.writeInt(1);
		        	_arg.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
		        }else{
		        	reply.writeInt(0);
		        }
		        _result = true;
		        break;
	    	}
	    	case TRANSACTION_getDefaultSecureIdentityEmail:
	    	{
	    		data.enforceInterface(DESCRIPTOR);
	    		ExceptionInfo _arg = null;
	    		int i=data.readInt();
	    		if(i!=0){
					_arg = ExceptionInfo.CREATOR.createFromParcel(data);
			    }

	    		String retString = getDefaultSecureIdentityEmail(_arg);
	    		reply.writeNoException();
	            // writeString encodes null itself, so no separate presence flag is needed.
	            reply.writeString(retString);
	            if(_arg!=null){
		        	reply.writeInt(1);
		        	_arg.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
		        }else{
		        	reply.writeInt(0);
		        }
	            _result = true;
	            break;
	    	}
	    	case INTERFACE_TRANSACTION:
	        {
	           reply.writeString(DESCRIPTOR);
	           _result = true;
	           break;
	        }
	    	default:
	    	{
	        	// Unrecognised codes fall through to Binder's default handling.
	        	_result =super.onTransact(code, data, reply, flags);
	        }
			}
			return _result;
		}
	}
}
