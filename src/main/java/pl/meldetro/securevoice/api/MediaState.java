/*
 * Parcelable snapshot of a call's media flags plus a status code. Booleans are written as ints,
 * with 1 for true. The Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them.
 */
package pl.meldetro.securevoice.api;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaState implements Parcelable {

    public int status = -1;
    public boolean onHold = false;
    public boolean muted = false;
    public boolean speakerOn = false;
    public boolean audioEnabled = true;
    public boolean videoEnabled = true;
    public boolean recording = false;



    public static final Parcelable.Creator<MediaState> CREATOR = new MediaStateCreator();

    public MediaState() {
    }

    MediaState(Parcel in) {
        super();
        status = in.readInt();
        // Any value other than 1 reads back as false.
        onHold = in.readInt() == 1;
        muted = in.readInt() == 1;
        speakerOn = in.readInt() == 1;
        audioEnabled = in.readInt() == 1;
        videoEnabled = in.readInt() == 1;
        recording = in.readInt() == 1;
    }

    @Override
    public boolean equals(Object o) {
        boolean res;
        // Requires the exact class, so for a subclass or a different type the comparison falls
        // back to Object identity.
        if (o != null && o.getClass() == MediaState.class) {
            MediaState that = (MediaState) o;
            // The status field is not compared, so two states that differ only in status are
            // equal.
            res = that.speakerOn == this.speakerOn
                    && that.onHold == this.onHold
                    && that.muted == this.muted
                    && that.recording == this.recording
                    && that.videoEnabled == this.videoEnabled
                    && that.audioEnabled == this.audioEnabled;
        }  else {
            res = super.equals(o);
        }
        return res;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(onHold ? 1 : 0);
        dest.writeInt(muted ? 1 : 0);
        dest.writeInt(speakerOn ? 1 : 0);
        dest.writeInt(audioEnabled ? 1 : 0);
        dest.writeInt(videoEnabled ? 1 : 0);
        dest.writeInt(recording ? 1 : 0);
    }


}
