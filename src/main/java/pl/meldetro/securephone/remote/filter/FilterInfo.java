/*
 * Defines the base of a family of parcelable filters, each tagged by one of the integer constants
 * below, so that a filter can cross a process boundary and be rebuilt as its concrete type.
 * writeToParcel writes the subclass's getFilterId() first. Subclasses call super and then append
 * their own fields. CREATOR reads that integer back, picks the matching subclass and lets that
 * subclass's Parcel constructor read the rest. Each subclass's write order and its Parcel
 * constructor's read order must therefore agree field for field.
 */
package pl.meldetro.securephone.remote.filter;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base class for filter objects which identifies certificates by means of different schemes.
 */
public abstract class FilterInfo implements Parcelable {
    //-----------------------------------------------------------------------------------------------------------------
    public static final int FILTER_INFO_MATCH_ALL = 0;
    /**
     * Each value is written as the leading int of a parcel and is mapped back to a class in
     * CREATOR, so the writing and reading sides must agree on every number.
     */
    public static final int FILTER_INFO_CERTIFICATE_ID = 1;
    public static final int FILTER_INFO_EMAIL_ADDRESS = 2;
    public static final int FILTER_INFO_SLOT_NAME = 3;
    public static final int FILTER_INFO_EMAIL_AND_CERTIFICATE = 4;
    public static final int FILTER_INFO_INITIALIZED = 5;
    public static final int FILTER_INFO_PUBLIC_RSA_KEY = 6;
    public static final int FILTER_INFO_KEY_TRANS_RECIPIENT_ID = 7;
    public static final int FILTER_INFO_SLOT_AND_FACTORY_NAME = 8;
    public static final int FILTER_INFO_GIVEN_CERTIFICATE = 9;
    public static final int FILTER_INFO_SIGNER_ID = 10;
    public static final int FILTER_INFO_STARTCOM = 11;


    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public int describeContents() {
        return 0;
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the type tag that CREATOR reads first. Subclasses must call this before writing
        // their own fields, or the tag would not lead the data.
        dest.writeInt(getFilterId());
    }

    //-----------------------------------------------------------------------------------------------------------------
    abstract public int getFilterId();

    //-----------------------------------------------------------------------------------------------------------------
    public static final Parcelable.Creator<FilterInfo> CREATOR = new Parcelable.Creator<FilterInfo>() {
        @Override
        public FilterInfo createFromParcel(Parcel source) {
            FilterInfo info;
            // Consumes the tag, and the chosen subclass's Parcel constructor consumes what
            // follows. For example, tag 1 builds a CertificateIdFilterInfo, which then reads one
            // byte array.
            switch (source.readInt()) {
                case FILTER_INFO_MATCH_ALL:
                    info = new MatchAllFilterInfo(source);
                    break;
                case FILTER_INFO_CERTIFICATE_ID:
                    info = new CertificateIdFilterInfo(source);
                    break;
                case FILTER_INFO_EMAIL_ADDRESS:
                    info = new EmailAddressFilterInfo(source);
                    break;
                case FILTER_INFO_SLOT_NAME:
                    info = new SlotNameFilterInfo(source);
                    break;
                case FILTER_INFO_EMAIL_AND_CERTIFICATE:
                    info = new EmailAndCertificateFilterInfo(source);
                    break;
                case FILTER_INFO_INITIALIZED:
                    info = new InitializedFilterInfo(source);
                    break;
                case FILTER_INFO_PUBLIC_RSA_KEY:
                    info = new PublicRSAKeyFilterInfo(source);
                    break;
                case FILTER_INFO_KEY_TRANS_RECIPIENT_ID:
                    info = new KeyTransRecipeintIdFilterInfo(source);
                    break;
                case FILTER_INFO_SLOT_AND_FACTORY_NAME:
                    info = new SlotAndFactoryNameFilterInfo(source);
                    break;
                case FILTER_INFO_GIVEN_CERTIFICATE:
                    info = new GivenCertificateFilterInfo(source);
                    break;
                case FILTER_INFO_SIGNER_ID:
                    info = new SignerIdFilterInfo(source);
                    break;
                case FILTER_INFO_STARTCOM:
                    // This type has no fields, so nothing more is read after its tag.
                    info = new StartcomFilterInfo();
                    break;
                default:
                    // An unknown tag, such as 12 or a negative value, ends unmarshalling with
                    // BadParcelableException instead of returning null.
                    throw new BadParcelableException("Unsupported parcelable filter type.");
            }
            return info;
        }

        @Override
        public FilterInfo[] newArray(int size) {
            // Array factory required by Parcelable.Creator when typed arrays of filters are read.
            return new FilterInfo[size];
        }
    };
}
