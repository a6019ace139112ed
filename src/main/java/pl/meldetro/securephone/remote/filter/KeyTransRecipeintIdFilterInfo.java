/*
 * Marks a recipient identifier as a key-transport recipient filter. All storage and the parcel
 * layout come from SignerAndRecipientIdFilterInfo; this class only supplies the
 * FILTER_INFO_KEY_TRANS_RECIPIENT_ID tag, so CREATOR rebuilds it as this type.
 */
package pl.meldetro.securephone.remote.filter;

import android.os.Parcel;

/**
 * A filter that matches a certificate generated from KeyTransRecipientInfo.rid.
 */
public class KeyTransRecipeintIdFilterInfo extends SignerAndRecipientIdFilterInfo {
    //-----------------------------------------------------------------------------------------------------------------
    public KeyTransRecipeintIdFilterInfo(byte[] subjectKeyId) {
        // Subject-key-id form, in which serial number and issuer stay null.
        super(subjectKeyId);
    }

    //-----------------------------------------------------------------------------------------------------------------
    public KeyTransRecipeintIdFilterInfo(byte[] serialNumber, byte[] issuer) {
        super(serialNumber, issuer);
    }

    //-----------------------------------------------------------------------------------------------------------------
    public KeyTransRecipeintIdFilterInfo(Parcel in) {
        // The superclass reads the form marker and then its fields.
        super(in);
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public int getFilterId() {
        return FILTER_INFO_KEY_TRANS_RECIPIENT_ID;
    }
}
