/*
 * Parcelable map from a string key to encoded certificate bytes. Callers add entries with put, can
 * prune to a chosen key set with removeAllExcept, and send the map across a parcel as a count
 * followed by key and byte array pairs. readFromParcel reads that same layout into a fresh map.
 */
package pl.meldetro.securephone.remote;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ChosenCertificatesInfo implements Parcelable {

    private HashMap<String, byte[]> certsMap;

    public ChosenCertificatesInfo() {
        certsMap = new HashMap<String, byte[]>();
    }

    public ChosenCertificatesInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * A second put for the same key replaces the earlier bytes; the array itself is stored, not
     * copied.
     */
    public void put(String key, byte[] certEnc) {
        certsMap.put(key, certEnc);
    }

    public byte[] get(String key) {
        return certsMap.get(key);
    }

    public void removeAllExcept(Set<String> keepKeys) {
        Set<String> keys = certsMap.keySet();
        // keySet is a live view of the map, so retainAll drops every entry whose key is not in
        // keepKeys; an empty keepKeys clears the map.
        keys.retainAll(keepKeys);
    }


    /**
     * Returns the live entry set, so removing through it changes this object.
     */
    public Set<Map.Entry<String, byte[]>> getEntrySet() {
        return certsMap.entrySet();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The count comes first so the reader knows how many key and value pairs follow.
        out.writeInt(certsMap.size());
        for (Map.Entry<String, byte[]> entry : certsMap.entrySet()) {
            out.writeString(entry.getKey());
            out.writeByteArray(entry.getValue());
        }
    }

    public void readFromParcel(Parcel in) {
        // A new map is created here, so entries held before the read are discarded rather than
        // merged.
        certsMap = new HashMap<String, byte[]>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            byte[] value = in.createByteArray();
            certsMap.put(key, value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChosenCertificatesInfo> CREATOR = new Parcelable.Creator<ChosenCertificatesInfo>() {

        @Override
        public ChosenCertificatesInfo createFromParcel(Parcel source) {
            return new ChosenCertificatesInfo(source);
        }

        @Override
        public ChosenCertificatesInfo[] newArray(int size) {
            return new ChosenCertificatesInfo[size];
        }
    };

}
