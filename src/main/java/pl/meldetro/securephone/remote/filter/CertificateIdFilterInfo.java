package pl.meldetro.securephone.remote.filter;

import android.os.Parcel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import pl.meldetro.securephone.android.MLog;

/**
 * Filter information uses to define certificate id.
 */
public class CertificateIdFilterInfo extends FilterInfo {
    //-----------------------------------------------------------------------------------------------------------------
    private byte[] id;

    //-----------------------------------------------------------------------------------------------------------------
    public CertificateIdFilterInfo(byte[] id) {
        // Keeps the caller's array reference; no copy is made here.
        this.id = id;
    }

    //-----------------------------------------------------------------------------------------------------------------
    public CertificateIdFilterInfo(Parcel in) {
        // CREATOR has already read the type tag, so the next item in the parcel is the id array. A
        // null written on the other side comes back as null.
        id = in.createByteArray();
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public int getFilterId() {
        return FILTER_INFO_CERTIFICATE_ID;
    }

    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This must stay the only field written after the type tag, so it matches the parcel
        // constructor.
        dest.writeByteArray(id);
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Gets certificate id.
     *
     * @return The certificate id
     * @see #getId(byte[])
     */
    public byte[] getId() {
        return id;
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Sets certificate id.
     *
     * @param id - Certificate id, see {@link #getId(byte[])}
     * @see #getId(X509Certificate)
     */
    public void setId(byte[] id) {
        this.id = id;
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Gets certificate id for given certificate.
     *
     * @param certificate - X509Certificate
     * @return Certificate id, or null if the certificate could not be encoded
     */
    public static byte[] getId(X509Certificate certificate) {
        byte[] id = null;
        try {
            // The id is the SHA-1 digest of the whole encoded certificate, not just its key. Two
            // different encodings of one certificate therefore give different ids.
            id = getId(certificate.getEncoded());
        } catch (CertificateEncodingException ex) {
            // The exception is logged and swallowed, and null is returned.
            MLog.e(MLog.getC(CertificateIdFilterInfo.class), "encoding exception: " + ex.getMessage(), ex);
        }
        return id;
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Gets certificate id (SHA-1 digest) for given byte array.
     *
     * @param publicKey Encoded data to digest
     * @return Certificate id, or null if SHA-1 is not available
     */
    public static byte[] getId(byte[] publicKey) {
        byte[] digest = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            // SHA-1 always yields 20 bytes, whatever the input length.
            digest = messageDigest.digest(publicKey);
        } catch (NoSuchAlgorithmException ex) {
            MLog.e(MLog.getC(CertificateIdFilterInfo.class), "no such algorithm exception: " + ex.getMessage(), ex);
        }
        return digest;
    }
}
