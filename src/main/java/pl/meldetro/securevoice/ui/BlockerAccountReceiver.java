package pl.meldetro.securevoice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.meldetro.securevoice.ui.accounts.AccountsManager;

/**
 * On account activation, requests profile activation for the blocker activity.
 */
class BlockerAccountReceiver extends BroadcastReceiver {
    final BlockerLoginClickListener parent;

    BlockerAccountReceiver(BlockerLoginClickListener listener) {
        parent = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent contents are ignored.
        AccountsManager.getInstance().requestProfileActivation(parent.activity);
    }
}
