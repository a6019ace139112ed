package pl.meldetro.securevoice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pl.meldetro.securephone.remote.service.SecurePhoneService;
import pl.meldetro.securevoice.AppHost;
import pl.meldetro.securevoice.AppTestRunner;
import pl.meldetro.securevoice.ConnectionState;
import pl.meldetro.securevoice.HostedSecureVoiceApplication;
import pl.meldetro.securevoice.MissingSecurePhoneApplication;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.SipConnectionManager;
import pl.meldetro.ui.resources.ids.ViewIds;

@RunWith(AppTestRunner.class)
@Config(application = HostedSecureVoiceApplication.class)
public class StartTest {

    static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(ViewIds.title_text)).getText().toString();
    }

    static SecureVoiceActivity launch() {
        AppHost.idle();
        SecureVoiceActivity activity = Robolectric.buildActivity(SecureVoiceActivity.class).setup().get();
        AppHost.idle();
        return activity;
    }

    /** Lets the gate pass, as a valid licence would, and waits until the account is logged in. */
    static SecureVoiceActivity logIn() throws Exception {
        AppHost.server().activate(HostedSecureVoiceApplication.EMAIL, SecurePhoneService.identity.certificate.getEncoded());
        AppHost.runSipService(RuntimeEnvironment.getApplication());
        SecureVoiceActivity activity = launch();
        activity.onLicenseValid();
        for (int i = 0; i < 100 && SipConnectionManager.getInstance().getState() != ConnectionState.LOGGED_IN; i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
        return activity;
    }

    @Test
    public void theLauncherShowsTheLicenceDialog() {
        launch();
        assertEquals("No valid licence", title(ShadowDialog.getLatestDialog()));
    }

    @Test
    @Config(application = MissingSecurePhoneApplication.class)
    public void withoutSecurePhoneTheInstallDialogShows() {
        launch();
        assertEquals("SecurePhone required", title(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void behindTheGateTheOwnCertificateLogsIn() throws Exception {
        SecureVoiceActivity activity = logIn();

        assertEquals(ConnectionState.LOGGED_IN, SipConnectionManager.getInstance().getState());
        assertEquals("Logged in as " + HostedSecureVoiceApplication.EMAIL,
                ((TextView) activity.findViewById(R.id.status_bar)).getText().toString());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Logged in", shadowOf(notifications).getNotification(64124).extras.getString("android.title"));
    }

    @Test
    public void logoutFinishesTheGatedScreensAndCancelsTheNotification() throws Exception {
        SecureVoiceActivity activity = logIn();

        activity.quit();
        AppHost.idle();

        assertTrue(activity.isFinishing());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(null, shadowOf(notifications).getNotification(64124));
    }
}
