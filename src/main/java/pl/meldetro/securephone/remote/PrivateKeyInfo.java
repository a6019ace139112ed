/*
 * Carries an RSA private key in CRT form across a Parcel as one fixed array of eight BigIntegers.
 * The public constructor packs its arguments into that array, each getter reads one fixed slot,
 * and writeToParcel and CREATOR move the slots as byte arrays in index order, so both sides must
 * agree on the count and the order.
 */
package pl.meldetro.securephone.remote;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;

/**
 * An RSA private key in CRT form, sent as its eight numbers in constructor order.
 */
public class PrivateKeyInfo implements Parcelable {

    /**
     * Always eight entries in constructor order, from the modulus at index 0 to the CRT
     * coefficient at index 7; the getters return entries of this same array.
     */
    private final BigInteger[] values;

    public PrivateKeyInfo(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent,
                          BigInteger primeP, BigInteger primeQ, BigInteger primeExponentP,
                          BigInteger primeExponentQ, BigInteger crtCoefficient) {
        this(new BigInteger[]{modulus, publicExponent, privateExponent, primeP, primeQ,
                primeExponentP, primeExponentQ, crtCoefficient});
    }

    private PrivateKeyInfo(BigInteger[] values) {
        this.values = values;
    }

    public BigInteger getModulus() {
        return values[0];
    }

    public BigInteger getPublicExponent() {
        return values[1];
    }

    public BigInteger getPrivateExponent() {
        return values[2];
    }

    public BigInteger getPrimeP() {
        return values[3];
    }

    public BigInteger getPrimeQ() {
        return values[4];
    }

    public BigInteger getPrimeExponentP() {
        return values[5];
    }

    public BigInteger getPrimeExponentQ() {
        return values[6];
    }

    public BigInteger getCrtCoefficient() {
        return values[7];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        for (BigInteger value : values) {
            // toByteArray gives big-endian two's-complement bytes with a sign bit, so 255 becomes
            // the two bytes 00 FF and new BigInteger reads it back as 255, not -1; every entry
            // must be non-null here.
            dest.writeByteArray(value.toByteArray());
        }
    }

    public static final Creator<PrivateKeyInfo> CREATOR = new Creator<PrivateKeyInfo>() {
        @Override
        public PrivateKeyInfo createFromParcel(Parcel source) {
            // Reads exactly eight arrays in the order they were written, so slot i again holds the
            // same number it held before parceling.
            BigInteger[] values = new BigInteger[8];
            for (int i = 0; i < values.length; i++) {
                values[i] = new BigInteger(source.createByteArray());
            }
            return new PrivateKeyInfo(values);
        }

        @Override
        public PrivateKeyInfo[] newArray(int size) {
            return new PrivateKeyInfo[size];
        }
    };
}
