package pl.meldetro.securevoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pl.meldetro.securevoice.service.SipService;

@RunWith(AppTestRunner.class)
@Config(application = HostedSecureVoiceApplication.class)
public class BackgroundTest {

    @Test
    public void losingTheNetworkDisconnects() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppHost.logIn();
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.idle();

        assertEquals(ConnectionState.DISCONNECTED, SipConnectionManager.getInstance().getState());
    }

    @Test
    public void aRestartBroadcastStartsTheSipServiceAgain() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppHost.logIn();
        SecureVoiceApplication.getInstance().markSipServiceStopped();
        shadowOf(application).clearStartedServices();

        application.sendBroadcast(new Intent("pl.meldetro.securevoice.service.ACTION_SIP_REQUEST_RESTART"));
        AppHost.idle();
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(SipService.class.getName(), shadowOf(application).getNextStartedService().getComponent().getClassName());
    }
}
