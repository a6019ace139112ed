/*
 * Binds one row per CallLogItem. Each row shows the call-type icon and label taken from the first
 * value of contactIndices. When count is not 200, the count and lookupKey are added to the label.
 * The row also shows the date with weekday and time, and the duration in minutes and seconds
 * unless the call was missed. A given convertView is reused, so every field, including the
 * duration's visibility, is set on each bind.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.content.Context;
import android.provider.CallLog.Calls;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import pl.meldetro.securevoice.R;

/** Adapter for a ListView containing history items from the details of a call. */
public class CallDetailHistoryAdapter extends BaseAdapter {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    private final Context context;
    private final LayoutInflater inflater;
    private final CallLogItem[] entries;

    /** Creates an instance of the adapter with the given call log entries.
     *
     * @param context Context used to inflate the views.
     * @param inflater Layout inflater used to inflate the views.
     * @param entries Array of call log entries.
     */
    public CallDetailHistoryAdapter(Context context, LayoutInflater inflater, CallLogItem[] entries) {
        this.context = context;
        this.inflater = inflater;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.length;
    }

    @Override
    public Object getItem(int position) {
        return entries[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.call_detail_history_item, parent, false);
        }

        final CallLogItem item = (CallLogItem) getItem(position);

        final CallTypeIconsView callTypeIcon = (CallTypeIconsView) view.findViewById(R.id.call_type_icon);
        final TextView callTypeTextView = (TextView) view.findViewById(R.id.call_type_text);
        final TextView dateView = (TextView) view.findViewById(R.id.date);
        final TextView durationView = (TextView) view.findViewById(R.id.duration);

        // Only the first value of contactIndices drives the icon and label; any further values are
        // not shown.
        final int callType = item.contactIndices[0];
        callTypeIcon.clearCallTypes();
        callTypeIcon.addCallType(callType);
        final StringBuilder sb = new StringBuilder();
        sb.append(context.getResources().getString(getCallTypeLabel(callType)));
        // A count of 200 adds nothing. Any other value is appended, plus lookupKey when it is not
        // empty. For example, count 3 with an empty lookupKey gives "<label> - 3".
        if (item.count != 200) {
            sb.append(" - ");
            sb.append(item.count);
            if (!TextUtils.isEmpty(item.lookupKey)) {
                sb.append(" / ");
                sb.append(item.lookupKey);
            }
        }
        callTypeTextView.setText(sb.toString());

        // Start and end are the same, so a single moment is formatted, not a range.
        dateView.setText(DateUtils.formatDateRange(context, item.date, item.date,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY
                        | DateUtils.FORMAT_SHOW_TIME));

        if (callType == Calls.MISSED_TYPE) {
            durationView.setVisibility(View.GONE);
        }
        else {
            // VISIBLE is set again because a reused view may have been hidden for a missed call.
            durationView.setVisibility(View.VISIBLE);
            durationView.setText(formatDuration(item.duration));
        }

        return view;
    }

    /**
     * Types other than incoming, outgoing and missed throw, so such an item cannot be shown.
     */
    private int getCallTypeLabel(int callType) {
        switch (callType) {
            case Calls.INCOMING_TYPE:
                return R.string.type_incoming;

            case Calls.OUTGOING_TYPE:
                return R.string.type_outgoing;

            case Calls.MISSED_TYPE:
                return R.string.type_missed;

            default:
                throw new IllegalArgumentException("invalid call type: " + callType);
        }
    }

    /**
     * Splits a count of seconds: 135 gives 2 minutes and 15 seconds, and anything under 60 gives 0
     * minutes.
     */
    private String formatDuration(long duration) {
        long minutes = 0;
        long seconds = duration;

        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        }

        return context.getString(R.string.callDetailsDurationFormat, minutes, seconds);
    }
}
