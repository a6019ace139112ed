/*
 * Refreshes the blocker activity on any broadcast it is registered for; the intent contents are
 * not read.
 */
package pl.meldetro.securevoice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BlockerRefreshReceiver extends BroadcastReceiver {
    final SecureVoiceBlockerActivity activity;

    BlockerRefreshReceiver(SecureVoiceBlockerActivity act) {
        activity = act;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.refresh();
    }
}
