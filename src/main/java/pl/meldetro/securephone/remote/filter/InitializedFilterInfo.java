/*
 * Filter that carries no data: its Parcel constructor reads nothing, and it inherits writeToParcel
 * from FilterInfo unchanged.
 */
package pl.meldetro.securephone.remote.filter;

import android.os.Parcel;

/**
 * Matches the initialized key slots; only its type tag is written to a parcel.
 */
public class InitializedFilterInfo extends FilterInfo {

    public InitializedFilterInfo() {
    }

    public InitializedFilterInfo(Parcel in) {
    }

    @Override
    public int getFilterId() {
        return FILTER_INFO_INITIALIZED;
    }
}
