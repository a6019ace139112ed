/*
 * fromView looks up the primary action view and the three item views once, by id, in a row view;
 * an id that is missing leaves its field null.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.view.View;
import android.widget.TextView;

import pl.meldetro.securevoice.R;

/**
 * The views of a call-log row: the clickable primary action and what it shows.
 */
class RowViewHolder extends CallLogViewHolder {
    View primaryActionView;

    static RowViewHolder fromView(View view) {
        RowViewHolder holder = new RowViewHolder();
        holder.primaryActionView = view.findViewById(R.id.primary_action_view);
        holder.callTypeIcons = (CallTypeIconsView) view.findViewById(R.id.call_type_icons);
        holder.nameView = (TextView) view.findViewById(R.id.name);
        holder.dateView = (TextView) view.findViewById(R.id.call_count_and_date);
        return holder;
    }
}
