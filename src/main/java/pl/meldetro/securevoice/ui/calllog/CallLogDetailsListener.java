/*
 * Callback from CallLogDetailsFragment's delete button, which sends the deleted ids first and the
 * finish signal after.
 */
package pl.meldetro.securevoice.ui.calllog;

/**
 * Told when the details are done with, and which calls they deleted.
 */
public interface CallLogDetailsListener {
    void onFinished();

    void onCallsDeleted(long[] deletedIds);
}
