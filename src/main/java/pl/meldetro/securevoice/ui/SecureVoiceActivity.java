package pl.meldetro.securevoice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import pl.meldetro.dialog.CustomDialogBuilder;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.ui.account.AccountsEditList;
import pl.meldetro.securevoice.ui.calllog.CallLogActivity;
import pl.meldetro.securevoice.ui.contacts.ContactsFragment;
import pl.meldetro.securevoice.utils.CallLogSettings;

/**
 * The main screen, behind the gate: the connection status, the login button and the contacts;
 * its action bar opens the dialpad, the call log, the accounts and the settings, and logs out.
 */
public class SecureVoiceActivity extends SecureVoiceBlockerActivity {
    private static final int MENU_DIALPAD = 1;
    private static final int MENU_CALL_LOG = 2;
    private static final int MENU_ACCOUNTS = 3;
    private static final int MENU_SETTINGS = 4;
    private static final int MENU_LOGOUT = 5;

    CallLogSettings preferences;

    /** Brings the main screen to the front. */
    public static void open(Activity activity) {
        Intent intent = new Intent(activity, SecureVoiceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new CallLogSettings(this);
        setContentView(R.layout.main_screen);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contacts_container, new ContactsFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_DIALPAD, 0, R.string.menu_dialpad).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(0, MENU_CALL_LOG, 0, R.string.menu_call_log).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(0, MENU_ACCOUNTS, 0, R.string.menu_accounts);
        menu.add(0, MENU_SETTINGS, 0, R.string.menu_settings);
        menu.add(0, MENU_LOGOUT, 0, R.string.menu_logout);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_DIALPAD:
                startActivity(new Intent(this, DialpadActivity.class));
                return true;
            case MENU_CALL_LOG:
                startActivity(new Intent(this, CallLogActivity.class));
                return true;
            case MENU_ACCOUNTS:
                startActivity(new Intent(this, AccountsEditList.class));
                return true;
            case MENU_SETTINGS:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            case MENU_LOGOUT:
                CustomDialogBuilder.createBuilder(this)
                        .setTitleResource(R.string.menu_logout)
                        .setMessageResource(R.string.logout_confirmation)
                        .bindPositiveButton(CustomDialogBuilder.POSITIVE_LABEL_RES, new SecureVoiceLogoutListener(this))
                        .addNegativeDismissButton()
                        .create().show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
