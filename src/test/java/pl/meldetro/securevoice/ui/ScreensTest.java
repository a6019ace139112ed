/*
 * Robolectric tests of the main screens: the contacts list, the call log and its details, the
 * account list, and the settings with the audio test. Setup stores certificates for Bob and Carol
 * as other people's certificates and activates both on the test server, but registers a TestPhone
 * only for Bob. So Bob can come online while Carol stays offline. Tests build each activity, let
 * the app's background work run through settle, lay the lists out by hand and read their rows as
 * text joined by pipes through text().
 */
package pl.meldetro.securevoice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.CallLog.Calls;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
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

import pl.meldetro.securephone.remote.service.SecurePhoneIdentity;
import pl.meldetro.securephone.remote.service.SecurePhoneService;
import pl.meldetro.securevoice.AppHost;
import pl.meldetro.securevoice.AppTestRunner;
import pl.meldetro.securevoice.HostedSecureVoiceApplication;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.TestPhone;
import pl.meldetro.securevoice.api.ContactStatus;
import pl.meldetro.securevoice.db.DBProvider;
import pl.meldetro.securevoice.ui.account.AccountsEditList;
import pl.meldetro.securevoice.ui.accounts.AccountsManager;
import pl.meldetro.securevoice.ui.calllog.CallLogActivity;
import pl.meldetro.securevoice.ui.calllog.CallLogDetailsActivity;
import pl.meldetro.securevoice.ui.calllog.CallTypeIconsView;
import pl.meldetro.securevoice.ui.contacts.ContactsManager;
import pl.meldetro.securevoice.utils.CallLogSettings;

@RunWith(AppTestRunner.class)
@Config(application = HostedSecureVoiceApplication.class)
public class ScreensTest {
    private Application application;
    private TestPhone bobsPhone;

