/*
 * Lets Android unparcel SipCallSession: each object comes from SipCallSession's Parcel
 * constructor, and arrays are allocated at the requested size.
 */
package pl.meldetro.securevoice.api;

import android.os.Parcel;
import android.os.Parcelable;

final class SipCallSessionCreator implements Parcelable.Creator<SipCallSession> {
    @Override
    public SipCallSession createFromParcel(Parcel in) {
        return new SipCallSession(in);
    }

    @Override
    public SipCallSession[] newArray(int size) {
        return new SipCallSession[size];
    }
}
