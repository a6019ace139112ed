/*
 * Broadcast receiver that asks the SIP service controller to refresh registration whenever a
 * connectivity change leaves a connected active network.
 */
package pl.meldetro.securevoice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Registers again when the device comes back online.
 */
public class DeviceStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // Null when no network is active; a change that leaves no connected network does
            // nothing.
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                SipServiceController.refreshRegistration();
            }
        }
    }
}
