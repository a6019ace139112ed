package pl.meldetro.securephone.remote.filter;

import android.os.Parcel;

/**
 * A filter that matches a certificate generated from SignerInfo.sid or KeyTransRecipientInfo.rid.
 */
abstract public class SignerAndRecipientIdFilterInfo extends FilterInfo {
    //-----------------------------------------------------------------------------------------------------------------
    private static final int TYPE_SUBJECT_KEY_ID = 0;
    /**
     * Sub-tag written right after the filter type tag, saying which identifier form follows.
     */
    private static final int TYPE_ISSUER_AND_SERIAL_NUMBER = 1;

    //-----------------------------------------------------------------------------------------------------------------
    // Either the subject key id, or the serial number and issuer pair is stored
    private byte[] subjectKeyId;  // Subject key id, or
    private byte[] serialNumber;  // Serial number and
    private byte[] issuer;        // Issuer


    //-----------------------------------------------------------------------------------------------------------------
    public SignerAndRecipientIdFilterInfo(byte[] subjectKeyId) {
        this.subjectKeyId = subjectKeyId;
    }

    //-----------------------------------------------------------------------------------------------------------------
    public SignerAndRecipientIdFilterInfo(byte[] serialNumber, byte[] issuer) {
        this.serialNumber = serialNumber;
        this.issuer = issuer;
    }

    //-----------------------------------------------------------------------------------------------------------------
    public SignerAndRecipientIdFilterInfo(Parcel source) {
        // Fields are read directly after the filter type tag. Any other sub-tag throws, so both
        // sides must agree on these two values.
        switch(source.readInt()) {
            case TYPE_SUBJECT_KEY_ID :
                subjectKeyId = source.createByteArray();
                break;
            case TYPE_ISSUER_AND_SERIAL_NUMBER :
                serialNumber = source.createByteArray();
                issuer = source.createByteArray();
                break;
            default:
                throw new IllegalStateException();
        }
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A non-null subject key id wins even when serial number and issuer are also set, so only
        // one form is ever written.
        if (subjectKeyId != null) {
            dest.writeInt(TYPE_SUBJECT_KEY_ID);
            dest.writeByteArray(subjectKeyId);
        } else if (serialNumber != null && issuer != null) {
            dest.writeInt(TYPE_ISSUER_AND_SERIAL_NUMBER);
            dest.writeByteArray(serialNumber);
            dest.writeByteArray(issuer);
        } else {
            // Writing throws when there is no subject key id and the serial number and issuer are
            // not both set, e.g. when only the issuer was given.
            throw new IllegalStateException();
        }
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Get subject key identifier
     *
     * @return Subject key identifier
     */
    public byte[] getSubjectKeyId() {
        return subjectKeyId;
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Set subject key identifier
     *
     * @param subjectKeyId Subject key identifier
     */
    public void setSubjectKeyId(byte[] subjectKeyId) {
        // Once a subject key id is set, writeToParcel ignores any serial number and issuer.
        this.subjectKeyId = subjectKeyId;
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Get certificate serial number in certificate
     *
     * @return Certificate serial number
     */
    public byte[] getSerialNumber() {
        return serialNumber;
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Set certificate serial number
     *
     * @param serialNumber Certificate serial number in certificate id
     */
    public void setSerialNumber(byte[] serialNumber) {
        this.serialNumber = serialNumber;
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Get certificate issuer in certificate id
     *
     * @return Certificate issuer
     */
    public byte[] getIssuer() {
        return issuer;
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Set certificate issuer in certificate id
     *
     * @param issuer Certificate issuer
     */
    public void setIssuer(byte[] issuer) {
        this.issuer = issuer;
    }
}
