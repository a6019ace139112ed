package pl.meldetro.securevoice.ui.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.meldetro.securephone.remote.service.SecurePhoneService;
import pl.meldetro.securevoice.AppHost;
import pl.meldetro.securevoice.AppTestRunner;
import pl.meldetro.securevoice.ConnectionState;
import pl.meldetro.securevoice.HostedSecureVoiceApplication;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.SipConnectionManager;
import pl.meldetro.securevoice.ui.SecureVoiceActivity;
import pl.meldetro.ui.resources.ids.ViewIds;

@RunWith(AppTestRunner.class)
@Config(application = HostedSecureVoiceApplication.class)
public class ActivationTest {

    private static void settle(int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
    }

    @Test
    public void aNewAccountIsActivatedByEmailAndThenRegisters() throws Exception {
        String email = HostedSecureVoiceApplication.EMAIL;
        SecurePhoneService.identity.addServer(AppHost.server().certificate.getEncoded());
        AppHost.runSipService(RuntimeEnvironment.getApplication());
        SecureVoiceActivity activity = Robolectric.buildActivity(SecureVoiceActivity.class).setup().get();
        SecureVoiceApplication.getInstance().setSecurePhoneServiceValidated(true);
        settle(30);
        assertEquals(403, SipConnectionManager.getInstance().getRegistrationStatus());

        AccountsManager.getInstance().requestProfileActivation(activity);
        for (int i = 0; i < 100 && (AccountsManager.getInstance().activationDialog == null || !AccountsManager.getInstance().activationDialog.isShowing()); i++) {
            settle(1);
        }
        assertEquals("Activation", ((TextView) AccountsManager.getInstance().activationDialog.findViewById(ViewIds.title_text)).getText().toString());

        settle(20);
        AccountsManager.getInstance().requestProfileActivation(activity);
        for (int i = 0; i < 150 && SipConnectionManager.getInstance().getState() != ConnectionState.LOGGED_IN; i++) {
            settle(1);
        }
        assertTrue(AppHost.server().isActivated(email));
        assertEquals(ConnectionState.LOGGED_IN, SipConnectionManager.getInstance().getState());
    }
}
