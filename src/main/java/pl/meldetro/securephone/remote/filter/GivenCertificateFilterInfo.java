/*
 * Carries one encoded certificate as a raw byte array through a parcel, tagged as
 * FILTER_INFO_GIVEN_CERTIFICATE. writeToParcel writes the tag through super and then the array.
 * The Parcel constructor reads that array back after CREATOR has consumed the tag.
 */
package pl.meldetro.securephone.remote.filter;

import android.os.Parcel;

/**
 * Filter information holding a given encoded certificate.
 */
public class GivenCertificateFilterInfo extends FilterInfo {
    //-----------------------------------------------------------------------------------------------------------------
    private byte[] certificate;

    //-----------------------------------------------------------------------------------------------------------------
    public GivenCertificateFilterInfo(byte[] certificate) {
        // Keeps the caller's array reference as given; later changes to that array show through
        // getCertificate.
        this.certificate = certificate;
    }

    //-----------------------------------------------------------------------------------------------------------------
    public GivenCertificateFilterInfo(Parcel in) {
        // Called by FilterInfo.CREATOR after the tag has been read, so the first item left is the
        // certificate array.
        certificate = in.createByteArray();
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public int getFilterId() {
        return FILTER_INFO_GIVEN_CERTIFICATE;
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after super's tag to match the single read in the Parcel constructor. A null
        // array is carried through and reads back as null.
        dest.writeByteArray(certificate);
    }

    //-----------------------------------------------------------------------------------------------------------------
    public byte[] getCertificate() {
        return certificate;
    }

    //-----------------------------------------------------------------------------------------------------------------
    public void setCertificate(byte[] certificate) {
        this.certificate = certificate;
    }
}
