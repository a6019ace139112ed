/*
 * Immutable result of verifyWithCertificate: whether the signature matched the message text, and
 * the signer certificate's status as returned by the client at verification time.
 */
package pl.meldetro.drawables;

import pl.meldetro.securephone.remote.CertificateStatus;

public class VerificationResult {

    private final boolean valid;
    private final CertificateStatus certificateStatus;

    public VerificationResult(boolean valid, CertificateStatus certificateStatus) {
        this.valid = valid;
        this.certificateStatus = certificateStatus;
    }

    public boolean isValid() {
        return valid;
    }

    public CertificateStatus getCertificateStatus() {
        return certificateStatus;
    }
}
