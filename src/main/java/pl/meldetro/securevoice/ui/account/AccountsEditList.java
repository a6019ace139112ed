/*
 * Screen that shows the accounts layout with the action bar's up arrow and logo enabled; pressing
 * the home item closes the activity.
 */
package pl.meldetro.securevoice.ui.account;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.ui.SecureVoiceBlockerActivity;
import pl.meldetro.securevoice.utils.AndroidVersion;

public class AccountsEditList extends SecureVoiceBlockerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accounts_view);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setLogo(R.drawable.voice_icon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; returning false for any other item lets the
        // framework pass it on to other handlers.
        if (item.getItemId() == AndroidVersion.getHomeItemId()) {
            finish();
            return true;
        } else {
            return false;
        }
    }
}
