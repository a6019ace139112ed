/*
 * Loads the app's call log from DBProvider with a CursorLoader, newest first, and hands each
 * cursor to CallLogAdapter, which groups the rows. Refresh and completion both restart the loader.
 * An entry click opens CallLogDetailsActivity with the entry's number and ids. dial places a call
 * through the SIP service and opens the in-call screen.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog.Calls;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.api.ISipService;
import pl.meldetro.securevoice.db.DBProvider;
import pl.meldetro.securevoice.ui.incall.InCallActivity;
import pl.meldetro.securevoice.widgets.ProgressListFragment;

/**
 * The call log: the app's calls, newest first, with calls from one number grouped; a tap opens
 * a row's details, a long press calls the number.
 */
public class CallLogFragment extends ProgressListFragment implements CallLogRefreshListener, CallLogActionListener {
    private static final int LOADER_ID = 0;
    private CallLogAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.call_log_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new CallLogAdapter(getActivity(), this);
        adapter.setListener(this);
        setListAdapter(adapter);
        setListShown(false);
        // initLoader reuses an existing loader with this id, for example after a configuration
        // change, instead of querying again.
        getLoaderManager().initLoader(LOADER_ID, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // All columns, no filter, ordered by Calls.DATE descending. Only consecutive rows with one
        // number are grouped, so calls interleaved with other numbers stay as separate rows.
        return new CursorLoader(getActivity(), DBProvider.CALLLOG_URI, null, null, null, Calls.DATE + " DESC");
    }

    @Override
    public void bindCursor(Cursor cursor) {
        // changeCursor closes the previous cursor and works out the groups again.
        adapter.changeCursor(cursor);
    }

    @Override
    public void onComplete() {
        refresh();
    }

    @Override
    public void refresh() {
        // restartLoader drops the current loader and queries again, so changes made elsewhere show
        // up.
        getLoaderManager().restartLoader(LOADER_ID, null, this);
    }

    @Override
    public void onEntryClick(CallLogEntry cle) {
        Intent intent = new Intent(getActivity(), CallLogDetailsActivity.class);
        intent.putExtra(CallLogDetailsActivity.EXTRA_NAME, cle.number);
        // All ids of the grouped entry go along, so the details show every call the row stands
        // for.
        intent.putExtra(CallLogDetailsFragment.EXTRA_IDS, cle.ids);
        startActivity(intent);
    }

    @Override
    public void dial(String number) {
        ISipService sipService = SecureVoiceApplication.getInstance().getSipService();
        // With no SIP service the user gets a toast and nothing else happens.
        if (sipService == null) {
            Toast.makeText(getActivity(), R.string.no_sip, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // The in-call screen starts only after makeCall returns without throwing; any
            // exception is only logged.
            sipService.makeCall(number, -1);
            startActivity(new Intent(getActivity(), InCallActivity.class).putExtra(InCallActivity.EXTRA_REMOTE_CONTACT, number));
        } catch (Exception e) {
            MLog.w(MLog.getC(this), "Failed to call " + number, e);
        }
    }
}
