/*
 * Holds an e-mail address and a certificate id and carries them across a Parcel. writeToParcel
 * writes the base class data, then the address, then the id, and the Parcel constructor reads the
 * address and id back in that same order.
 */
package pl.meldetro.securephone.remote.filter;

import android.os.Parcel;

/**
 * Matches the certificate with the given id issued for the given e-mail address.
 */
public class EmailAndCertificateFilterInfo extends FilterInfo {
    //-----------------------------------------------------------------------------------------------------------------
    private String emailAddress;
    private byte[] certificateId;

    //-----------------------------------------------------------------------------------------------------------------
    public EmailAndCertificateFilterInfo(String emailAddress, byte[] certificateId) {
        this.emailAddress = emailAddress;
        // The array reference is kept as given, so later changes the caller makes through its own
        // reference appear in what gets written.
        this.certificateId = certificateId;
    }

    //-----------------------------------------------------------------------------------------------------------------
    public EmailAndCertificateFilterInfo(Parcel in) {
        // Reads no base class data, so whatever super.writeToParcel wrote must already have been
        // consumed before this constructor runs.
        emailAddress = in.readString();
        certificateId = in.createByteArray();
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public int getFilterId() {
        return FILTER_INFO_EMAIL_AND_CERTIFICATE;
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(emailAddress);
        dest.writeByteArray(certificateId);
    }
}
