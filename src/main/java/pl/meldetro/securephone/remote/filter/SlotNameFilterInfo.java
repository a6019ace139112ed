/*
 * Holds one slot name and carries it across a Parcel. writeToParcel appends the name after the
 * base class data, and the Parcel constructor reads only the name, so the base data must be
 * consumed before that constructor is called.
 */
package pl.meldetro.securephone.remote.filter;

import android.os.Parcel;

/**
 * Matches the key slot with the given name.
 */
public class SlotNameFilterInfo extends FilterInfo {
    //-----------------------------------------------------------------------------------------------------------------
    private String slotName;

    //-----------------------------------------------------------------------------------------------------------------
    public SlotNameFilterInfo(String slotName) {
        this.slotName = slotName;
    }

    //-----------------------------------------------------------------------------------------------------------------
    public SlotNameFilterInfo(Parcel in) {
        slotName = in.readString();
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public int getFilterId() {
        return FILTER_INFO_SLOT_NAME;
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null, and readString in the Parcel constructor then returns null, so
        // a null name survives the round trip.
        dest.writeString(slotName);
    }

    //-----------------------------------------------------------------------------------------------------------------
    public String getSlotName() {
        return slotName;
    }
}
