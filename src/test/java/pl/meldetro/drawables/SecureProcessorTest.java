/*
 * Round-trips a message through SecureProcessor using the connected identity's own certificate and
 * key slot. The message is signed, then encrypted to that certificate, then serialized and parsed,
 * so the tests act on what a receiver would parse. decrypt must run before verify, because the
 * identifier is only readable after decryption.
 */
package pl.meldetro.drawables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.security.cert.X509Certificate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.meldetro.securephone.remote.client.RemoteKeySlot;
import pl.meldetro.securephone.remote.filter.CertificateIdFilterInfo;
import pl.meldetro.securephone.remote.service.SecurePhoneHost;
import pl.meldetro.securephone.remote.service.SecurePhoneService;
import pl.meldetro.tlv.Identifier;
import pl.meldetro.tlv.Message2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureProcessorTest {
    private SecureProcessor processor;
    private RemoteKeySlot slot;
    private X509Certificate own;

    @Before
    public void connect() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        SecurePhoneHost.connect(application, "Alice", "alice@example.org");
        own = SecurePhoneService.identity.certificate;
        processor = SecureProcessor.getInstance();
        // The slot is found by the own certificate's id, so signing and decryption use the same
        // identity.
        slot = processor.findKeySlot(CertificateIdFilterInfo.getId(own));
    }

    private Message2 signedAndEncrypted(String text) throws Exception {
        Message2 message = new Message2();
        message.setIdentifier(new Identifier(text));
        // Signing comes before encryption, so the signature covers the plain identifier.
        processor.signMessage(message, slot);
        processor.encryptMessage(message, own, slot);
        // Parsing the serialized bytes drops the in-memory state, as if the message had been
        // received.
        return Message2.parse(Message2.serialize(message));
    }

    @Test
    public void aSignedAndEncryptedMessageDecryptsAndVerifies() throws Exception {
        String sdp = "v=0\r\no=alice 1 1 IN IP4 127.0.0.1\r\ns=-\r\nc=IN IP4 127.0.0.1\r\nm=audio 4000 RTP/AVP 0\r\n";
        Message2 received = signedAndEncrypted(sdp);
        // After parsing, the identifier stays hidden until decrypt runs.
        assertEquals(null, received.getIdentifier());

        processor.decrypt(received);

        assertEquals(sdp, received.getIdentifier().getValue());
        VerificationResult result = processor.verify(received);
        assertTrue(result.isValid());
    }

    @Test
    public void aTamperedMessageFailsToVerify() throws Exception {
        Message2 received = signedAndEncrypted("m=audio 4000 RTP/AVP 0");
        processor.decrypt(received);
        // The port changes after decryption, so the signed content no longer matches.
        received.setIdentifier(new Identifier("m=audio 6666 RTP/AVP 0"));

        assertFalse(processor.verify(received).isValid());
    }

    @Test(expected = SecureProcessorException.class)
    public void encryptingWithoutACertificateIsRefused() throws Exception {
        Message2 message = new Message2();
        message.setIdentifier(new Identifier("x"));
        // A null recipient certificate must be refused with SecureProcessorException.
        processor.encryptMessage(message, null, slot);
    }
}
