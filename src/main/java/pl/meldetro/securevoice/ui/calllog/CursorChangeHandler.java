/*
 * Walks the whole cursor once and reports each run of two or more consecutive rows whose
 * normalized numbers match as a group to the callbacks. Single rows produce nothing.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.database.Cursor;
import android.provider.CallLog.Calls;

import pl.meldetro.securevoice.api.NumberFormatter;

/**
 * Groups consecutive calls with the same number.
 */
class CursorChangeHandler {
    private final ListRowCallbacks callbacks;

    CursorChangeHandler(ListRowCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    void handleCursor(Cursor cursor) {
        int column = cursor.getColumnIndex(Calls.NUMBER);
        int start = 0;
        String current = null;
        int position = 0;
        // Rewinds to before the first row, so the scan covers every row whatever the cursor's
        // position was.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            // Example: numbers A, A, B, C, C, C give the groups (0, 2) and (3, 6), while B at
            // position 2 stays single.
            String number = NumberFormatter.normalize(cursor.getString(column), false);
            if (!number.equals(current)) {
                addRun(start, position);
                start = position;
                current = number;
            }
            position++;
        }
        // Closes the last run; an empty cursor gives addRun(0, 0), which adds nothing.
        addRun(start, position);
    }

    private void addRun(int start, int end) {
        if (end - start > 1) {
            callbacks.addGroup(start, end, false);
        }
    }
}