    @Before
    public void contacts() throws Exception {
        application = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"Bob", "Carol"}) {
            String email = name.toLowerCase() + "@example.org";
            SecurePhoneIdentity identity = new SecurePhoneIdentity(new File(application.getFilesDir(), email),
                    new File(application.getFilesDir(), "directory"), name, email);
            SecurePhoneService.identity.addOther(identity.certificate.getEncoded());
            AppHost.server().activate(email, identity.certificate.getEncoded());
        }
        // Only Bob registers, which places him in the online section and Carol under "Offline".
        bobsPhone = new TestPhone("bob@example.org");
        bobsPhone.register();
    }

    @After
    public void hangUp() {
        bobsPhone.stop();
    }

    /**
     * Waits the given number of tenths of a second in 100 ms steps and runs AppHost.idle after
     * each step; settle(5), for example, lets about half a second pass.
     */
    private static void settle(int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
    }

    /**
     * Walks the view tree depth first and appends each TextView's text followed by '|', while
     * views that are neither a TextView nor a ViewGroup add nothing; for example, a header holding
     * one TextView reading "Offline" gives "Offline|".
     */
    private static String text(View row) {
        StringBuilder texts = new StringBuilder();
        if (row instanceof TextView) {
            texts.append(((TextView) row).getText()).append('|');
        } else if (row instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) row).getChildCount(); i++) {
                texts.append(text(((android.view.ViewGroup) row).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /**
     * Logs in, opens the main activity and waits up to 100 tenths for ContactsManager to report
     * Bob as ONLINE, then half a second more so the list can catch up with that change.
     */
    private ListView contactsList() throws Exception {
        AppHost.logIn();
        SecureVoiceActivity main = Robolectric.buildActivity(SecureVoiceActivity.class).setup().get();
        for (int i = 0; i < 100 && ContactsManager.getInstance().getContact("bob@example.org").presence != ContactStatus.ONLINE; i++) {
            settle(1);
        }
        settle(5);
        ListView list = (ListView) main.findViewById(android.R.id.list);
        // Measures the list and lays it out at 480 by 2000 pixels so there is room for every row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void theContactsListShowsOnlineAndOfflineContactsInTheirSections() throws Exception {
        ListView list = contactsList();

        // There are three adapter rows: Bob in the online section, then the "Offline" header, then
        // Carol.
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(text(list.getAdapter().getView(0, null, list)).contains("bob@example.org"));
        assertEquals("Offline|", text(list.getAdapter().getView(1, null, list)));
        assertTrue(text(list.getAdapter().getView(2, null, list)).contains("carol@example.org"));
    }

    @Test
    public void tappingTheOnlineContactPlacesTheCall() throws Exception {
        ListView list = contactsList();

        View row = list.getAdapter().getView(0, null, list);
        // Clicking position 0, which is Bob's online row, must send an INVITE to his phone.
        list.performItemClick(row, 0, 0);

        assertEquals(Request.INVITE, ((Request) bobsPhone.next(Request.class)).getMethod());
    }

    @Test
    public void aCertificateAddedInSecurePhoneShowsInTheContactsList() throws Exception {
        ListView list = contactsList();
        SecurePhoneIdentity jan = new SecurePhoneIdentity(new File(application.getFilesDir(), "jan@example.pl"),
                new File(application.getFilesDir(), "directory"), "Jan Nowicki", "jan@example.pl");
        // Jan's certificate is added after the list has been built, so the list shows him only
        // once the store-changed broadcast below has been handled and settle has let the reload
        // run.
        SecurePhoneService.identity.addOther(jan.certificate.getEncoded());

        application.sendBroadcast(new Intent("pl.meldetro.securephone.android.activity.certmanager.ACTION_STORE_CHANGED"));
        settle(5);

        // Jan goes into the offline section after Carol, which brings the list to four rows.
        assertEquals(4, list.getAdapter().getCount());
        assertTrue(text(list.getAdapter().getView(0, null, list)).contains("bob@example.org"));
        assertEquals("Offline|", text(list.getAdapter().getView(1, null, list)));
        assertTrue(text(list.getAdapter().getView(2, null, list)).contains("carol@example.org"));
        assertTrue(text(list.getAdapter().getView(3, null, list)).contains("jan@example.pl"));
    }

    /**
     * Inserts one call-log row through the app's own provider at DBProvider.CALLLOG_URI, always
     * with a 30 second duration and account id 1; the type and date columns are those of
     * CallLog.Calls.
     */
    private static void call(String number, int type, long date) {
        ContentValues values = new ContentValues();
        values.put(Calls.NUMBER, number);
        values.put(Calls.TYPE, type);
        values.put(Calls.DATE, date);
        values.put(Calls.DURATION, 30);
        values.put(DBProvider.FIELD_ACCOUNT_ID, 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(DBProvider.CALLLOG_URI, values);
    }

    @Test
    public void callsFromOneNumberShareACallLogRowThatOpensTheirDetails() throws Exception {
        // Bob's three calls at dates 3000, 2000 and 1000 plus Carol's call at 500 should give two
        // list rows, with Bob's group first because it holds the newest call.
        call("bob@example.org", Calls.INCOMING_TYPE, 3000);
        call("bob@example.org", Calls.MISSED_TYPE, 2000);
        call("bob@example.org", Calls.OUTGOING_TYPE, 1000);
        call("carol@example.org", Calls.OUTGOING_TYPE, 500);
        FragmentActivity log = Robolectric.buildActivity(CallLogActivity.class).setup().get();
        settle(10);
        ListView list = (ListView) log.findViewById(android.R.id.list);

        // getChildCount counts only the rows that have been laid out, so the list is laid out,
        // asked for a new layout and laid out again after the data has loaded.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.requestLayout();
        list.layout(0, 0, 480, 2000);

        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        // The first row's icons count all three of Bob's calls, so calls from the same number
        // share one row.
        assertEquals(3, ((CallTypeIconsView) row.findViewById(R.id.call_type_icons)).getCallTypeCount());
        // The row's text starts with the contact name "Bob" and not with the address.
        assertTrue(text(row).startsWith("Bob|"));

        row.findViewById(R.id.primary_action_view).performClick();
        Intent details = shadowOf(log).getNextStartedActivity();
        assertEquals(CallLogDetailsActivity.class.getName(), details.getComponent().getClassName());
        FragmentActivity detailsScreen = Robolectric.buildActivity(CallLogDetailsActivity.class, details).setup().get();
        // The details screen opened from the row lists each of the group's three calls.
        assertEquals(3, ((ListView) detailsScreen.findViewById(R.id.history)).getAdapter().getCount());
    }

    @Test
    public void choosingACertificateInTheAccountListMakesItTheAccount() throws Exception {
        AppHost.logIn();
        FragmentActivity accounts = Robolectric.buildActivity(AccountsEditList.class).setup().get();
        AppHost.idle();
        ListView list = (ListView) accounts.findViewById(R.id.certificates);

        // The certificate list has two entries; clicking the first one stores
        // HostedSecureVoiceApplication.EMAIL as the first profile and finishes the screen.
        assertEquals(2, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).performClick();

        assertEquals(HostedSecureVoiceApplication.EMAIL, AccountsManager.getInstance().getFirstStoredProfile().email);
        assertTrue(accounts.isFinishing());
    }

    @Test
    public void theSettingsTogglesPersist() {
        FragmentActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The call log is on before any toggle is touched.
        assertTrue(new CallLogSettings(application).isCallLogEnabled());

        // Each row click flips its own setting: the call log goes from on to off, and Bluetooth
        // ends up on.
        settings.findViewById(R.id.call_log_row).performClick();
        settings.findViewById(R.id.bluetooth_row).performClick();

        assertFalse(new CallLogSettings(application).isCallLogEnabled());
        // Fresh CallLogSettings objects read the new values, so the toggles were stored and not
        // just held by the screen.
        assertTrue(new CallLogSettings(application).isBluetoothEnabled());
    }

    @Test
    public void theAudioTestShowsItsResult() throws Exception {
        AppHost.logIn();
        FragmentActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.audio_test_row).performClick();
        // The audio test opens its dialog; after half a second of settle, its result view reports
        // that the test is running.
        settle(5);

        TextView result = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.audio_test_result);
        assertEquals("The audio test is running: speak now", result.getText().toString());
    }
}
