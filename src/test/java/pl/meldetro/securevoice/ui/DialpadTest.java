/*
 * Robolectric tests of the dial pad screen, run in the hosted application against the test SIP
 * server that AppHost provides. Setup makes Bob a contact whose certificate is stored in
 * SecurePhoneService.identity and activated on the server, registers a TestPhone as Bob, logs the
 * app in and builds the dial pad. So every test starts with Bob known and reachable and the
 * progress view hidden. Tests drive the pad with touches, clicks and long clicks, then read back
 * the digits field, the intents that were started, dialogs, toasts and the SIP requests Bob's
 * phone receives. hangUp stops Bob's phone after each test.
 */
package pl.meldetro.securevoice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

import javax.sip.message.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.meldetro.securephone.remote.contacts.PickingManager;
import pl.meldetro.securephone.remote.service.SecurePhoneHost;
import pl.meldetro.securephone.remote.service.SecurePhoneIdentity;
import pl.meldetro.securephone.remote.service.SecurePhoneService;
import pl.meldetro.securephone.ui.contacts.picker.ContactsPicker;
import pl.meldetro.securevoice.AppHost;
import pl.meldetro.securevoice.AppTestRunner;
import pl.meldetro.securevoice.HostedSecureVoiceApplication;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.TestPhone;
import pl.meldetro.securevoice.ui.incall.InCallActivity;
import pl.meldetro.securevoice.utils.CertUtils;
import pl.meldetro.ui.resources.ids.ViewIds;

@RunWith(AppTestRunner.class)
@Config(application = HostedSecureVoiceApplication.class)
public class DialpadTest {
    /**
     * Set in bobIsAContact before each test; JUnit builds a new instance for each test, so these
     * never carry over from one test to the next.
     */
    private Application application;
    private DialpadActivity dialpad;
    private TestPhone bobsPhone;

