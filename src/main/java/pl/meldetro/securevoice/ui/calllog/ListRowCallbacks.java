/*
 * Receives the groups that CursorChangeHandler finds; start is inclusive and end is exclusive.
 */
package pl.meldetro.securevoice.ui.calllog;

/**
 * Takes the groups found in a cursor: the rows from start to end (exclusive) show as one row.
 */
interface ListRowCallbacks {
    void addGroup(int start, int end, boolean expanded);
}
