/*
 * Hosts a CallLogDetailsFragment built from the launching intent's extras and acts as its
 * listener. The action bar title is the EXTRA_NAME extra passed through NumberFormatter. Both the
 * home item and the fragment's onFinished close the activity, and deleted-call notices are
 * ignored.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

import pl.meldetro.securevoice.api.NumberFormatter;
import pl.meldetro.securevoice.utils.AndroidVersion;

/**
 * Displays the details of a specific call log entry.
 */
public class CallLogDetailsActivity extends SherlockFragmentActivity implements CallLogDetailsListener {

    public static final String EXTRA_NAME = "name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adding only on a fresh start avoids a second copy, since the fragment manager restores
        // the first one after recreation.
        if (savedInstanceState == null) {
            final CallLogDetailsFragment fragment = new CallLogDetailsFragment();
            fragment.setArguments(getIntent().getExtras());
            fragment.setDetailsListener(this);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        // Requires the intent to carry extras; the EXTRA_NAME value is read on every creation,
        // including after recreation.
        actionBar.setTitle(NumberFormatter.format(getIntent().getExtras().getString(
                CallLogDetailsActivity.EXTRA_NAME), false));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == AndroidVersion.getHomeItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFinished() {
        finish();
    }

    @Override
    public void onCallsDeleted(long[] deletedIds) {
    }
}
