/*
 * Holds a slot name and a factory name and carries them across a parcel as two strings after the
 * FILTER_INFO_SLOT_AND_FACTORY_NAME tag. writeToParcel writes the tag through super, then
 * slotName, then factoryName. The Parcel constructor reads them back in the same order, so
 * swapping the order on either side would exchange the two values.
 */
package pl.meldetro.securephone.remote.filter;

import android.os.Parcel;

/**
 * Filter information uses to define slot and factory name pair.
 */
public class SlotAndFactoryNameFilterInfo extends FilterInfo {
    //-----------------------------------------------------------------------------------------------------------------
    private String slotName;
    private String factoryName;

    //-----------------------------------------------------------------------------------------------------------------
    public SlotAndFactoryNameFilterInfo(String slotName, String factoryName) {
        this.slotName = slotName;
        this.factoryName = factoryName;
    }

    //-----------------------------------------------------------------------------------------------------------------
    public SlotAndFactoryNameFilterInfo(Parcel in) {
        // CREATOR has already read the tag, so the slot name comes first, then the factory name.
        slotName = in.readString();
        factoryName = in.readString();
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public int getFilterId() {
        return FILTER_INFO_SLOT_AND_FACTORY_NAME;
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The tag goes first so that CREATOR can dispatch on it, and the strings follow in the
        // order the Parcel constructor reads them. Either name may be null, because writeString
        // and readString carry null through.
        super.writeToParcel(dest, flags);
        dest.writeString(slotName);
        dest.writeString(factoryName);
    }

    //-----------------------------------------------------------------------------------------------------------------
    public String getSlotName() {
        return slotName;
    }

    //-----------------------------------------------------------------------------------------------------------------
    public void setSlotName(String slotName) {
        // A change only takes effect in the next writeToParcel; an already written parcel keeps
        // the old value.
        this.slotName = slotName;
    }

    //-----------------------------------------------------------------------------------------------------------------
    public String getFactoryName() {
        return factoryName;
    }

    //-----------------------------------------------------------------------------------------------------------------
    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }
}
