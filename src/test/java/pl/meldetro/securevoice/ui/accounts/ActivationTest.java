package pl.meldetro.securevoice.ui.accounts;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.meldetro.securephone.remote.service.SecurePhoneService;
import pl.meldetro.securevoice.AppHost;
import pl.meldetro.securevoice.AppTestRunner;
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
        SecurePhoneService.identity.addServer(AppHost.server().certificate.getEncoded());
        AppHost.runSipService(RuntimeEnvironment.getApplication());
        SecureVoiceActivity activity = Robolectric.buildActivity(SecureVoiceActivity.class).setup().get();
        SecureVoiceApplication.getInstance().setSecurePhoneServiceValidated(true);
        settle(30);

        boolean emailAsked = false;
        for (int i = 0; i < 300 && SipConnectionManager.getInstance().getRegistrationStatus() != 200; i++) {
            if (i % 20 == 0) {
                AccountsManager.getInstance().requestProfileActivation(activity);
            }
            settle(1);
            AlertDialog dialog = AccountsManager.getInstance().activationDialog;
            emailAsked |= dialog != null && "Activation".equals(((TextView) dialog.findViewById(ViewIds.title_text)).getText().toString());
        }

        assertTrue(emailAsked);
        assertTrue(AppHost.server().isActivated(HostedSecureVoiceApplication.EMAIL));
        assertTrue(AppHost.server().isRegistered(HostedSecureVoiceApplication.EMAIL));
    }
}
