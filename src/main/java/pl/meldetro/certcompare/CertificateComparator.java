/*
 * Orders certificates first by validation status rank. Where ranks tie, it orders them by RSA key
 * size, and the client supplies the status lookups.
 */
package pl.meldetro.certcompare;

import java.security.cert.X509Certificate;
import java.util.Comparator;

import pl.meldetro.securephone.remote.client.SecurePhoneClient;

public class CertificateComparator extends CompositeComparator<X509Certificate> {

    public CertificateComparator(SecurePhoneClient client) {
        super(new Comparator[]{new ValidationStatusComparator(client), new KeySizeComparator()});
    }
}
