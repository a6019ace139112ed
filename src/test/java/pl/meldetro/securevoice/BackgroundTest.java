/*
 * Checks how the logged-in SIP connection reacts to losing connectivity, and to a licence
 * notification followed by a restart broadcast. It drives the hosted app through AppHost's helpers
 * and polls the connection state and the server's registrations.
 */
package pl.meldetro.securevoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pl.meldetro.securephone.remote.service.SecurePhoneHost;
import pl.meldetro.securevoice.service.SipService;

@RunWith(AppTestRunner.class)
@Config(application = HostedSecureVoiceApplication.class)
public class BackgroundTest {

    @Test
    public void losingTheNetworkDisconnects() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppHost.logIn();
        // A null active network is how the shadow reports no connectivity to whoever asks after
        // the broadcast.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast's receivers run on the main looper, so the state is read only after
        // idling.
        AppHost.idle();

        assertEquals(ConnectionState.DISCONNECTED, SipConnectionManager.getInstance().getState());
    }

    /**
     * Polls up to 100 times, 100 ms apart; on timeout it returns quietly and leaves the verdict to
     * the assertions that follow.
     */
    private static void await(ConnectionState state) throws InterruptedException {
        for (int i = 0; i < 100 && SipConnectionManager.getInstance().getState() != state; i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
    }

    @Test
    public void anInvalidLicenceStopsSipAndTheRestartRequestOfAValidOneRegistersAgain() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ServiceController<SipService> service = AppHost.logIn();

        // The test expects this notification on the installed binder to take SIP down to
        // LOGGED_OUT.
        SecurePhoneHost.installed.notifyLicenseListeners();
        await(ConnectionState.LOGGED_OUT);
        assertEquals(-1, shadowOf(service.get()).getStopSelfId());
        // The server sees the unregistration asynchronously, so this waits up to 2 s before
        // asserting.
        for (int i = 0; i < 20 && AppHost.server().isRegistered(HostedSecureVoiceApplication.EMAIL); i++) {
            Thread.sleep(100);
        }
        assertFalse(AppHost.server().isRegistered(HostedSecureVoiceApplication.EMAIL));

        // Cleared so that deliverStarts below hands the service only the starts caused by the
        // restart request.
        shadowOf(application).clearStartedServices();
        application.sendBroadcast(new Intent("pl.meldetro.securevoice.service.ACTION_SIP_REQUEST_RESTART"));
        AppHost.idle();
        // Moves the main looper's clock 600 ms forward, so that work the restart posted with a
        // delay inside that window runs now.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The starts go to the same service controller that logIn created, not to a new service.
        AppHost.deliverStarts(service);
        await(ConnectionState.LOGGED_IN);

        assertEquals(ConnectionState.LOGGED_IN, SipConnectionManager.getInstance().getState());
        assertTrue(AppHost.server().isRegistered(HostedSecureVoiceApplication.EMAIL));
    }
}
