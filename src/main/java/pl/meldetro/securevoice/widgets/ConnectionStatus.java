/*
 * Lists the connection statuses the UI can show, each holding one StatusStyle built once from a
 * colour and a text resource, and maps the app's ConnectionState onto them.
 */
package pl.meldetro.securevoice.widgets;

import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.ConnectionState;

public enum ConnectionStatus {

    UNKNOWN(R.color.conn_status_unknown, R.string.conn_status_unknown),
    CONNECTING(R.color.conn_status_connecting, R.string.conn_status_connecting),
    CONNECTION_OK_LOGGED_OUT(R.color.conn_status_unknown, R.string.conn_status_ok),
    LOGGED_IN(R.color.conn_status_connected, R.string.conn_status_logged_as),
    NETWORK_ERR(R.color.conn_status_error, R.string.conn_status_net_err);


    private final StatusStyle appearance;

    ConnectionStatus(int backgroundColor, int status) {
        this.appearance = new StatusStyle(backgroundColor, status);
    }

    public StatusStyle getAppearance() {
        return appearance;
    }

    /**
     * Any state not listed gives UNKNOWN, and CONNECTING is never returned from here. A null state
     * throws NullPointerException from the switch.
     */
    public static ConnectionStatus fromState(ConnectionState state) {
        switch (state) {
            case DISCONNECTED:
                return NETWORK_ERR;
            case LOGGED_IN:
                return LOGGED_IN;
            case LOGGED_OUT:
                return CONNECTION_OK_LOGGED_OUT;
            default:
                return UNKNOWN;
        }
    }
}
