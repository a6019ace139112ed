/*
 * Parcelable factory for RemoteContact. It builds an empty object with the no-argument constructor
 * and lets the object fill its own fields from the parcel.
 */
package pl.meldetro.securephone.remote.contacts;

import android.os.Parcel;
import android.os.Parcelable;

final class RemoteContactCreator implements Parcelable.Creator<RemoteContact>{
  @Override
  public RemoteContact createFromParcel(Parcel source) {
    RemoteContact remoteContact = new RemoteContact();
    remoteContact.createFromParcel(source);
    return remoteContact;
  }

  @Override
  public RemoteContact[] newArray(int size) {
    return new RemoteContact[size];
  }
}
