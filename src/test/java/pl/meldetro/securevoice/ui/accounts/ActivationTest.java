/*
 * One Robolectric test of activating a new account. SecurePhone trusts the test server's
 * certificate, but the app's own address is not yet activated there, so the app connects without
 * logging in. A tap on login shows the "Activation" dialog. Activating the address on the server,
 * as the e-mail link would, then leads to login. await polls a Callable while advancing the main
 * looper's clock, so work the app has scheduled for later runs during the wait.
 */
package pl.meldetro.securevoice.ui.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pl.meldetro.securephone.remote.service.SecurePhoneService;
import pl.meldetro.securevoice.AppHost;
import pl.meldetro.securevoice.AppTestRunner;
import pl.meldetro.securevoice.HostedSecureVoiceApplication;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.ui.SecureVoiceActivity;
import pl.meldetro.ui.resources.ids.ViewIds;

@RunWith(AppTestRunner.class)
@Config(application = HostedSecureVoiceApplication.class)
public class ActivationTest {

    private static String bar(SecureVoiceActivity activity) {
        return ((TextView) activity.findViewById(R.id.status_bar)).getText().toString();
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Yields null when there is no dialog, when the latest one is no longer showing, or when
        // it has no title view, so await keeps polling until the Activation dialog is up.
        TextView title = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(ViewIds.title_text);
        return title == null ? null : title.getText().toString();
    }

    /** Lets up to the given tenths of a second pass, the app's clock too, until the text is the expected one. */
    private static String await(String expected, int tenths, Callable<String> text) throws Exception {
        // Tenths is the limit in 100 ms steps, so 50 allows about five seconds. The text is read
        // once more at the end, so a timeout returns the last value seen and the caller's
        // assertEquals shows it.
        for (int i = 0; i < tenths && !expected.equals(text.call()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return text.call();
    }

    @Test
    public void tappingLogInOnANewAccountAsksForTheEmailAndLogsInOnceItIsConfirmed() throws Exception {
        // The server certificate is trusted, but nothing activates the app's address, which leaves
        // the app connected but not logged in.
        SecurePhoneService.identity.addServer(AppHost.server().certificate.getEncoded());
        AppHost.runSipService(RuntimeEnvironment.getApplication());
        final SecureVoiceActivity activity = Robolectric.buildActivity(SecureVoiceActivity.class).setup().get();
        // Marks SecurePhone as validated and refreshes, so the screen moves past the gate without
        // the licence check.
        SecureVoiceApplication.getInstance().setSecurePhoneServiceValidated(true);
        activity.refresh();
        Callable<String> bar = new Callable<String>() {
            public String call() {
                return bar(activity);
            }
        };

        assertEquals("Connected, not logged in", await("Connected, not logged in", 50, bar));
        View login = activity.findViewById(R.id.login_button);
        assertEquals(View.VISIBLE, login.getVisibility());

        login.performClick();
        // The Activation dialog gets up to twenty seconds to appear.
        assertEquals("Activation", await("Activation", 200, new Callable<String>() {
            public String call() {
                return dialogTitle();
            }
        }));
        // At this point the dialog is up, but the server still reports the address as not
        // activated.
        assertFalse(AppHost.server().isActivated(HostedSecureVoiceApplication.EMAIL));

        // The link in the activation e-mail
        AppHost.server().activate(HostedSecureVoiceApplication.EMAIL, SecurePhoneService.identity.certificate.getEncoded());

        // After the activation, login must follow within fifteen seconds with no further user
        // action.
        assertEquals("Logged in as " + HostedSecureVoiceApplication.EMAIL,
                await("Logged in as " + HostedSecureVoiceApplication.EMAIL, 150, bar));
        assertTrue(AppHost.server().isRegistered(HostedSecureVoiceApplication.EMAIL));
        // Once logged in, the login button is hidden.
        assertEquals(View.GONE, login.getVisibility());
    }
}
