/*
 * Gets the database ids of one call-log row from its arguments, loads each call with its own query
 * and lists them. The delete button removes every id from the app's call-log provider, then tells
 * the listener which ids went and that it is finished.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog.Calls;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.ArrayList;
import java.util.List;

import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.db.DBProvider;

/**
 * The calls of a call-log row, with their type, date and duration; they can be deleted.
 */
public class CallLogDetailsFragment extends SherlockFragment {
    /**
     * Argument key for the long[] of ids; CallLogFragment puts the ids of a grouped entry under
     * the same key.
     */
    public static final String EXTRA_IDS = "ids";
    /**
     * Must be set through setDetailsListener before the delete button is pressed, because the
     * click handler calls it without a null check.
     */
    private CallLogDetailsListener listener;

    public void setDetailsListener(CallLogDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.call_log_details, container, false);
        final long[] ids = getArguments().getLongArray(EXTRA_IDS);
        ListView history = (ListView) view.findViewById(R.id.history);
        history.setAdapter(new CallDetailHistoryAdapter(getActivity(), inflater, loadCalls(ids)));
        view.findViewById(R.id.delete_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // One delete per id, each matched on _ID; for example, ids {12, 15} give two
                // deletes.
                for (long id : ids) {
                    getActivity().getContentResolver().delete(DBProvider.CALLLOG_URI, Calls._ID + "=?", new String[]{String.valueOf(id)});
                }
                // onCallsDeleted always comes before onFinished, so the deleted ids are reported
                // before the finish signal.
                listener.onCallsDeleted(ids);
                listener.onFinished();
            }
        });
        return view;
    }

    private CallLogItem[] loadCalls(long[] ids) {
        List<CallLogItem> items = new ArrayList<CallLogItem>();
        for (long id : ids) {
            // With no projection every column comes back, and the column indexes are then looked
            // up by name.
            Cursor cursor = getActivity().getContentResolver().query(DBProvider.CALLLOG_URI, null, Calls._ID + "=?",
                    new String[]{String.valueOf(id)}, null);
            if (cursor != null) {
                // An id with no matching row is skipped, so the list can be shorter than the ids
                // array.
                if (cursor.moveToFirst()) {
                    String number = cursor.getString(cursor.getColumnIndex(Calls.NUMBER));
                    // Each item carries a single call type, and the number fills both of the first
                    // two fields.
                    items.add(new CallLogItem(number, number, new int[]{cursor.getInt(cursor.getColumnIndex(Calls.TYPE))},
                            cursor.getLong(cursor.getColumnIndex(Calls.DATE)), cursor.getLong(cursor.getColumnIndex(Calls.DURATION))));
                }
                // Closed whether or not a row was found.
                cursor.close();
            }
        }
        return items.toArray(new CallLogItem[items.size()]);
    }
}
