/*
 * Carries one list row's call ids, position, number and account, set in CallLogAdapter.bindRow and
 * read by the row click listeners.
 */
package pl.meldetro.securevoice.ui.calllog;

public class CallLogEntry {
    final CallLogAdapter adapter;
    long[] ids;
    int position;
    String number;
    Long accountId;

    public CallLogEntry(CallLogAdapter adapter) {
        this.adapter = adapter;
    }
}
