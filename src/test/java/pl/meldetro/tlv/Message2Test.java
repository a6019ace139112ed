/*
 * Checks Message2's serialize and parse as a round trip. A message carrying an identifier and a
 * Signature2, or an EncryptedPayload alone, is serialized, parsed back and compared, including the
 * ProtectionMode the parsed message reports. An input with an unknown element type must be
 * refused.
 */
package pl.meldetro.tlv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import pl.meldetro.drawables.ProtectionMode;

public class Message2Test {

    @Test
    public void identifierAndSignatureSurviveARoundTrip() {
        byte[] certId = new byte[20];
        Arrays.fill(certId, (byte) 7);
        byte[] signatureValue = new byte[256];
        // Casting i to byte wraps values above 127, so 128 becomes -128 and 255 becomes -1, and
        // each byte value appears once across the 256 entries.
        for (int i = 0; i < signatureValue.length; i++) {
            signatureValue[i] = (byte) i;
        }
        Signature2 signature = new Signature2();
        signature.setCertificateId(certId);
        signature.setSignatureData(signatureValue);
        Message2 message = new Message2();
        message.setIdentifier(new Identifier("alice@example.org"));
        message.setSignature(signature);

        Message2 parsed = Message2.parse(Message2.serialize(message));

        assertEquals("alice@example.org", parsed.getIdentifier().getValue());
        assertArrayEquals(certId, parsed.getSignature().getCertificateId());
        assertArrayEquals(signatureValue, parsed.getSignature().getSignatureData());
        assertEquals(ProtectionMode.SIGN, parsed.getSecurityLevel());
    }

    @Test
    public void anEncryptedMessageWithoutSignatureIsNotReportedAsSigned() {
        EncryptedPayload payload = new EncryptedPayload();
        payload.setCertificateId(new byte[20]);
        payload.setEncryptedKey(new byte[256]);
        payload.setEncryptedContent(new byte[]{1, 2, 3});
        Message2 message = new Message2();
        message.setEncryptedPayload(payload);

        Message2 parsed = Message2.parse(Message2.serialize(message));

        // An encrypted payload with no signature still reports PLAIN, so the level reported here
        // is not raised by encryption alone.
        assertEquals(ProtectionMode.PLAIN, parsed.getSecurityLevel());
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnknownElementTypeIsRefused() {
        Message2.parse(new byte[]{9, 1, 0});
    }
}
