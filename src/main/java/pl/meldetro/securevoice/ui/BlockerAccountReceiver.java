package pl.meldetro.securevoice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.ui.accounts.AccountsManager;

/**
 * On the first account activation after a log-in, requests profile activation for the blocker
 * activity.
 */
class BlockerAccountReceiver extends BroadcastReceiver {
    final BlockerLoginClickListener parent;

    BlockerAccountReceiver(BlockerLoginClickListener listener) {
        parent = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent contents are ignored. One log-in waits for one activation, so the receiver
        // goes once it has its answer.
        SecureVoiceApplication.getContext().unregisterReceiver(this);
        AccountsManager.getInstance().requestProfileActivation(parent.activity);
    }
}
