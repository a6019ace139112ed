/*
 * A Parcelable wrapper around a list of RemoteContact, returned by the contacts binder calls. On
 * the wire it is an int count followed by each element written with writeParcelable, and the
 * Parcel constructor reads the same layout back. The CREATOR delegates to that constructor.
 */
package pl.meldetro.securephone.remote.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RemoteContactList implements Parcelable {
	
	public static final Parcelable.Creator<RemoteContactList> CREATOR = new RemoteContactListCreator();
	
    private List<RemoteContact> list;
    
    public RemoteContactList(List<RemoteContact> list){
    	this.list = list;
    }
    
    /**
     * Construct contact list from parcel.
     * @param in  parcel from which contact list will be read.
     */
    public RemoteContactList(Parcel in){
	    // The count written by writeToParcel decides how many elements are read. It also sets the
	    // ArrayList's starting capacity, and a count of 0 gives an empty list.
	    int size = in.readInt();
	    list = new ArrayList<RemoteContact>(size);
	    for (int i = 0; i < size; i++) {
	  	// readParcelable needs the class loader that can load RemoteContact, because
	  	// writeParcelable stored the class name before the fields.
	  	list.add((RemoteContact)in.readParcelable(RemoteContact.class.getClassLoader()));
	    }
    }

    @Override
    public int describeContents() {
	return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
	// The list must be non-null here, because size is called on it directly.
	dest.writeInt(list.size());
	for(RemoteContact contact : list){
	    dest.writeParcelable(contact, flags);
	}
    }
    
    public List<RemoteContact> getList() {
   		return list;
   	}
    
    public void setList(List<RemoteContact> list) {
    	this.list = list;
   	}
}
