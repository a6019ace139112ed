/*
 * Filter that carries no data: the Parcel constructor reads nothing, and writeToParcel comes from
 * FilterInfo unchanged.
 */
package pl.meldetro.securephone.remote.filter;

import android.os.Parcel;

/**
 * Matches every certificate; only its type tag is written to a parcel.
 */
public class MatchAllFilterInfo extends FilterInfo {

    public MatchAllFilterInfo() {
    }

    public MatchAllFilterInfo(Parcel in) {
    }

    @Override
    public int getFilterId() {
        return FILTER_INFO_MATCH_ALL;
    }
}
