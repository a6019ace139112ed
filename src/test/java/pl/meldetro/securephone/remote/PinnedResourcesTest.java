/*
 * Checks that the library's R, in this package, resolves to the resources packaged in the app:
 * layout and id names, string contents, and the CertView styleable entry for cnColor.
 */
package pl.meldetro.securephone.remote;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinnedResourcesTest {

    @Test
    public void theLibraryIdsNameThePackagedResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("pl.meldetro.securevoice:layout/message_view_certificate",
                resources.getResourceName(R.layout.message_view_certificate));
        assertEquals("pl.meldetro.securevoice:id/smime_issuer", resources.getResourceName(R.id.smime_issuer));
        assertEquals(resources.getString(pl.meldetro.securevoice.R.string.cert_view_self),
                resources.getString(R.string.cert_view_self));
        // The index constant must select the app's cnColor attribute within the styleable array.
        assertEquals(pl.meldetro.securevoice.R.attr.cnColor, R.styleable.CertView[R.styleable.CertView_cnColor]);
    }
}