    @Before
    public void bobIsAContact() throws Exception {
        application = RuntimeEnvironment.getApplication();
        // Bob's own files go into a "bob" folder, while the "directory" folder is shared with
        // every identity the tests create under the app's files dir.
        SecurePhoneIdentity bob = new SecurePhoneIdentity(new File(application.getFilesDir(), "bob"),
                new File(application.getFilesDir(), "directory"), "Bob", "bob@example.org");
        // Storing the certificate as another person's certificate makes Bob a contact, which the
        // prefix, picker and call tests rely on.
        SecurePhoneService.identity.addOther(bob.certificate.getEncoded());
        // The server activation and the register call below let Bob's phone receive the INVITE
        // that the call test expects.
        AppHost.server().activate("bob@example.org", bob.certificate.getEncoded());
        bobsPhone = new TestPhone("bob@example.org");
        bobsPhone.register();
        AppHost.logIn();
        dialpad = Robolectric.buildActivity(DialpadActivity.class).setup().get();
        // Polls at most 50 times at 100 ms, about five seconds, idling AppHost each round; if the
        // view never hides the loop just ends, and theKeysTypeAndReachTheDigitsListener catches
        // that by asserting GONE.
        for (int i = 0; i < 50 && dialpad.progressView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
    }

    @After
    public void hangUp() {
        bobsPhone.stop();
    }

    private String digits() {
        return ((EditText) dialpad.findViewById(R.id.digits)).getText().toString();
    }

    /**
     * Taps the key's view with a down and an up event at point (1,1) and the same timestamp, so
     * input goes through dispatchTouchEvent as a finger's would rather than through performClick.
     */
    private void press(int key) {
        View view = dialpad.findViewById(key);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void theKeysTypeAndReachTheDigitsListener() {
        press(R.id.one);
        press(R.id.two);
        press(R.id.pound);
        // A user exploring by touch double-taps a key.
        dialpad.findViewById(R.id.three).performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);

        // Three taps and one accessibility click give "12#3", so both input paths append to the
        // field in the order the keys were used.
        assertEquals("12#3", digits());
        assertEquals(View.GONE, dialpad.progressView.getVisibility());
    }

    @Test
    public void deleteRemovesADigitAndALongPressClearsThemAll() {
        press(R.id.seven);
        press(R.id.eight);
        // One click removes the last character, so "78" becomes "7".
        dialpad.findViewById(R.id.deleteButton).performClick();
        assertEquals("7", digits());

        press(R.id.nine);
        // A long click on "79" empties the field entirely instead of removing one character.
        dialpad.findViewById(R.id.deleteButton).performLongClick();
        assertEquals("", digits());
    }

    @Test
    public void aLongPressOnZeroGivesPlus() {
        press(R.id.zero);
        dialpad.findViewById(R.id.zero).performLongClick();

        // The tap types "0" first, yet the field ends as "+" rather than "0+", so the long press
        // replaces the zero that the tap typed.
        assertEquals("+", digits());
    }

    @Test
    public void aTypedPrefixShowsTheMatchingContact() {
        ((EditText) dialpad.findViewById(R.id.digits)).setText("bo");

        // Typing only the prefix "bo" fills the contact tile with the name and address of Bob, who
        // was stored in setup.
        assertEquals("Bob", ((TextView) dialpad.findViewById(R.id.contact_tile_name)).getText().toString());
        assertEquals("bob@example.org", ((TextView) dialpad.findViewById(R.id.contact_tile_email)).getText().toString());
    }

    @Test
    public void theCallButtonCallsTheNumberAndOpensTheCallScreen() throws Exception {
        ((EditText) dialpad.findViewById(R.id.digits)).setText("bob@example.org");

        dialpad.findViewById(R.id.call_button).performClick();

        // The first Request that Bob's phone gets after the click must be an INVITE.
        assertEquals(Request.INVITE, ((Request) bobsPhone.next(Request.class)).getMethod());
        Intent started = shadowOf(dialpad).getNextStartedActivity();
        assertEquals(InCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("bob@example.org", started.getStringExtra(InCallActivity.EXTRA_REMOTE_CONTACT));
    }

    /**
     * Types the address, presses call, checks the question asked for an address with no stored
     * certificate, and answers yes. Returns null when the latest dialog is still that same
     * question, meaning no follow-up dialog appeared; otherwise returns the follow-up dialog's
     * message.
     */
    private String askAndAnswerYes(String address) {
        ((EditText) dialpad.findViewById(R.id.digits)).setText(address);
        dialpad.findViewById(R.id.call_button).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("There is no certificate for " + address + ". Look for it in the public repository?",
                ((TextView) ask.findViewById(ViewIds.message_text)).getText().toString());
        ask.findViewById(ViewIds.positive_button).performClick();
        Dialog next = ShadowDialog.getLatestDialog();
        return next == ask ? null : ((TextView) next.findViewById(ViewIds.message_text)).getText().toString();
    }

    @Test
    public void anAddressWithoutACertificateIsCalledWithTheOneInTheRepository() throws Exception {
        // Kasia's certificate is published rather than added as another person's, so only the
        // repository lookup can find it.
        SecurePhoneIdentity kasia = new SecurePhoneIdentity(new File(application.getFilesDir(), "kasia"),
                new File(application.getFilesDir(), "directory"), "Kasia Lis", "kasia@example.pl");
        SecurePhoneService.identity.publish(kasia.certificate.getEncoded());
        AppHost.server().activate("kasia@example.pl", kasia.certificate.getEncoded());
        TestPhone kasiasPhone = new TestPhone("kasia@example.pl");
        try {
            kasiasPhone.register();

            // A null result means that answering yes produced no second dialog, because the
            // repository held Kasia's certificate.
            assertNull(askAndAnswerYes("kasia@example.pl"));

            assertEquals("A new certificate for kasia@example.pl was stored.", ShadowToast.getTextOfLatestToast());

            assertEquals(Request.INVITE, ((Request) kasiasPhone.next(Request.class)).getMethod());
            // After the call the certificate can be found among the others', so the repository
            // copy was stored locally.
            assertNotNull(CertUtils.findOthersCertificateByEmail("kasia@example.pl"));
        } finally {
            // Kasia's phone is stopped here, even when an assertion fails, because hangUp only
            // stops Bob's phone.
            kasiasPhone.stop();
        }
    }

    @Test
    public void anAddressWithNoCertificateAnywhereIsOfferedAnInvitation() throws Exception {
        assertEquals("The public repository has no newer certificate for lukasz@example.pl. Invite this address?",
                askAndAnswerYes("lukasz@example.pl"));

        ShadowDialog.getLatestDialog().findViewById(ViewIds.positive_button).performClick();

        // Confirming the invitation records it, and the first element of the first entry is the
        // invited address.
        assertEquals("lukasz@example.pl", SecurePhoneHost.installed.getInvitations().get(0)[0]);
    }

    @Test
    public void anEmptyNumberIsNotCalled() {
        dialpad.findViewById(R.id.call_button).performClick();

        // With an empty digits field the call button starts no activity.
        assertNull(shadowOf(dialpad).getNextStartedActivity());
    }

    @Test
    public void aContactPickedInSecurePhoneFillsTheNumber() {
        // The pick button starts an activity for a result; its intent builds the ContactsPicker,
        // and the picker's result intent is then handed back to the dial pad as RESULT_OK.
        dialpad.findViewById(R.id.pickContactButton).performClick();
        Intent pick = shadowOf(dialpad).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(ContactsPicker.class, pick).setup().get();

        shadowOf(dialpad).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        assertEquals(PickingManager.REQUEST_CODE_VOICE, 10003);
        // The picked contact is Bob from setup, and his address ends up in the digits field.
        assertEquals("bob@example.org", digits());
    }
}
