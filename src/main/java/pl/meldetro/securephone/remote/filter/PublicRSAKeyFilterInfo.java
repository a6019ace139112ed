package pl.meldetro.securephone.remote.filter;

import android.os.Parcel;

/**
 * Filter by RSA public key. If a certificate filter by this filter type, it must have
 * the same modulus and public exponent.
 */
public class PublicRSAKeyFilterInfo extends FilterInfo {
    //-----------------------------------------------------------------------------------------------------------------
    private byte[] modulus;
    /**
     * Both arrays are kept as given, with no copy and no null check.
     */
    private byte[] publicExponent;

    //-----------------------------------------------------------------------------------------------------------------
    public PublicRSAKeyFilterInfo(byte[] modulus, byte[] publicExponent) {
        this.modulus = modulus;
        this.publicExponent = publicExponent;
    }

    //-----------------------------------------------------------------------------------------------------------------
    public PublicRSAKeyFilterInfo(Parcel in) {
        modulus = in.createByteArray();
        // The order must match writeToParcel: modulus first, then public exponent. Swapping one
        // side silently swaps the values.
        publicExponent = in.createByteArray();
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public int getFilterId() {
        return FILTER_INFO_PUBLIC_RSA_KEY;
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByteArray(modulus);
        dest.writeByteArray(publicExponent);
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Get stored modulus of this key.
     *
     * @return Modulus of the stored public key
     */
    public byte[] getModulus() {
        // Returns the stored array itself, so changes made by the caller alter this filter. The
        // same holds for getPublicExponent.
        return modulus;
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Set modulus to this key.
     *
     * @param modulus Modulus of public key
     */
    public void setModulus(byte[] modulus) {
        this.modulus = modulus;
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Gets stored public exponent of this key.
     *
     * @return Public exponent
     */
    public byte[] getPublicExponent() {
        return publicExponent;
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Sets public exponent to this key.
     *
     * @param publicExponent Public exponent
     */
    public void setPublicExponent(byte[] publicExponent) {
        this.publicExponent = publicExponent;
    }
}
