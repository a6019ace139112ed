/*
 * Robolectric tests for the app's data helpers, each run against HostedSecureVoiceApplication
 * after AppHost.idle. Profiles and account status rows are written through AccountsManager and the
 * content resolver, then read back through AccountStatusUtils. Other parties' certificates are
 * added to SecurePhoneService.identity and looked up through CertUtils. Broadcasts are sent either
 * to the receivers directly or through the application, and are checked in the shadow's record or
 * in an ordered-broadcast result.
 */
package pl.meldetro.securevoice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.security.cert.X509Certificate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.meldetro.securephone.remote.service.SecurePhoneIdentity;
import pl.meldetro.securephone.remote.service.SecurePhoneService;
import pl.meldetro.securevoice.AppHost;
import pl.meldetro.securevoice.AppTestRunner;
import pl.meldetro.securevoice.HostedSecureVoiceApplication;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.api.SipProfile;
import pl.meldetro.securevoice.api.SipProfileState;
import pl.meldetro.securevoice.service.LogoutReceiver;
import pl.meldetro.securevoice.service.RegistrationException;
import pl.meldetro.securevoice.ui.accounts.AccountsManager;

@RunWith(AppTestRunner.class)
@Config(application = HostedSecureVoiceApplication.class)
public class DataLayerTest {
    private Application application;

    @Before
    public void connected() {
        application = RuntimeEnvironment.getApplication();
        AppHost.idle();
    }

    @Test
    public void aProfileMadeFromTheOwnCertificateIsStored() throws Exception {
        AppHost.logIn();
        X509Certificate own = CertUtils.getOwnCertificates().get(0);

        AccountsManager.getInstance().createProfileFromCertificate(own);

        // The profile is read back with getFirstStoredProfile, so the checks cover both the
        // mapping from certificate to profile and its storage.
        SipProfile stored = AccountsManager.getInstance().getFirstStoredProfile();
        assertEquals(HostedSecureVoiceApplication.EMAIL, stored.email);
        assertEquals("Alice", stored.getDisplayName());
        assertEquals(CertUtils.getCertificateId(own), stored.certificateId);
        assertEquals("sip:127.0.0.1:5060", stored.regUri);
    }

    /**
     * Inserts a profile built from the first own certificate, with defaults applied and the given
     * activation-mail time. It then writes a status row for that profile (stack 0, reason phrase
     * "Reason") to ACCOUNT_STATUS_URI and returns the profile id that getAccountStatus is given.
     */
    private long profileWithState(int statusCode, int expires, long activationMailTime) {
        SipProfile profile = new SipProfile(CertUtils.getOwnCertificates().get(0));
        profile.applyDefaults();
        profile.activationCheckMailRequestTime = activationMailTime;
        AccountsManager.getInstance().insertProfile(profile);
        // The state is built only after insertProfile, so it takes whatever id the insert left on
        // profile, which is the same id returned below.
        SipProfileState state = new SipProfileState(profile);
        state.setStackId(0);
        state.setStatus(statusCode, "Reason", expires);
        application.getContentResolver().insert(SipProfile.ACCOUNT_STATUS_URI, state.getAsContentValues());
        return profile.id;
    }

    @Test
    public void theAccountStatusNamesRegisteredFailingAndNotActivatedAccounts() throws Exception {
        AccountStatus registered = AccountStatusUtils.getAccountStatus(profileWithState(200, 300, 0));
        assertEquals("Registered", registered.label);
        assertEquals(R.color.account_valid, registered.colorRes);
        assertTrue(registered.registered);

        // A 500 gives the error label followed by the reason phrase the helper always passes,
        // producing "Registration error - Reason".
        AccountStatus failing = AccountStatusUtils.getAccountStatus(profileWithState(500, 0, 0));
        assertEquals("Registration error - Reason", failing.label);
        assertEquals(R.color.account_error, failing.colorRes);

        AccountStatus notActivated = AccountStatusUtils.getAccountStatus(profileWithState(403, 0, 0));
        assertEquals("Not activated", notActivated.label);

        // Both rows are 403; only the activation-mail time differs, 0 versus 1000, and that alone
        // switches the label from "Not activated" to the check-mail text.
        AccountStatus checkMail = AccountStatusUtils.getAccountStatus(profileWithState(403, 0, 1000));
        assertEquals("Check your e-mail to activate the account", checkMail.label);
        assertEquals(R.color.account_unregistered, checkMail.colorRes);
        // color holds the resolved colour value, checked against the resources, while colorRes
        // holds the resource id.
        assertEquals(application.getResources().getColor(checkMail.colorRes), checkMail.color);
    }

