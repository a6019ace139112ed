/*
 * Finishes the blocker activity on any broadcast it is registered for; neither the context nor the
 * intent contents are read.
 */
package pl.meldetro.securevoice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BlockerFinishReceiver extends BroadcastReceiver {
    final SecureVoiceBlockerActivity activity;

    BlockerFinishReceiver(SecureVoiceBlockerActivity act) {
        activity = act;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
