package pl.meldetro.certcompare;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.meldetro.securephone.remote.client.RemoteConfigurationProvider;
import pl.meldetro.securephone.remote.service.SecurePhoneHost;
import pl.meldetro.securephone.remote.service.SecurePhoneIdentity;
import pl.meldetro.securephone.remote.service.SecurePhoneService;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CertificateComparatorTest {

    @Test
    public void certificatesAreOrderedByStatus() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        SecurePhoneHost.connect(application, "Alice", "alice@example.org");
        X509Certificate valid = new SecurePhoneIdentity(new File(application.getFilesDir(), "valid"), application.getDir("d", 0), "Valid", "valid@example.org").certificate;
        X509Certificate revoked = new SecurePhoneIdentity(new File(application.getFilesDir(), "revoked"), application.getDir("d", 0), "Revoked", "revoked@example.org").certificate;
        SecurePhoneService.identity.revoke(revoked.getEncoded());
        List<X509Certificate> certificates = new ArrayList<X509Certificate>(Arrays.asList(valid, revoked));

        Collections.sort(certificates, new CertificateComparator(RemoteConfigurationProvider.getInstance().getSecurePhoneClient()));

        assertEquals(Arrays.asList(revoked, valid), certificates);
    }
}
