/*
 * Runs SecurePhoneClient and its stores against a SecurePhone host that is connected before every
 * test. It checks slot lookup and raw signing, adding an others' certificate, licence queries, and
 * error reporting. SecureProcessor lookups are used alongside the client, so both must see the
 * same stores.
 */
package pl.meldetro.securephone.remote.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.X509Certificate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.meldetro.drawables.SecureProcessor;
import pl.meldetro.securephone.remote.ClientInfo;
import pl.meldetro.securephone.remote.filter.CertificateIdFilterInfo;
import pl.meldetro.securephone.remote.filter.EmailAddressFilterInfo;
import pl.meldetro.securephone.remote.service.SecurePhoneHost;
import pl.meldetro.securephone.remote.service.SecurePhoneIdentity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurePhoneClientTest {
    private Application application;
    private RemoteConfigurationProvider provider;

    @Before
    public void connect() {
        application = RuntimeEnvironment.getApplication();
        SecurePhoneHost.connect(application, "Alice", "alice@example.org");
        provider = RemoteConfigurationProvider.getInstance();
    }

    @Test
    public void theOwnSlotIsFoundByCertificateIdAndSigns() throws Exception {
        assertTrue(provider.getSecurePhoneClient().isConnected());
        X509Certificate own = (X509Certificate) provider.getRemoteOwnKeyStore()
                .getMatchingCertificates(new EmailAddressFilterInfo("alice@example.org")).get(0);
        // The slot is found by the id of the certificate that the email lookup returned, and it
        // must hold that same certificate.
        RemoteKeySlot slot = SecureProcessor.getInstance().findKeySlot(CertificateIdFilterInfo.getId(own));
        assertEquals(own, slot.getCertificate());

        byte[] data = "INVITE".getBytes();
        // The PKCS#1 v1.5 block for SHA-256, padded by the caller as SecureProcessor pads it.
        byte[] prefix = {0x30, 0x31, 0x30, 0x0d, 0x06, 0x09, 0x60, (byte) 0x86, 0x48, 0x01, 0x65, 0x03, 0x04, 0x02, 0x01, 0x05, 0x00, 0x04, 0x20};
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(data);
        // The block is 256 bytes, the size of a 2048-bit RSA modulus.
        byte[] block = new byte[256];
        block[1] = 1;
        // The 19-byte prefix and the 32-byte hash fill the last 51 bytes, from index 205. The loop
        // ends before index 204, so indices 2 to 203 are 0xff, and index 204 and index 0 stay 0.
        for (int i = 2; i < block.length - prefix.length - hash.length - 1; i++) {
            block[i] = (byte) 0xff;
        }
        System.arraycopy(prefix, 0, block, block.length - prefix.length - hash.length, prefix.length);
        System.arraycopy(hash, 0, block, block.length - hash.length, hash.length);

        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(slot.getPublicKey());
        verifier.update(data);
        // slot.sign gets the full padded block, and its output must verify as an ordinary
        // SHA256withRSA signature over the data.
        assertTrue(verifier.verify(slot.sign(block)));
    }

    @Test
    public void anAddedCertificateMatchesByIdAndByEmail() throws Exception {
        // A second identity is created in separate directories, so its certificate is not yet in
        // the others' store.
        SecurePhoneIdentity bob = new SecurePhoneIdentity(application.getDir("bob", 0), application.getDir("directory", 0), "Bob", "bob@example.org");
        byte[] der = bob.certificate.getEncoded();
        RemoteOthersCertStore others = provider.getRemoteOthersCertStore();
        assertTrue(others.getMatchingCertificates(new EmailAddressFilterInfo("bob@example.org")).isEmpty());

        others.addCertificate(der);

        assertEquals(1, others.getMatchingCertificates(new EmailAddressFilterInfo("bob@example.org")).size());
        // The lookup by the id of the DER bytes must return a certificate with the same encoding.
        assertArrayEquals(der, SecureProcessor.getInstance().findCertificate(CertificateIdFilterInfo.getId(der)).getEncoded());
    }

    @Test
    public void theLicenceIsNotValid() throws Exception {
        assertFalse(provider.getSecurePhoneClient().getLicenseInfo(new ClientInfo(ClientInfo.SECURE_VOICE_ID)).isValid());
    }

    @Test
    public void anErrorReportedByTheServiceSurfacesAsSecurePhoneException() {
        try {
            // Reaching fail() means the expected exception was not thrown.
            provider.getSecurePhoneClient().getLicenseCertificate();
            fail();
        } catch (SecurePhoneException e) {
            assertEquals("No valid licence", e.getMessage());
        }
    }

    @Test
    public void aMissingKeySlotIsNull() {
        // A 20-byte id, the length of a SHA-1 id, that names no slot gives null rather than an
        // exception.
        assertNull(SecureProcessor.getInstance().findKeySlot(new byte[20]));
    }
}
