/*
 * Static helpers that parse encoded bytes into an X509Certificate and pull a display name out of
 * an X500Principal, preferring the CN and falling back to an email attribute held as hex-encoded
 * DER.
 */
package pl.meldetro.securephone.remote.client;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public class ClientUtils {
    public static X509Certificate getCertificate(byte[] certificateData) throws CertificateException {
        InputStream in = new ByteArrayInputStream(certificateData);
        return (X509Certificate) CertificateFactory.getInstance("X509").generateCertificate(in);
    }

    /**
     * Reads the RFC 2253 string from getName(), returns the first CN value with escaped commas
     * restored, and returns getEmail's result, which can be null, when no CN is found.
     */
    public static String getCommonName(X500Principal principal) {
        // A comma inside a value is escaped with a backslash, so only the others separate parts.
        for (String str : principal.getName().split("(?<!\\\\),")) {
            String[] keyvalue = str.trim().split("=");
            if ("CN".equals(keyvalue[0])) {
                return keyvalue[1].replace("\\,", ",");
            }
        }
        return getEmail(principal);
    }

    public static String getEmail(X500Principal principal) {
        for (String str : principal.getName().split(",")) {
            String[] keyvalue = str.trim().split("=");
            if ("1.2.840.113549.1.9.1".equals(keyvalue[0])) {
                // value is "#" followed by hex-encoded DER; skip the marker, tag and length
                return decode(hexStringToByteArray(keyvalue[1].substring(5)));
            }
        }
        return null;
    }

    /**
     * Each pair of hex digits becomes one byte, high digit first: "4a" gives (4 << 4) + 10 = 74.
     * The string must have even length, or charAt(i + 1) throws StringIndexOutOfBoundsException.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[(len / 2)];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Maps each byte to the char with the same value 0 to 255, masking off the sign, so 0xE9
     * becomes U+00E9.
     */
    private static String decode(byte[] data) {
        char[] decoded = new char[data.length];
        for (int i = 0; i != decoded.length; i++) {
            decoded[i] = (char) (data[i] & 255);
        }
        return new String(decoded);
    }
}
