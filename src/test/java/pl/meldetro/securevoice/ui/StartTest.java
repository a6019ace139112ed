/*
 * Robolectric tests of how the app starts: the licence dialog, the SecurePhone install dialog,
 * login once the gate is passed, a registrar that requires a newer version, and logging out and
 * starting again. launch builds the main activity with an AppHost.idle before and after. logIn
 * activates the app's own certificate on the test server and starts SipService. passTheGate then
 * calls onLicenseValid, delivers the service's starts and waits for SipConnectionManager to reach
 * LOGGED_IN. Both methods share the sipService field, so passTheGate needs a service started
 * earlier in the same test.
 */
package pl.meldetro.securevoice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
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
import pl.meldetro.securevoice.service.SipService;
import pl.meldetro.securevoice.utils.CallLogSettings;
import pl.meldetro.ui.resources.ids.ViewIds;

@RunWith(AppTestRunner.class)
@Config(application = HostedSecureVoiceApplication.class)
public class StartTest {

    /**
     * Reads the title of a dialog that uses the shared ViewIds layout.
     */
    static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(ViewIds.title_text)).getText().toString();
    }

    /**
     * Idles AppHost both before and after building the activity, so work queued at start has run
     * by the time the caller looks at dialogs.
     */
    static SecureVoiceActivity launch() {
        AppHost.idle();
        SecureVoiceActivity activity = Robolectric.buildActivity(SecureVoiceActivity.class).setup().get();
        AppHost.idle();
        return activity;
    }

    /**
     * Set by logIn, or directly by a test, and passed to AppHost.deliverStarts in passTheGate.
     */
    private ServiceController<SipService> sipService;

    /** Lets the gate pass, as a valid licence would, and waits until the account is logged in. */
    private SecureVoiceActivity logIn() throws Exception {
        // Activating the app's own address with SecurePhone's certificate lets the registration
        // succeed once the gate is passed.
        AppHost.server().activate(HostedSecureVoiceApplication.EMAIL, SecurePhoneService.identity.certificate.getEncoded());
        sipService = AppHost.runSipService(RuntimeEnvironment.getApplication());
        return passTheGate();
    }

    private SecureVoiceActivity passTheGate() throws Exception {
        SecureVoiceActivity activity = launch();
        activity.onLicenseValid();
        AppHost.deliverStarts(sipService);
        // Waits up to 100 tenths for LOGGED_IN, then lets AppHost settle the registration before
        // the caller checks the screen.
        for (int i = 0; i < 100 && SipConnectionManager.getInstance().getState() != ConnectionState.LOGGED_IN; i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
        AppHost.settleRegistration();
        return activity;
    }

    @Test
    public void theLauncherShowsTheLicenceDialog() {
        launch();
        // Without onLicenseValid, the start stops at the licence dialog.
        assertEquals("No valid licence", title(ShadowDialog.getLatestDialog()));
    }

    @Test
    @Config(application = MissingSecurePhoneApplication.class)
    public void withoutSecurePhoneTheInstallDialogShows() {
        // This test's own Config replaces the application with MissingSecurePhoneApplication, so
        // the install dialog appears instead of the licence dialog.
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
        // The notification posted under id 64124 carries the title "Logged in".
        assertEquals("Logged in", shadowOf(notifications).getNotification(64124).extras.getString("android.title"));
    }

    @Test
    public void aRegistrarThatAsksForANewerVersionOpensTheUpdateScreen() throws Exception {
        // System properties are shared by the whole JVM, so this one is set before the service
        // starts and cleared in finally, which keeps later tests on the default.
        System.setProperty("sipserver.minimumVersion", "99");
        try {
            sipService = AppHost.runSipService(RuntimeEnvironment.getApplication());
            SecureVoiceActivity activity = launch();
            activity.onLicenseValid();
            AppHost.deliverStarts(sipService);
            // Waits up to five seconds for the main activity to finish and hand over to
            // UpdateRequiredActivity.
            for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
                Thread.sleep(100);
                AppHost.idle();
            }

            assertTrue(activity.isFinishing());
            assertEquals(UpdateRequiredActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.clearProperty("sipserver.minimumVersion");
        }
    }

    @Test
    public void afterLogoutTheAppOpenedAgainLogsInAgain() throws Exception {
        SecureVoiceActivity activity = logIn();

        // The menu item opens a confirmation dialog whose negative button reads "No"; pressing
        // positive logs out and finishes the activity.
        shadowOf(activity).clickMenuItem(5);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("No", ((Button) confirm.findViewById(ViewIds.negative_button)).getText().toString());
        confirm.findViewById(ViewIds.positive_button).performClick();
        AppHost.idle();

        assertTrue(activity.isFinishing());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // After logout the notification with the same id is gone.
        assertEquals(null, shadowOf(notifications).getNotification(64124));
        // The server drops the registration asynchronously, so this polls for up to two seconds,
        // with no idling needed.
        for (int i = 0; i < 20 && AppHost.server().isRegistered(HostedSecureVoiceApplication.EMAIL); i++) {
            Thread.sleep(100);
        }
        assertFalse(AppHost.server().isRegistered(HostedSecureVoiceApplication.EMAIL));

        // passTheGate reuses the sipService from logIn, so the same service has to log in a second
        // time.
        SecureVoiceActivity again = passTheGate();

        assertEquals("Logged in as " + HostedSecureVoiceApplication.EMAIL,
                ((TextView) again.findViewById(R.id.status_bar)).getText().toString());
        assertTrue(AppHost.server().isRegistered(HostedSecureVoiceApplication.EMAIL));
        // After logging in again, the stored "has_been_quit" flag is false.
        assertFalse(new CallLogSettings(again).getFlag("has_been_quit"));
    }
}
