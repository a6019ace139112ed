/*
 * Carries an RSA public key, its modulus and public exponent, across a Parcel as two byte arrays
 * read back in the order they were written.
 */
package pl.meldetro.securephone.remote;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;

/**
 * An RSA public key of a key slot: modulus and public exponent.
 */
public class PublicKeyInfo implements Parcelable {

    private final BigInteger modulus;
    private final BigInteger publicExponent;

    public PublicKeyInfo(BigInteger modulus, BigInteger publicExponent) {
        this.modulus = modulus;
        this.publicExponent = publicExponent;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public BigInteger getPublicExponent() {
        return publicExponent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Modulus first, then exponent. toByteArray keeps a sign byte, so a modulus whose top bit
        // is set, such as 255 stored as 00 FF, comes back positive.
        dest.writeByteArray(modulus.toByteArray());
        dest.writeByteArray(publicExponent.toByteArray());
    }

    public static final Creator<PublicKeyInfo> CREATOR = new Creator<PublicKeyInfo>() {
        @Override
        public PublicKeyInfo createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first array read becomes the modulus
            // and the second the exponent, matching the write order.
            return new PublicKeyInfo(new BigInteger(source.createByteArray()), new BigInteger(source.createByteArray()));
        }

        @Override
        public PublicKeyInfo[] newArray(int size) {
            return new PublicKeyInfo[size];
        }
    };
}
