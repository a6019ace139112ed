/*
 * Robolectric tests of the in-call screen for incoming calls. Before each test the app is logged
 * in. callFrom creates a caller identity, activates it on the test server and registers a
 * TestPhone for it. It then sends a secured offer to the app's address and builds the
 * InCallActivity the app starts. answered adds a drag on the glow pad, checks the OK reply and
 * waits for the session state. Tests then press screen buttons, the volume key or the headset
 * receiver, and check the SIP replies and requests, the media state, the call log and the audio
 * volume. The phone field holds the caller's phone so that hangUp can stop it.
 */
package pl.meldetro.securevoice.ui.incall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog.Calls;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import javax.sip.message.Request;
import javax.sip.message.Response;

import net.sebastianopoggi.ui.GlowPadBackport.GlowPadView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pl.meldetro.securephone.remote.service.SecurePhoneIdentity;
import pl.meldetro.securephone.remote.service.SecurePhoneService;
import pl.meldetro.securevoice.AppHost;
import pl.meldetro.securevoice.AppTestRunner;
import pl.meldetro.securevoice.HostedSecureVoiceApplication;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.TestPhone;
import pl.meldetro.securevoice.db.DBProvider;
import pl.meldetro.securevoice.service.HeadsetButtonReceiver;
import pl.meldetro.securevoice.ui.contacts.ContactsManager;
import pl.meldetro.securevoice.utils.CertUtils;
import pl.meldetro.ui.resources.ids.ViewIds;

@RunWith(AppTestRunner.class)
@Config(application = HostedSecureVoiceApplication.class)
public class InCallTest {
    private static final String SDP = "v=0\r\no=- 1 1 IN IP4 127.0.0.1\r\ns=-\r\nc=IN IP4 127.0.0.1\r\nt=0 0\r\nm=audio 4000 RTP/AVP 0\r\n";
    private Application application;
    private TestPhone phone;

    @Before
    public void logIn() throws Exception {
        application = RuntimeEnvironment.getApplication();
        AppHost.logIn();
    }

    @After
    public void hangUp() {
        // The field stays null until a test creates a phone.
        if (phone != null) {
            phone.stop();
        }
    }

