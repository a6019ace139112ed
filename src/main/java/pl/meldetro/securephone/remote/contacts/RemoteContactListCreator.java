/*
 * Parcelable factory for RemoteContactList. It hands the parcel to the list's Parcel constructor,
 * which reads the count and the elements.
 */
package pl.meldetro.securephone.remote.contacts;

import android.os.Parcel;
import android.os.Parcelable;

final class RemoteContactListCreator implements Parcelable.Creator<RemoteContactList>{
    @Override
    public RemoteContactList createFromParcel(Parcel source) {
        return new RemoteContactList(source);
    }

    @Override
    public RemoteContactList[] newArray(int size) {
	return new RemoteContactList[size];
    }
}
