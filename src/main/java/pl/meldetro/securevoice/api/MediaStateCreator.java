/*
 * Lets Android unparcel MediaState: each object comes from MediaState's Parcel constructor, and
 * arrays are allocated at the requested size.
 */
package pl.meldetro.securevoice.api;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaStateCreator implements Parcelable.Creator<MediaState> {
    @Override
    public MediaState createFromParcel(Parcel in) {
        return new MediaState(in);
    }

    @Override
    public MediaState[] newArray(int size) {
        return new MediaState[size];
    }
}
