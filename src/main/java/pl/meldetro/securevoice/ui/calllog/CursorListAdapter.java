/*
 * Maps list positions onto cursor positions. changeCursor lets the subclass report groups, then
 * builds one list row per group and one per remaining cursor row. getView shows group rows and
 * single rows with separate views, and a content change on the cursor is passed on to
 * onContentChanged. All reads go through one shared cursor that getItem moves.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list over a cursor in which runs of rows can stand as one group row. A subclass finds the
 * groups in processCursor, through addGroup.
 */
public abstract class CursorListAdapter extends BaseAdapter {
    private static final int TYPE_SINGLE = 0;
    private static final int TYPE_GROUP = 1;

    private final Context context;
    private Cursor cursor;
    /** For each list row: its first cursor position and its number of rows. */
    private final List<int[]> rows = new ArrayList<int[]>();
    /**
     * Groups from the current processCursor pass, each as {start, end exclusive}; the expanded
     * flag of addGroup is not stored.
     */
    private final List<int[]> groups = new ArrayList<int[]>();
    /**
     * The Handler is bound to the looper of the thread that creates the adapter, and onChange runs
     * there.
     */
    private final ContentObserver observer = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            onContentChanged();
        }
    };

    public CursorListAdapter(Context context) {
        this.context = context;
    }

    protected abstract void onContentChanged();

    protected abstract void processCursor(Cursor cursor);

    public abstract View newSingleView(Context context, ViewGroup parent);

    public abstract void bindSingleView(int id, View view, Context context, Cursor cursor);

    public abstract View newChildView(Context context, ViewGroup parent);

    public abstract void bindChildView(int id, View view, Context context, Cursor cursor);

    public abstract View newGroupView(Context context, ViewGroup parent);

    public abstract void bindGroupView(int id, View view, Context context, Cursor cursor, int count, boolean expanded);

    /**
     * Groups must come in ascending start order without overlap, because changeCursor only
     * compares the next group in the list with the current position.
     */
    public void addGroup(int start, int end, boolean expanded) {
        groups.add(new int[]{start, end});
    }

    /** Shows another cursor; the old one is closed. */
    public void changeCursor(Cursor newCursor) {
        // Passing the same cursor again does nothing, so it is neither closed nor regrouped.
        if (cursor == newCursor) {
            return;
        }
        if (cursor != null) {
            // Unregistered before closing, so the old cursor can no longer trigger
            // onContentChanged.
            cursor.unregisterContentObserver(observer);
            cursor.close();
        }
        cursor = newCursor;
        groups.clear();
        rows.clear();
        if (cursor != null) {
            cursor.registerContentObserver(observer);
            // The subclass fills the groups here, through addGroup, before the rows are built.
            processCursor(cursor);
            int group = 0;
            for (int position = 0; position < cursor.getCount(); ) {
                // Example: 5 cursor rows and one group {1, 4} give the rows {0,1}, {1,3} and
                // {4,1}, so there are 3 list rows.
                int size = group < groups.size() && groups.get(group)[0] == position ? groups.get(group++)[1] - position : 1;
                rows.add(new int[]{position, size});
                position += size;
            }
        }
        // Also reached when the new cursor is null, which leaves the list empty.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    /** The cursor, at the first row of the list row. */
    @Override
    public Object getItem(int position) {
        // Moves the shared cursor, so the position is valid only until the next getItem call.
        cursor.moveToPosition(rows.get(position)[0]);
        return cursor;
    }

    @Override
    public long getItemId(int position) {
        // The list position serves as the id, so it changes whenever the grouping does.
        return position;
    }

    public int getGroupSize(int position) {
        return rows.get(position)[1];
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Group rows and single rows get different view types, so a recycled view always comes
        // from the matching kind.
        return getGroupSize(position) > 1 ? TYPE_GROUP : TYPE_SINGLE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Cursor rowCursor = (Cursor) getItem(position);
        int size = getGroupSize(position);
        View view = convertView;
        if (size > 1) {
            if (view == null) {
                view = newGroupView(context, parent);
            }
            // Groups are always bound as not expanded, with the cursor standing at the group's
            // first row.
            bindGroupView(position, view, context, rowCursor, size, false);
        } else {
            if (view == null) {
                view = newSingleView(context, parent);
            }
            bindSingleView(position, view, context, rowCursor);
        }
        return view;
    }
}
