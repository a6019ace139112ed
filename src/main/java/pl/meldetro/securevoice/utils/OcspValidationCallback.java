package pl.meldetro.securevoice.utils;

import java.security.cert.X509Certificate;

import pl.meldetro.securephone.android.crypto.ocsp.ValidationStatus;

/**
 * Interface used to get callback when validation of a certificate is completed.
 *
 */
public interface OcspValidationCallback {

    /**
     * This method is called when validation process for given certificate is completed.
     *
     * @param x509Certificate Given certificate on which validation results are gathered.
     * @param validationStatus Status read from response.
     */
    void onCertificateValidated(X509Certificate x509Certificate, ValidationStatus validationStatus);
}
