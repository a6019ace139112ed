/*
 * Broadcast receiver that recomputes the connection state for each intent it receives. No
 * connected network gives DISCONNECTED. Otherwise an empty or null account name gives LOGGED_OUT
 * and any other name gives LOGGED_IN, and the result is pushed through the manager's setState.
 */
package pl.meldetro.securevoice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class ConnectivityReceiver extends BroadcastReceiver {

    final SipConnectionManager manager;

    ConnectivityReceiver(SipConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectionState state = ConnectionState.DISCONNECTED;
        if (manager.isNetworkConnected()) {
            state = TextUtils.isEmpty(manager.getAccountName()) ?
                    ConnectionState.LOGGED_OUT: ConnectionState.LOGGED_IN;
        }
        manager.setState(state);
    }
}
