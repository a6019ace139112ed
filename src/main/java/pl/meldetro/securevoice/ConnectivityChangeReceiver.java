/*
 * Reacts to broadcasts by querying the current active network. When none is connected, it sets the
 * shared SipConnectionManager to DISCONNECTED. It only ever moves the state to DISCONNECTED.
 */
package pl.meldetro.securevoice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class ConnectivityChangeReceiver extends BroadcastReceiver {
    final SipConnectionManager sipManager;

    ConnectivityChangeReceiver(SipConnectionManager sipManager) {
        this.sipManager = sipManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {


        // The intent's content is ignored and the live connectivity state is read, so any
        // broadcast delivered here triggers the check.
        if(!isNetworkConnected()) {
            sipManager.setState(ConnectionState.DISCONNECTED);
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager)SecureVoiceApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network, meaning no network at all, counts as disconnected.
        return activeNetwork != null && activeNetwork.isConnected();

    }
}
