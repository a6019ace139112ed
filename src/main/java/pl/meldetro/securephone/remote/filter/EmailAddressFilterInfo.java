/*
 * Filter that selects certificates by a single e-mail address and can be sent through a Parcel.
 * The parcel constructor reads only the address, so anything the base class writes in
 * writeToParcel comes first and must be consumed before this constructor runs.
 */
package pl.meldetro.securephone.remote.filter;

import android.os.Parcel;

/**
 * Matches the certificates issued for an e-mail address.
 */
public class EmailAddressFilterInfo extends FilterInfo {
    //-----------------------------------------------------------------------------------------------------------------
    private String emailAddress;

    //-----------------------------------------------------------------------------------------------------------------
    public EmailAddressFilterInfo(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    //-----------------------------------------------------------------------------------------------------------------
    public EmailAddressFilterInfo(Parcel in) {
        emailAddress = in.readString();
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public int getFilterId() {
        // Identifies this subclass among the FilterInfo types by the shared constant.
        return FILTER_INFO_EMAIL_ADDRESS;
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base class data, matching the single readString in the parcel
        // constructor.
        dest.writeString(emailAddress);
    }

    //-----------------------------------------------------------------------------------------------------------------
    public String getEmailAddress() {
        return emailAddress;
    }
}
