/*
 * Holds one alias, used by the certificate list as an email address, together with the X.509
 * certificates sharing it; both are stored as given and only read afterwards.
 */
package pl.meldetro.securevoice.ui.accounts;

import java.security.cert.X509Certificate;
import java.util.List;

public class CertificateGroup {
    private String alias;
    private List<X509Certificate> certificates;

    public CertificateGroup(String alias, List<X509Certificate> certificates) {
        this.alias = alias;
        this.certificates = certificates;
    }

    public String getAlias() {
        return alias;
    }

    public List<X509Certificate> getCertificates() {
        return certificates;
    }
}
