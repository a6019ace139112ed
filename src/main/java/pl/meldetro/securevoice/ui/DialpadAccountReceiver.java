/*
 * Asks the accounts manager to activate a profile for the dialpad on each broadcast it receives;
 * it does not unregister itself, so every broadcast repeats the request.
 */
package pl.meldetro.securevoice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.meldetro.securevoice.ui.accounts.AccountsManager;

class DialpadAccountReceiver extends BroadcastReceiver {
    final DialpadActivity activity;

    DialpadAccountReceiver(DialpadActivity act) {
        activity = act;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AccountsManager.getInstance().requestProfileActivation(activity);
    }
}
