/*
 * Checks the order CertificateComparator gives under Collections.sort. Revocation status ranks
 * first, so a revoked certificate comes before a valid one. Among equal status, a non-RSA key
 * comes before an RSA key. With a SecurePhoneClient that has no connection, the key size alone
 * still puts the EC certificate first. The first two tests connect to SecurePhone before asking
 * the provider for its client, and the third builds its client directly without connecting.
 */
package pl.meldetro.certcompare;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.meldetro.securephone.remote.client.RemoteConfigurationProvider;
import pl.meldetro.securephone.remote.client.SecurePhoneClient;
import pl.meldetro.securephone.remote.service.SecurePhoneHost;
import pl.meldetro.securephone.remote.service.SecurePhoneIdentity;
import pl.meldetro.securephone.remote.service.SecurePhoneService;

/**
 * A plain Application is used, so none of the app's own startup code runs under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CertificateComparatorTest {

    @Test
    public void certificatesAreOrderedByStatus() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The connection must exist before RemoteConfigurationProvider.getInstance() is asked for
        // the client in the sort.
        SecurePhoneHost.connect(application, "Alice", "alice@example.org");
        X509Certificate valid = new SecurePhoneIdentity(new File(application.getFilesDir(), "valid"), application.getDir("d", 0), "Valid", "valid@example.org").certificate;
        X509Certificate revoked = new SecurePhoneIdentity(new File(application.getFilesDir(), "revoked"), application.getDir("d", 0), "Revoked", "revoked@example.org").certificate;
        // The certificate is revoked through the service's own identity, so the client reports it
        // as revoked when the comparator asks.
        SecurePhoneService.identity.revoke(revoked.getEncoded());
        List<X509Certificate> certificates = new ArrayList<X509Certificate>(Arrays.asList(valid, revoked));

        Collections.sort(certificates, new CertificateComparator(RemoteConfigurationProvider.getInstance().getSecurePhoneClient()));

        // Ascending order puts the revoked certificate first.
        assertEquals(Arrays.asList(revoked, valid), certificates);
    }

    @Test
    public void aCertificateWithoutRsaKeySortsBelowAnRsaOneOfTheSameStatus() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        SecurePhoneHost.connect(application, "Alice", "alice@example.org");
        X509Certificate rsa = new SecurePhoneIdentity(new File(application.getFilesDir(), "valid"), application.getDir("d", 0), "Valid", "valid@example.org").certificate;
        X509Certificate ec = ecCertificate();
        List<X509Certificate> certificates = new ArrayList<X509Certificate>(Arrays.asList(rsa, ec));

        Collections.sort(certificates, new CertificateComparator(RemoteConfigurationProvider.getInstance().getSecurePhoneClient()));

        // The EC certificate sorts first even though it is not in any store.
        assertEquals(Arrays.asList(ec, rsa), certificates);
    }

    @Test
    public void withoutSecurePhoneTheKeySizeDecides() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        X509Certificate rsa = new SecurePhoneIdentity(new File(application.getFilesDir(), "valid"), application.getDir("d", 0), "Valid", "valid@example.org").certificate;
        X509Certificate ec = ecCertificate();
        List<X509Certificate> certificates = new ArrayList<X509Certificate>(Arrays.asList(rsa, ec));

        // The client is built with a null second argument and no connect call, so status cannot be
        // looked up.
        Collections.sort(certificates, new CertificateComparator(new SecurePhoneClient(application, null)));

        assertEquals(Arrays.asList(ec, rsa), certificates);
    }

    /**
     * Builds a self-signed certificate whose issuer and subject are both CN=Ec, with serial 1 and
     * a 256-bit EC key. It is valid from 86400000 ms (one day) before now until one day after, so
     * it is current whenever the test runs.
     */
    private static X509Certificate ecCertificate() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair pair = generator.generateKeyPair();
        X500Name name = new X500Name("CN=Ec");
        long now = System.currentTimeMillis();
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name, BigInteger.ONE,
                new Date(now - 86400000L), new Date(now + 86400000L), name, pair.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withECDSA").build(pair.getPrivate())));
    }
}
