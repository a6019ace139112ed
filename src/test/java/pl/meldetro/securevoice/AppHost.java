package pl.meldetro.securevoice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.pjsip.pjsua.pjsua;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import pl.meldetro.securephone.remote.service.SecurePhoneService;
import pl.meldetro.securevoice.service.SipService;
import pl.meldetro.sipserver.SipServer;

/**
 * The host's part for the app: a fresh process for each test (the app's singletons start empty),
 * the SIP server stand-in, and the SIP service run as the system would when the app starts it.
 */
public final class AppHost {
    public static final int SIP_PORT = 5060;
    public static final int HTTPS_PORT = 8443;
    /**
     * This field is static and never cleared, so one server and its ports serve every test in the
     * JVM; only its accounts are reset.
     */
    private static SipServer server;
    /**
     * Holds every controller that runSipService made in this process, so endProcess can destroy
     * them all.
     */
    private static final List<ServiceController<SipService>> services = new ArrayList<ServiceController<SipService>>();

    private AppHost() {
    }

    /** Clears what a previous test's process left in the app's static fields. */
    static void newProcess() {
        // Ends the pjsua state left from the previous test before the app builds its stack again.
        pjsua.destroy();
        if (server != null) {
            // The server is null only before the first server() call; otherwise reset empties the
            // accounts that the previous test activated.
            server.reset();
        }
        // Class and field names are plain strings: a rename in the app makes clear throw
        // IllegalStateException at process start rather than leave a stale singleton.
        clear("pl.meldetro.securevoice.SecureVoiceApplication", "appContext");
        clear("pl.meldetro.securevoice.SipConnectionManager", "instance");
        clear("pl.meldetro.securevoice.service.SipNotifier", "instance");
        clear("pl.meldetro.securephone.remote.client.RemoteConfigurationProvider", "instance");
        clear("pl.meldetro.securevoice.ui.accounts.AccountsManager", "instance");
        clear("pl.meldetro.securevoice.ui.contacts.ContactsManager", "instance");
        clear("pl.meldetro.securevoice.pjsip.PJSIPHandler", "instance");
        clear("pl.meldetro.securevoice.utils.DeviceIdProvider", "instance");
        clear("pl.meldetro.securevoice.utils.LicensingHelper", "instance");
        clear("pl.meldetro.securevoice.service.SipServiceController", "lastStart");
    }

    private static void clear(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            // A long field such as lastStart cannot take null, so it gets 0L; any other primitive
            // field would make set throw, which surfaces as IllegalStateException.
            field.set(null, field.getType() == long.class ? (Object) 0L : null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends the test's process: its SIP services are destroyed, and their worker has run what they
     * left, so nothing of this process reaches the next test's.
     */
    static void endProcess() {
        for (ServiceController<SipService> service : services) {
            service.destroy();
        }
        services.clear();
        try {
            // The method is invoked with a null receiver, so it must be static; its looper runs on
            // the thread the service's tasks use.
            Method workerLooper = SipService.class.getDeclaredMethod("getWorkerLooper");
            workerLooper.setAccessible(true);
            final CountDownLatch drained = new CountDownLatch(1);
            // A looper runs posted messages in order, so once this marker runs, everything the
            // destroyed services posted before it has run too. The wait gives up after 5 s without
            // failing.
            new Handler((Looper) workerLooper.invoke(null)).post(new Runnable() {
                public void run() {
                    drained.countDown();
                }
            });
            drained.await(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SIP server stand-in, started once; each test's process finds it with no accounts. */
    public static synchronized SipServer server() {
        // Synchronized so that two callers cannot both build a server on the same ports; if a
        // start fails, the error is wrapped and the field stays null, so the next call tries
        // again.
        if (server == null) {
            try {
                server = new SipServer(SIP_PORT, HTTPS_PORT);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Makes the SIP service that the app starts and binds run, as the system would. */
    public static ServiceController<SipService> runSipService(Application application) {
        ServiceController<SipService> controller = Robolectric.buildService(SipService.class).create();
        services.add(controller);
        // The app's bindService for SipService then receives the binder of this already-created
        // service.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(new Intent(application, SipService.class),
                new ComponentName(application, SipService.class), controller.get().onBind(null));
        return controller;
    }

    /** Hands the app's starts of the SIP service to the running service, as the system would. */
    public static void deliverStarts(ServiceController<SipService> service) {
        // Takes the recorded startService intents one by one until none remain, delivering each as
        // a start command with flags 0 and start id 0.
        for (Intent start; (start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            service.withIntent(start).startCommand(0, 0);
        }
    }

    /**
     * Lets SIP start as the gate does for a valid licence, with the account activated on the
     * server, and waits until it is logged in.
     */
    public static ServiceController<SipService> logIn() throws Exception {
        // This needs install to have set SecurePhoneService.identity, and the server must know
        // Alice's certificate before the client registers.
        server().activate(HostedSecureVoiceApplication.EMAIL, SecurePhoneService.identity.certificate.getEncoded());
        ServiceController<SipService> service = runSipService(RuntimeEnvironment.getApplication());
        idle();
        // Stands in for the gate's positive answer on the licence, given after the service is
        // already bound.
        SecureVoiceApplication.getInstance().setSecurePhoneServiceValidated(true);
        // Polls at most 100 rounds of 100 ms, about 10 s; if LOGGED_IN never comes, this returns
        // without failing and the caller's assertions decide.
        for (int i = 0; i < 100 && SipConnectionManager.getInstance().getState() != ConnectionState.LOGGED_IN; i++) {
            Thread.sleep(100);
            idle();
        }
        settleRegistration();
        return service;
    }

    /** The start registers twice (the stack's start, then the default profile's refresh): lets the second answer land too. */
    public static void settleRegistration() throws InterruptedException {
        // Ten rounds of a 100 ms sleep plus a main-looper idle, about 1 s in all.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    /** Runs the main looper until what is posted now has run. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
