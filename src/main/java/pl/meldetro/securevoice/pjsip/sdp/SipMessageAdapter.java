/*
 * Converts SIP messages between plain and secured SDP. secureInviteMessage rebuilds a message with
 * the original headers and a Base64 application/x-sdp-secure body made by SdpCrypto. Its own and
 * peer certificates come either from the current profile and contacts or from the ids saved by the
 * last decryptAndVerifySDP. decryptAndVerifySDP stores the recipient and signer ids of each
 * received SDP in certIdStack so that the next secured message reuses that pair. isSdpDecipherable
 * lets a caller check beforehand whether the recipient id belongs to the current profile.
 */
package pl.meldetro.securevoice.pjsip.sdp;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.X509Certificate;
import java.util.LinkedList;

import org.apache.james.mime4j.dom.Message;
import org.apache.james.mime4j.dom.SingleBody;
import org.apache.james.mime4j.message.DefaultMessageBuilder;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.pjsip.sdp.mime.SipMessageBuilder;
import pl.meldetro.securevoice.pjsip.sdp.mime.StringBody;
import pl.meldetro.securevoice.ui.accounts.AccountsManager;
import pl.meldetro.securevoice.ui.contacts.ContactsManager;
import pl.meldetro.securevoice.utils.CertUtils;

public class SipMessageAdapter {
    static String TAG = "SIPMessageAdapter";


    // cert ids of the last decrypted SDP: own cert id first, then the other party's
    private LinkedList<byte[]> certIdStack;

    private X509Certificate getOtherCert(String inviteMessage) {
        X509Certificate destinationCertificate = null;
        MLog.v(TAG, "getOtherCertFromMessage()");
        try {
            MessageType messageType = MessageType.classify(inviteMessage);
            Message message = parseMessage(inviteMessage);
            String recipientEmail = null;
            String destination = null;
            // For an INVITE the peer address is taken from To; for any other SDP message it is
            // taken from From.
            if (messageType == MessageType.APPLICATION_SDP_INVITE) {
                recipientEmail = message.getTo().get(0).toString();
            } else if (messageType == MessageType.APPLICATION_SDP_OK) {
                recipientEmail = message.getFrom().get(0).toString();
            }
            destination = recipientEmail.toLowerCase().replace("sip:", "");
            destinationCertificate = CertUtils.findOthersCertificateById(ContactsManager.getInstance().getContact(destination).repository);
        } catch (Exception e) {
            MLog.w(TAG, e.getMessage());
        }
        return destinationCertificate;
    }

    /**
     * @param sdpMessage
     * @return true if the cert id in the ciphered message belongs to one of the current profile's certificates
     * @throws Exception
     */
    public boolean isSdpDecipherable(String sdpMessage) throws Exception {
        MLog.v(TAG, "isSdpDecipherable()");
        // The recipient id is read without decrypting. Its hex form is then compared by string
        // equality with CertUtils.getCertificateId of each profile certificate, so both sides must
        // use the same hex format.
        byte[] ownCertId = SdpCrypto.getRecipientCertId(sdpMessage);
        String ownCertHash = CertUtils.toHex(ownCertId);
        MLog.d(TAG, "isSdpDecipherable(), certId from SDP: " + ownCertHash);
        Iterable<X509Certificate> certificates = AccountsManager.getInstance().getCertificatesForCurrentProfile();
        boolean result = false;

        for (X509Certificate x : certificates) {
            MLog.d(TAG, "isSdpDecipherable(), checking " + CertUtils.getCertificateId(x));
            if(ownCertHash.equals(CertUtils.getCertificateId(x))) {
                result = true;
                break;
            }
        }

        MLog.d(TAG, "isSdpDecipherable(), returning " + result);
        return result;
    }

    public String secureInviteMessage(String inviteMessage) throws Exception {
        byte[] ownCertId = CertUtils.fromHex(AccountsManager.getInstance().getCurrentProfile().certificateId);
        X509Certificate cert = getOtherCert(inviteMessage);
        // After decryptAndVerifySDP the saved pair overrides the defaults. The first pop gives the
        // own id (the recipient of the received SDP) and the second gives the peer's id (its
        // signer). The two pops empty the stack, so only one following message reuses the pair.
        if (certIdStack != null && certIdStack.size() == 2) {
            ownCertId = certIdStack.pop();
            cert = CertUtils.findOthersCertificateById(CertUtils.toHex(certIdStack.pop()));
            MLog.v(TAG, "secureInviteMessage(), (replaced ownCertId: " + CertUtils.toHex(ownCertId) + ", otherCertId: " + CertUtils.getCertificateId(cert) + ")");
        } else {
            MLog.v(TAG, "secureInviteMessage(), (using ownCertId: " + CertUtils.toHex(ownCertId) + ", otherCertId: " + CertUtils.getCertificateId(cert) + ")");
        }
        Message parsed = parseMessage(inviteMessage);
        SipMessageBuilder securedMessage = new SipMessageBuilder();
        // Content-Type and Content-Length are left out of the copy because the new body gets its
        // own type below and SipMessageBuilder writes a fresh length.
        String[] copiedHeaders = new String[]{"content-type", "content-length"};

        securedMessage.copyHeaders(parsed, copiedHeaders);

        securedMessage.addField("Content-Type", "application/x-sdp-secure");
        securedMessage.addField("Content-Encoding", "base64");

        SingleBody bodyy = (SingleBody) parsed.getBody();
        // The whole original body text is signed and encrypted, and the Base64 result becomes the
        // new body.
        String encoded = SdpCrypto.encryptAndSign(new StringBody(bodyy).toString(), ownCertId, cert);
        securedMessage.setBody(new StringBody(encoded));

        String result = securedMessage.toString();

        // The rebuilt text begins with header fields, so the first line of the original message,
        // up to its first CRLF, is put back in front of it.
        result = insertRequestLine(result, inviteMessage);

        return result;
    }

    /**
     * Synchronized so that flushing and refilling certIdStack happen as one step. Decryption runs
     * first, so a failed verification throws before the saved ids are changed.
     */
    public synchronized String decryptAndVerifySDP(String ciphertext) throws Exception {
        MLog.v(TAG, "decryptAndVerifySDP()");
        String result = SdpCrypto.decryptAndVerify(ciphertext);

        flushCertIdStack();
        // The recipient id goes in first and the signer id second; secureInviteMessage depends on
        // this order when it pops.
        certIdStack.add(SdpCrypto.getRecipientCertId(ciphertext));
        certIdStack.add(SdpCrypto.getSignerCertId(ciphertext));
        return result;
    }

    public void flushCertIdStack() {
        MLog.v(TAG, "flushCertIdStack()");
        if (certIdStack == null) {
            // Created lazily here, which is the only place the field is assigned.
            certIdStack = new CertIdStack(this);
        }
        certIdStack.clear();
    }

    private String insertRequestLine(String decryptedMessage, String receivedMessage) {
        MLog.v(TAG, "insertRequestLineFromOriginalMessage()");
        // indexOf finds the end of the first line; if the received text has no CRLF it returns -1
        // and subSequence throws.
        int headerSectionEndMarkerPos = receivedMessage.indexOf("\r\n");
        return receivedMessage.subSequence(0, headerSectionEndMarkerPos) + "\r\n" + decryptedMessage;
    }

    public static Message parseMessage(String message) throws IOException {
        MLog.v(TAG, "parseMessage()");
        InputStream in = null;
        try {
            in = new ByteArrayInputStream(message.getBytes());
            DefaultMessageBuilder messageBuilder = new DefaultMessageBuilder();
            return messageBuilder.parseMessage(in);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

}