    /**
     * A 426 must throw RegistrationException out of getAccountStatus instead of producing a
     * status.
     */
    @Test(expected = RegistrationException.class)
    public void aRegistrarRefusingTheVersionIsAnError() throws Exception {
        AccountStatusUtils.getAccountStatus(profileWithState(426, 0, 0));
    }

    @Test
    public void othersCertificatesAreFoundByIdAndByEmail() throws Exception {
        // Bob gets his own identity stored under the files directory, and only his encoded
        // certificate is added to the shared identity's others.
        SecurePhoneIdentity bob = new SecurePhoneIdentity(new File(application.getFilesDir(), "bob"),
                new File(application.getFilesDir(), "directory"), "Bob", "bob@example.org");
        SecurePhoneService.identity.addOther(bob.certificate.getEncoded());
        String id = CertUtils.getCertificateId(bob.certificate);

        assertEquals(bob.certificate, CertUtils.findOthersCertificateById(id));
        assertEquals(bob.certificate, CertUtils.findOthersCertificateByEmail("bob@example.org"));
        // The fingerprint lookup is given the bytes from fromHex(id) and must give back the same
        // id string.
        assertEquals(id, CertUtils.findOthersCertificateByFingerprint(CertUtils.fromHex(id)));
        assertEquals(null, CertUtils.findOthersCertificateByEmail("nobody@example.org"));
    }

    @Test
    public void theQuitFlagWrittenAtLogoutMakesTheRevealBroadcastLogOut() {
        new LogoutReceiver().onReceive(application, new Intent(LogoutReceiver.ACTION_LOGOUT));
        // The logout receiver's own broadcasts are cleared, so the last intent checked below can
        // only come from the package receiver.
        shadowOf(application).clearBroadcastIntents();

        new SecurePhonePackageReceiver().onReceive(application, new Intent("pl.meldetro.securephone.license.lvl.REVEAL_YOURSELF"));

        List<Intent> sent = shadowOf(application).getBroadcastIntents();
        // Only the last broadcast is checked; sent.get throws IndexOutOfBoundsException if nothing
        // was sent, since the index is then -1.
        assertEquals(LogoutReceiver.ACTION_LOGOUT, sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void theGooglePlayLicenceIsRefused() {
        LicensingHelper.getInstance().init(application);

        assertEquals(LicensingHelper.defaultValue, LicensingHelper.getInstance().getCurrentUser());
    }

    @Test
    public void usePstnAnswersTheCallHandlerBroadcast() {
        // A one-element array lets the anonymous receiver hand its result out, because it can only
        // capture effectively final locals.
        final Bundle[] result = new Bundle[1];
        Intent request = new Intent("pl.meldetro.securevoice.phone.action.HANDLE_CALL").putExtra("android.intent.extra.PHONE_NUMBER", "+48123456789");

        // Sent as an ordered broadcast with this receiver as the final result receiver, so it runs
        // after any receivers registered for the action and sees the extras they set.
        // getResultExtras(true) gives an empty Bundle rather than null when none were set.
        application.sendOrderedBroadcast(request, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                result[0] = getResultExtras(true);
            }
        }, null, Activity.RESULT_OK, null, null);
        // result[0] is read only after AppHost.idle; if the broadcast had not been delivered by
        // then, it would still be null and the asserts would fail with NullPointerException.
        AppHost.idle();

        assertEquals("Use PSTN", result[0].getString("android.intent.extra.TITLE"));
        assertEquals("+48123456789", result[0].getString("android.intent.extra.PHONE_NUMBER"));
    }
}
