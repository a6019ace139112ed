/*
 * Moves a secure contact's five string fields through a Parcel or through Java serialization.
 * writeToParcel writes the name, e-mail, phone, photo URI and certificate in that order.
 * createFromParcel fills an existing instance by reading them back in the same order. The static
 * CREATOR is the entry point Android uses to rebuild instances.
 */
package pl.meldetro.securephone.remote.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A secure contact as SecurePhone sends it: name, e-mail, phone, photo and certificate. It is
 * also Serializable, since the picker hands a list of them through an Intent.
 */
public class RemoteContact implements Parcelable, Serializable {

    public static final Parcelable.Creator<RemoteContact> CREATOR = new RemoteContactCreator();

    private String secureContactName;
    private String secureContactEmail;
    private String secureContactPhone;
    private String secureContactPhotoUriString;
    private String secureContactCertificate;

    /**
     * Leaves every field null; createFromParcel can then fill it from a parcel.
     */
    public RemoteContact() {
    }

    public RemoteContact(String name, String email, String phone, String photoUriString, String certificate) {
        this.secureContactName = name;
        this.secureContactEmail = email;
        this.secureContactPhone = phone;
        this.secureContactPhotoUriString = photoUriString;
        this.secureContactCertificate = certificate;
    }

    /**
     * Fills this contact from a parcel written by writeToParcel.
     */
    public void createFromParcel(Parcel source) {
        // The read order must match writeToParcel exactly, since the parcel holds no field tags;
        // swapping two lines would put, for example, the e-mail into the name field.
        secureContactName = source.readString();
        secureContactEmail = source.readString();
        secureContactPhone = source.readString();
        secureContactPhotoUriString = source.readString();
        secureContactCertificate = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so absent fields are sent as null and come back as null.
        dest.writeString(secureContactName);
        dest.writeString(secureContactEmail);
        dest.writeString(secureContactPhone);
        dest.writeString(secureContactPhotoUriString);
        dest.writeString(secureContactCertificate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSecureContactName() {
        return secureContactName;
    }

    public String getSecureContactEmail() {
        return secureContactEmail;
    }

    public String getSecureContactPhone() {
        return secureContactPhone;
    }

    public String getSecureContactPhotoUriString() {
        return secureContactPhotoUriString;
    }

    public String getSecureContactCertificate() {
        return secureContactCertificate;
    }
}
