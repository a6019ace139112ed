package pl.meldetro.securevoice.ui.calllog;

/**
 * CallLogAdapter calls refresh whenever its cursor content changes.
 */
public interface CallLogRefreshListener {
    /**
     * Event raised when the data set for the call log needs to be refreshed.
     */
    void refresh();
}
