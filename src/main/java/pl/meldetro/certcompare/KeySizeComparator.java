/*
 * Orders X509 certificates by RSA modulus bit length and treats any non-RSA key as size 0, so such
 * a key sorts before every RSA key.
 */
package pl.meldetro.certcompare;

import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Comparator;

public class KeySizeComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        return compareKeySize((X509Certificate) lhs, (X509Certificate) rhs);
    }

    /**
     * Compares two certificates comparing their key sizes
     *
     * @param lhs one certificate
     * @param rhs another certificate
     */
    public int compareKeySize(X509Certificate lhs, X509Certificate rhs) {
        // Returns the plain difference of the bit lengths. For example, 2048 against 4096 gives
        // -2048, so the smaller key sorts first in ascending order.
        return getKeySize(lhs) - getKeySize(rhs);
    }

    /**
     * The RSA modulus length; a key of another algorithm counts as size 0.
     */
    private int getKeySize(X509Certificate certificate) {
        if (!(certificate.getPublicKey() instanceof RSAPublicKey)) {
            return 0;
        }
        RSAPublicKey publicKey = (RSAPublicKey) certificate.getPublicKey();

        return publicKey.getModulus().bitLength();
    }
}
