/*
 * Marks a signer identifier as a signer filter. Storage and the parcel layout come from
 * SignerAndRecipientIdFilterInfo; this class only supplies the FILTER_INFO_SIGNER_ID tag, which
 * lets CREATOR rebuild it as this type.
 */
package pl.meldetro.securephone.remote.filter;

import android.os.Parcel;

/**
 * A filter that matches a certificate generated from SignerInfo.sid.
 */
public class SignerIdFilterInfo extends SignerAndRecipientIdFilterInfo {
    //-----------------------------------------------------------------------------------------------------------------
    public SignerIdFilterInfo(byte[] subjectKeyId) {
        // Subject-key-id form, in which serial number and issuer stay null.
        super(subjectKeyId);
    }

    //-----------------------------------------------------------------------------------------------------------------
    public SignerIdFilterInfo(byte[] serialNumber, byte[] issuer) {
        super(serialNumber, issuer);
    }

    //-----------------------------------------------------------------------------------------------------------------
    public SignerIdFilterInfo(Parcel in) {
        // The superclass reads the form marker and then its fields.
        super(in);
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public int getFilterId() {
        return FILTER_INFO_SIGNER_ID;
    }
}
