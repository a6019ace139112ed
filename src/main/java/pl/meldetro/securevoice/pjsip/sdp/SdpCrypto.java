/*
 * Wraps SDP text into a Message2 container and back again. encryptAndSign and sign put the text in
 * the identifier field, process it with the key slot found for the own certificate id, then
 * serialize and Base64-encode it. decryptAndVerify reverses this and checks the signer certificate
 * embedded in the message. The getters parse the same Base64 form to read the certificate ids or
 * the signer certificate without decrypting. Around each key-slot operation the connection manager
 * status is paused, with a flag telling whether the slot is locked, then resumed with true on
 * success or false on a caught failure.
 */
package pl.meldetro.securevoice.pjsip.sdp;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import pl.meldetro.drawables.SecureProcessor;
import pl.meldetro.drawables.SecureProcessorException;
import pl.meldetro.drawables.VerificationResult;
import pl.meldetro.tlv.ExtendedSignature;
import pl.meldetro.tlv.Identifier;
import pl.meldetro.tlv.Message2;
import pl.meldetro.securephone.remote.CertificateStatus;
import pl.meldetro.securephone.remote.client.RemoteKeySlot;
import pl.meldetro.securephone.remote.client.SecurePhoneClient;
import pl.meldetro.securephone.remote.client.SecurePhoneException;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.SipConnectionManager;

public class SdpCrypto {

    public static String encryptAndSign(String message, byte[] ownCertId, X509Certificate destCert)
            throws SecureProcessorException, SecurePhoneClient.ClientNotConnectedException, SecurePhoneException {
        SecureProcessor securePhonePerformer = SecureProcessor.getInstance();
        RemoteKeySlot keySlot = securePhonePerformer.findKeySlot(ownCertId);

        Message2 msg = new Message2();
        msg.setIdentifier(new Identifier(message));
        try {
            // pauseStatus receives whether the slot is locked, and each of the three catch blocks
            // resumes with false before rethrowing, so these listed failures do not leave the
            // status paused.
            SipConnectionManager.getInstance().pauseStatus(!keySlot.isUnlocked());
            // The message is signed first and then encrypted for destCert, with both steps using
            // the same key slot.
            securePhonePerformer.signMessage(msg, keySlot);
            securePhonePerformer.encryptMessage(msg, destCert, keySlot);
            SipConnectionManager.getInstance().resumeStatus(true);
        } catch (SecurePhoneClient.ClientNotConnectedException e) {
            SipConnectionManager.getInstance().resumeStatus(false);
            throw e;
        } catch (SecureProcessorException e) {
            SipConnectionManager.getInstance().resumeStatus(false);
            throw e;
        } catch (SecurePhoneException e) {
            SipConnectionManager.getInstance().resumeStatus(false);
            throw e;
        }

        // Base64.DEFAULT wraps lines every 76 characters, so the returned string can span several
        // lines; the decoding methods below also use DEFAULT and accept this form.
        byte[] block = Message2.serialize(msg);
        return new String(Base64.encode(block, Base64.DEFAULT));
    }

    /**
     * Unlike encryptAndSign, this only creates a signature: it performs no encryption and never
     * pauses or resumes the connection status.
     */
    public static String sign(String message, byte[] ownCertId)
            throws SecureProcessorException, SecurePhoneClient.ClientNotConnectedException, SecurePhoneException {
        SecureProcessor securePhonePerformer = SecureProcessor.getInstance();
        RemoteKeySlot keySlot = securePhonePerformer.findKeySlot(ownCertId);

        Message2 msg = new Message2();
        msg.setIdentifier(new Identifier(message));
        securePhonePerformer.createSignature(msg, keySlot);
        byte[] block = Message2.serialize(msg);
        return new String(Base64.encode(block, Base64.DEFAULT));
    }

    public static byte[] getRecipientCertId(String message) throws SecureProcessorException {
        // Reading the recipient id needs no key slot, so it works before any decryption.
        Message2 msg = Message2.parse(Base64.decode(message, Base64.DEFAULT));
        return msg.getEncryptedPayload().getCertificateId();
    }

    public static byte[] getSignerCertId(String message) throws SecureProcessorException {
        Message2 msg = Message2.parse(Base64.decode(message, Base64.DEFAULT));
        // The cast requires the signature to be an ExtendedSignature, which carries the signer's
        // certificate id and certificate; any other signature type throws ClassCastException.
        ExtendedSignature sig = (ExtendedSignature) msg.getSignature();
        return sig.getCertificateId();
    }

    /**
     * Returns the signer's certificate bytes embedded in the signature, not the SDP text.
     */
    public static byte[] getPayload(String message) throws SecureProcessorException {
        Message2 msg = Message2.parse(Base64.decode(message, Base64.DEFAULT));
        ExtendedSignature sig = (ExtendedSignature) msg.getSignature();
        return sig.getCertificate();
    }

    public static String decryptAndVerify(String message) throws SecureProcessorException {
        SecureProcessor securePhonePerformer = SecureProcessor.getInstance();

        // Decoding happens outside the try, so a malformed Base64 string fails with
        // IllegalArgumentException before the connection status is touched.
        Message2 msg = Message2.parse(Base64.decode(message, Base64.DEFAULT));

        try {
            // The key slot is chosen by the recipient certificate id written in the message, so
            // decryption uses whichever own key the sender encrypted to.
            RemoteKeySlot keySlot = securePhonePerformer.findKeySlot(msg.getEncryptedPayload().getCertificateId());
            SipConnectionManager.getInstance().pauseStatus(!keySlot.isUnlocked());
            securePhonePerformer.decrypt(msg);
            SipConnectionManager.getInstance().resumeStatus(true);
        } catch (SecureProcessorException e) {
            SipConnectionManager.getInstance().resumeStatus(false);
            throw e;
        } catch (SecurePhoneClient.ClientNotConnectedException e) {
            SipConnectionManager.getInstance().resumeStatus(false);
            throw e;
        } catch (SecurePhoneException e) {
            SipConnectionManager.getInstance().resumeStatus(false);
            // SecurePhoneException is not in this method's throws clause, so here it is wrapped as
            // an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }

        try {
            // Verification uses the certificate carried inside the signature rather than a stored
            // contact certificate; the trust check below is what rejects an unknown signer.
            ByteArrayInputStream bais = new ByteArrayInputStream(((ExtendedSignature) msg.getSignature()).getCertificate());

            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(bais);

            // The certificate comes with the message, so SecurePhone must trust it as well.
            VerificationResult verification = securePhonePerformer.verifyWithCertificate(msg, cert);
            // Rejected when the signature is invalid, when no certificate status is returned, or
            // when the trust level is untrusted; every other trust level passes.
            if (!verification.isValid() || verification.getCertificateStatus() == null
                    || verification.getCertificateStatus().getTrustLevel() == CertificateStatus.TRUST_LEVEL_UNTRUSTED) {
                throw new IllegalStateException(SecureVoiceApplication.getContext().getString(R.string.invalid_signature));
            }
        } catch (CertificateException e) {
            e.printStackTrace();
            // A certificate that cannot be parsed as X.509 is reported with the same localized
            // invalid-signature message.
            throw new IllegalStateException(SecureVoiceApplication.getContext().getString(R.string.invalid_signature));
        }

        // The plain SDP is read back from the identifier field, where encryptAndSign stored it.
        return msg.getIdentifier().getValue();
    }

}