    /** A user calls Alice; known callers are in her SecurePhone. The in-call screen that opens. */
    private InCallActivity callFrom(String name, String email, boolean known) throws Exception {
        // Every caller is activated on the server so the call can reach the app, but only a known
        // caller's certificate is stored as another person's certificate.
        SecurePhoneIdentity caller = new SecurePhoneIdentity(new File(application.getFilesDir(), email), new File(application.getFilesDir(), "directory"), name, email);
        if (known) {
            SecurePhoneService.identity.addOther(caller.certificate.getEncoded());
        }
        AppHost.server().activate(email, caller.certificate.getEncoded());
        phone = new TestPhone(email);
        phone.register();
        // The offer is wrapped with the caller's identity and SecurePhone's own certificate, and
        // sent as "x-sdp-secure".
        phone.call(HostedSecureVoiceApplication.EMAIL, "x-sdp-secure", TestPhone.secureSdp(caller, SecurePhoneService.identity.certificate, SDP));
        Intent started = null;
        // The app starts the in-call screen itself, so this polls the application's started
        // activities for up to 100 tenths and builds the activity from the intent it finds.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(100);
            AppHost.idle();
            started = shadowOf(application).getNextStartedActivity();
        }
        assertNotNull(started);
        InCallActivity activity = Robolectric.buildActivity(InCallActivity.class, started).setup().get();
        AppHost.idle();
        return activity;
    }

    /**
     * Touches down at the pad's centre and lifts 100 ms later at toX on the same height; the
     * callers of this method pass width minus one, the pad's right edge.
     */
    private static void drag(View pad, float toX) {
        long now = SystemClock.uptimeMillis();
        float x = pad.getWidth() / 2f;
        float y = pad.getHeight() / 2f;
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /**
     * Polls up to 100 tenths until the current session reports the given call state, then waits
     * 300 ms more and idles so the screen can react.
     */
    private static void waitFor(InCallActivity activity, int state) throws InterruptedException {
        for (int i = 0; i < 100 && (activity.currentSession() == null || activity.currentSession().getCallState() != state); i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
        assertEquals(state, activity.currentSession().getCallState());
        Thread.sleep(300);
        AppHost.idle();
    }

    private InCallActivity answered() throws Exception {
        InCallActivity activity = callFrom("Bob", "bob@example.org", true);
        View pad = activity.findViewById(R.id.incomingCallGlowPad);
        drag(pad, pad.getWidth() - 1);
        // After the drag on a known caller's call, the caller receives a 200 OK.
        assertEquals(Response.OK, phone.answerTo().getStatusCode());
        waitFor(activity, 5);
        return activity;
    }

    @Test
    public void answeringOnThePadConnectsTheCallAndRunsTheTimer() throws Exception {
        InCallActivity activity = answered();

        assertEquals("Bob", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.elapsedTime).getVisibility());
    }

    @Test
    public void anUnknownCallerIsDeclinedAndOfferedAsAContact() throws Exception {
        InCallActivity activity = callFrom("Carol", "carol@example.org", false);
        View pad = activity.findViewById(R.id.incomingCallGlowPad);

        drag(pad, pad.getWidth() - 1);

        // For a caller whose certificate is not stored, the same drag gets a reply of 400 or above
        // instead of OK.
        assertTrue(phone.answerTo().getStatusCode() >= 400);
        for (int i = 0; i < 50 && !"Import contacts".equals(title()); i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
        assertEquals("Import contacts", title());

        // Accepting "Import contacts" stores the caller's certificate and adds Carol to
        // ContactsManager.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.positive_button).performClick();
        AppHost.idle();

        assertNotNull(CertUtils.findOthersCertificateByEmail("carol@example.org"));
        assertNotNull(ContactsManager.getInstance().getContact("carol@example.org"));
    }

    @Test
    public void aCallerWhoseCertificateSecurePhoneDistrustsIsRefused() throws Exception {
        SecurePhoneIdentity caller = new SecurePhoneIdentity(new File(application.getFilesDir(), "dave"), new File(application.getFilesDir(), "directory"), "Dave", "dave@example.org");
        // The certificate is revoked in SecurePhone before the call, so the call is refused with
        // NOT_ACCEPTABLE_HERE, and no screen is needed.
        SecurePhoneService.identity.revoke(caller.certificate.getEncoded());
        AppHost.server().activate("dave@example.org", caller.certificate.getEncoded());
        phone = new TestPhone("dave@example.org");
        phone.register();

        phone.call(HostedSecureVoiceApplication.EMAIL, "x-sdp-secure", TestPhone.secureSdp(caller, SecurePhoneService.identity.certificate, SDP));

        assertEquals(Response.NOT_ACCEPTABLE_HERE, phone.answerTo().getStatusCode());
    }

    /**
     * Returns null until some dialog has been shown.
     */
    private static String title() {
        return ShadowDialog.getLatestDialog() == null ? null
                : ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.title_text)).getText().toString();
    }

    @Test
    public void muteAndSpeakerReachTheServiceAndShowTheirState() throws Exception {
        InCallActivity activity = answered();

        activity.findViewById(R.id.muteButton).performClick();
        activity.findViewById(R.id.audioButton).performClick();
        // Mute and speaker reach the service asynchronously, so the test waits 300 ms before
        // reading the media state.
        Thread.sleep(300);
        AppHost.idle();

        assertTrue(SecureVoiceApplication.getInstance().getSipService().getMediaState().muted);
        assertTrue(SecureVoiceApplication.getInstance().getSipService().getMediaState().speakerOn);
        assertTrue(activity.findViewById(R.id.muteButton).isSelected());
    }

    @Test
    public void theEndButtonHangsUpAndTheScreenCloses() throws Exception {
        InCallActivity activity = answered();

        activity.findViewById(R.id.endButton).performClick();

        // The end button sends a BYE to the caller, and the screen then has up to six seconds to
        // finish.
        assertEquals(Request.BYE, ((Request) phone.next(Request.class)).getMethod());
        for (int i = 0; i < 60 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
        assertTrue(activity.isFinishing());
        Cursor log = application.getContentResolver().query(DBProvider.CALLLOG_URI, null, null, null, null);
        assertTrue(log.moveToFirst());
        assertEquals("bob@example.org", log.getString(log.getColumnIndex(Calls.NUMBER)));
        assertEquals(Calls.INCOMING_TYPE, log.getInt(log.getColumnIndex(Calls.TYPE)));
        log.close();
    }

    @Test
    public void theVolumeKeyAdjustsTheCallVolume() throws Exception {
        InCallActivity activity = answered();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int before = audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL);

        // The key event goes straight to onKeyDown, and the voice call stream must rise by exactly
        // one step.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));

        assertEquals(before + 1, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
    }

    @Test
    public void theHeadsetButtonAnswersARingingCall() throws Exception {
        // The call is left ringing, with no drag on the pad.
        callFrom("Bob", "bob@example.org", true);

        // The receiver gets a media button intent carrying a headset hook key-down, which answers
        // the call with OK.
        new HeadsetButtonReceiver().onReceive(application, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)));

        assertEquals(Response.OK, phone.answerTo().getStatusCode());
    }
}
