/*
 * Turns call-log cursor rows into list rows, where one row may stand for a group of consecutive
 * cursor rows of size count. Grouping happens in the CursorListAdapter base, fed through
 * CursorChangeHandler from processCursor. Every row view is inflated from one layout and tagged
 * with a RowViewHolder wired to the shared click and long-click listeners. bindRow reads the
 * number, date, duration and account, looks up a contact, and hands a CallLogItem to
 * CallLogRowBinder. Each row's action view carries a CallLogEntry with the grouped row ids, so the
 * listeners know which calls a row stands for.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog.Calls;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.api.NumberFormatter;
import pl.meldetro.securevoice.contacts.ContactInfo;

/**
 * Adapter for a ListView containing history items from a call log cursor.
 */
public class CallLogAdapter extends CursorListAdapter implements ListRowCallbacks {

    protected static final String TAG = "CallLogAdapter";
    /**
     * May stay null; both click listeners check it before use.
     */
    CallLogActionListener listener = null;
    private final Context context;
    private final CallLogRefreshListener callbacks;
    private final CallLogRowBinder binder;
    private final CursorChangeHandler cursorHandler;
    /**
     * One instance is shared by all rows; it finds the row through the CallLogEntry stored in the
     * clicked view's tag.
     */
    private final View.OnClickListener clickListener = new ItemClickListener(this);
    private final View.OnLongClickListener longClickListener = new ItemLongClickListener(this);

    public CallLogAdapter(Context context, CallLogRefreshListener callbacks) {
        super(context);

        this.context = context;
        this.callbacks = callbacks;

        final Resources resources = context.getResources();
        final CallLogItemBinder itemBinder = new CallLogItemBinder(resources);
        binder = new CallLogRowBinder(itemBinder, context);
        cursorHandler = new CursorChangeHandler(this);
    }

    public void setListener(CallLogActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onContentChanged() {
        // Does not requery itself; asks the callback to reload the data set.
        callbacks.refresh();
    }

    @Override
    protected void processCursor(Cursor cursor) {
        cursorHandler.handleCursor(cursor);
    }

    @Override
    public View newSingleView(Context context, ViewGroup parent) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.call_log_list_item, parent, false);
        setupRowView(view);
        return view;
    }

    @Override
    public void bindSingleView(int id, View view, Context context, Cursor cursor) {
        // Single and child rows stand for one call; only group rows pass their group size.
        bindRow(id, view, cursor, 1);
    }

    @Override
    public View newChildView(Context context, ViewGroup parent) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.call_log_list_item, parent, false);
        setupRowView(view);
        return view;
    }

    @Override
    public void bindChildView(int id, View view, Context context, Cursor cursor) {
        bindRow(id, view, cursor, 1);
    }

    @Override
    public View newGroupView(Context context, ViewGroup parent) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.call_log_list_item, parent, false);
        setupRowView(view);
        return view;
    }

    @Override
    public void bindGroupView(int id, View view, Context context, Cursor cursor, int count, boolean newItemExpanded) {
        bindRow(id, view, cursor, count);
    }

    /**
     * bindRow reads this tag back, so any view it binds must have been created by one of the
     * new...View methods.
     */
    private void setupRowView(View view) {
        RowViewHolder rowViewHolder = RowViewHolder.fromView(view);
        rowViewHolder.primaryActionView.setLongClickable(true);
        rowViewHolder.primaryActionView.setOnClickListener(clickListener);
        rowViewHolder.primaryActionView.setOnLongClickListener(longClickListener);
        view.setTag(rowViewHolder);
    }

    private void bindRow(int position, View view, Cursor cursor, int count) {
        final RowViewHolder rowViewHolder = (RowViewHolder) view.getTag();
        rowViewHolder.primaryActionView.setVisibility(View.VISIBLE);

        int numberColumnIndex = cursor.getColumnIndex(Calls.NUMBER);
        int dateColumnIndex = cursor.getColumnIndex(Calls.DATE);
        int durationColumnIndex = cursor.getColumnIndex(Calls.DURATION);
        int accountIdColumnIndex = cursor.getColumnIndex("account_id");

        final String number = cursor.getString(numberColumnIndex);
        final String numberFormatted = NumberFormatter.format(number, false);
        final long date = cursor.getLong(dateColumnIndex);
        final long duration = cursor.getLong(durationColumnIndex);
        long accountId = cursor.getLong(accountIdColumnIndex);

        // A new entry replaces the tag on every bind, so a reused view never keeps the previous
        // row's ids or number.
        CallLogEntry cle = new CallLogEntry(this);
        cle.ids = getRowIdsFromCursor(cursor, count);
        cle.position = position;
        cle.number = number;
        cle.accountId = accountId;
        rowViewHolder.primaryActionView.setTag(cle);

        ContactInfo contactInfo = null;
        CallLogItem entry;

        contactInfo = ContactInfo.fromNumber(context, number);
        final Uri photoUri = contactInfo.photoUri;
        final String name = contactInfo.name;
        final int ntype = contactInfo.numberType;
        final String label = contactInfo.label;
        final int[] callTypes = getCallTypes(cursor, count);

        // With no contact name, the shorter constructor is used and the row carries no contact
        // details.
        if (TextUtils.isEmpty(name)) {
            entry = new CallLogItem(
                    number, numberFormatted, callTypes,
                    date, duration
            );
        } else {
            entry = new CallLogItem(number,
                    numberFormatted, callTypes,
                    date, duration, name, ntype, label, photoUri, null);
        }

        binder.bind(rowViewHolder, entry);
    }

    /**
     * Returns the call types for the given number of items in the cursor.
     * <p/>
     * It uses the next {@code count} rows in the cursor to extract the types.
     * <p/>
     * The position in the cursor is unchanged by this function.
     */
    private int[] getCallTypes(Cursor cursor, int count) {
        int position = cursor.getPosition();
        int[] callTypes = new int[count];
        for (int index = 0; index < count; ++index) {
            callTypes[index] = cursor.getInt(cursor.getColumnIndex(Calls.TYPE));
            cursor.moveToNext();
        }
        cursor.moveToPosition(position);
        return callTypes;
    }

    /**
     * Get the record ids of the cursor rows associated with the call log row specified by the
     * given {@code position}.
     */
    public long[] getRowIds(int position) {
        // Casts getItem's result to Cursor and reads the group starting at that cursor's current
        // row.
        final Cursor cursor = (Cursor) getItem(position);
        final int count = getGroupSize(position);
        return getRowIdsFromCursor(cursor, count);
    }

    /**
     * Rows past the end leave 0 in the array: count 3 with only 2 rows left gives a last id of 0.
     * The cursor is moved back to where it started.
     */
    private long[] getRowIdsFromCursor(Cursor cursor, int count) {
        long[] ids = new long[count];
        int position = cursor.getPosition();
        for (int index = 0; index < count; ++index) {
            if (!cursor.isAfterLast()) {
                ids[index] = cursor.getLong(cursor.getColumnIndex(Calls._ID));
            }
            cursor.moveToNext();
        }
        cursor.moveToPosition(position);
        return ids;
    }

    public String getNumber(int position) {
        final Cursor cursor = (Cursor) getItem(position);
        // A null cursor gives an empty string instead of a number.
        return cursor != null ? NumberFormatter.format(cursor.getString(cursor.getColumnIndex(Calls.NUMBER)), false) : "";
    }

    @Override
    public void addGroup(int newStartingPosition, int newEndPosition, boolean expanded) {
        super.addGroup(newStartingPosition, newEndPosition, expanded);
    }
}
