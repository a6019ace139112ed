/*
 * Defines a binder contract with three calls, for mail, SMS and voice contacts, and the
 * server-side Stub that answers them. Each call takes an ExceptionInfo that may be null and
 * returns a RemoteContactList that may be null. asInterface gives callers in the same process the
 * Stub object itself, and gives other callers an IRemoteContactsManagerProxy around the binder.
 * onTransact decodes a request, calls the matching abstract method, then writes an exception
 * header, a flag plus the list, and a flag plus the ExceptionInfo. Writing the ExceptionInfo back
 * lets the caller see any changes the implementation made to it.
 */
package pl.meldetro.securephone.remote.contacts;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import pl.meldetro.securephone.remote.ExceptionInfo;

public interface IRemoteContactsManager extends IInterface{
public RemoteContactList getSecureRemoteContactsMail(ExceptionInfo eInfo) throws RemoteException;
public RemoteContactList getSecureRemoteContactsSms(ExceptionInfo eInfo) throws RemoteException;
public RemoteContactList getSecureRemoteContactsVoice(ExceptionInfo eInfo) throws RemoteException;

    public abstract class Stub extends Binder implements IRemoteContactsManager{
    	/**
    	 * The proxy sends this exact string as its interface token, and enforceInterface rejects
    	 * any request whose token differs.
    	 */
    	private static final String DESCRIPTOR = "pl.meldetro.securephone.remote.contacts.IRemoteContactsManager";
        /**
         * The proxy builds its requests from these same constants, so changing a value breaks any
         * peer compiled with the old one.
         */
        static final int TRANSACTION_getSecureRemoteContactsMail = (IBinder.FIRST_CALL_TRANSACTION);
        static final int TRANSACTION_getSecureRemoteContactsSms = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getSecureRemoteContactsVoice = (IBinder.FIRST_CALL_TRANSACTION + 2);


    	public Stub(){
    		// Registering this object under DESCRIPTOR lets queryLocalInterface return it within
    		// the same process, so asInterface skips the proxy there.
    		this.attachInterface(this, DESCRIPTOR);
    	}



    	public static IRemoteContactsManager asInterface(android.os.IBinder obj){
    		if (obj == null) {  
                return null;  
            }
    		// The result is non-null only when the binder lives in this process. The instanceof
    		// check guards against a different local interface registered under the same
    		// descriptor.
    		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
    		if(((iin != null) && (iin instanceof IRemoteContactsManager))){
    			 return (IRemoteContactsManager)iin;
    	    }
            // Every call through this wrapper is marshalled across the process boundary.
            return new IRemoteContactsManagerProxy(obj);  
    	}


    	@Override
    	public IBinder asBinder() {
    		return this;
    	}



    	@Override
    	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)throws RemoteException {
    		boolean _result;
    		switch(code){
    		 case TRANSACTION_getSecureRemoteContactsMail:
             {
    			 // This must be the first read, because the proxy writes the interface token
    			 // before anything else.
    			 data.enforceInterface(DESCRIPTOR);
    			 ExceptionInfo _arg = null;
    			 // The presence flag is 0 when the caller passed null, and the ExceptionInfo
    			 // fields follow only when it is non-zero.
    			 int i=data.readInt();
    			 if(i!=0){
    				 _arg = ExceptionInfo.CREATOR.createFromParcel(data);
    			 }
    			 RemoteContactList  retRemoteContacts=getSecureRemoteContactsMail(_arg);
    			 // The exception header comes before the payload because the proxy calls
    			 // readException before it reads the result flag.
    			 reply.writeNoException();
    			 if(retRemoteContacts!=null){
    				 reply.writeInt(1);
    				 retRemoteContacts.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    			 }else{
    				 reply.writeInt(0);
    			 }
    			 // The argument is written back after the result, so the proxy can copy any state
    			 // the implementation set into the caller's own object. With a null argument only
    			 // a 0 is written.
    			 if(_arg!=null){
    				 reply.writeInt(1);
    				 _arg.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    			 }else{
    				 reply.writeInt(0);
    			 }
    			 _result = true;
    			 break; 
             }
    		 case TRANSACTION_getSecureRemoteContactsSms:
             {
    			 // The layout is the same as the mail case; only the method called differs.
    			 data.enforceInterface(DESCRIPTOR);
    			 ExceptionInfo _arg = null;
    			 int i=data.readInt();
    			 if(i!=0){
    				 _arg = ExceptionInfo.CREATOR.createFromParcel(data);
    			 }
    			 RemoteContactList  retRemoteContacts=getSecureRemoteContactsSms(_arg);
    			 reply.writeNoException();
    			 if(retRemoteContacts!=null){
    				 reply.writeInt(1);
    				 retRemoteContacts.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    			 }else{
    				 reply.writeInt(0);
    			 }
    			 if(_arg!=null){
    				 reply.writeInt(1);
    				 _arg.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    			 }else{
    				 reply.writeInt(0);
    			 }
    			 _result = true;
    			 break; 
             }
    		 case TRANSACTION_getSecureRemoteContactsVoice:
             {
    			 // The layout is the same as the mail case; only the method called differs.
    			 data.enforceInterface(DESCRIPTOR);
    			 ExceptionInfo _arg = null;
    			 int i=data.readInt();
    			 if(i!=0){
    				 _arg = ExceptionInfo.CREATOR.createFromParcel(data);
    			 }
    			 RemoteContactList  retRemoteContacts=getSecureRemoteContactsVoice(_arg);
    			 reply.writeNoException();
    			 if(retRemoteContacts!=null){
    				 reply.writeInt(1);
    				 retRemoteContacts.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    			 }else{
    				 reply.writeInt(0);
    			 }
    			 if(_arg!=null){
    				 reply.writeInt(1);
    				 _arg.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    			 }else{
    				 reply.writeInt(0);
    			 }
    			 _result = true;
    			 break; 
             }
    		 // This answers the framework's descriptor query without needing an interface token.
    		 case INTERFACE_TRANSACTION:
             {
                reply.writeString(DESCRIPTOR);
                _result = true;
                break;
             }
    		 default:
            	 	// Unknown codes go to Binder's default handling, which returns false for codes
            	 	// it does not recognise.
            	 	_result = super.onTransact(code, data, reply, flags);
            	 	break;	 
    		}
    		return _result;
    	}
    }
}
