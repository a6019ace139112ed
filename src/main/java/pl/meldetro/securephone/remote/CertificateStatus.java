/*
 * Parcelable, immutable result of a certificate check. It holds a chain status value, a
 * ValidationStatus, free-text info and one of the TRUST_LEVEL constants. The validation status
 * crosses the parcel as its enum constant name and is turned back into the constant with valueOf
 * on both the String constructor and the Parcel constructor.
 */
package pl.meldetro.securephone.remote;

import android.os.Parcel;
import android.os.Parcelable;

import pl.meldetro.securephone.android.crypto.ocsp.ValidationStatus;

public class CertificateStatus implements Parcelable {
    /**
     * These values are only labels for trustLevel; the constructors do not check that trustLevel
     * is one of them.
     */
    public static final int TRUST_LEVEL_OK = 0;
    public static final int TRUST_LEVEL_OK_WITH_WARNINGS = 1;
    public static final int TRUST_LEVEL_UNTRUSTED = 2;

    private final long chainStatus;
    private final ValidationStatus validationStatus;
    private final String info;
    private final int trustLevel;

    public CertificateStatus(long chainStatus, String validationStatus, String info, int trustLevel) {
        this.chainStatus = chainStatus;
        // valueOf needs the exact constant name; any other string throws IllegalArgumentException
        // and a null throws, so this field is never null once built.
        this.validationStatus = ValidationStatus.valueOf(validationStatus);
        this.info = info;
        this.trustLevel = trustLevel;
    }

    /**
     * Fields are read in the same order writeToParcel writes them: long, name string, info string,
     * int.
     */
    public CertificateStatus(Parcel in) {
        chainStatus = in.readLong();
        validationStatus = ValidationStatus.valueOf(in.readString());
        info = in.readString();
        trustLevel = in.readInt();
    }

    public long getChainStatus() {return chainStatus;}

    public ValidationStatus getValidationStatus() {return validationStatus;}

    public String getInfo() {return info;}

    public int getTrustLevel() {
        return trustLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(chainStatus);
        // Writing name() is what allows the reading side to restore the same constant through
        // valueOf.
        dest.writeString(validationStatus.name());
        dest.writeString(info);
        dest.writeInt(trustLevel);
    }

    public static final Creator<CertificateStatus> CREATOR = new Creator<CertificateStatus>() {
        @Override
        public CertificateStatus createFromParcel(Parcel in) {
            return new CertificateStatus(in);
        }

        @Override
        public CertificateStatus[] newArray(int size) {
            return new CertificateStatus[size];
        }
    };
}
