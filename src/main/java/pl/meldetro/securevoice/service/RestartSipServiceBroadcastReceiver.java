package pl.meldetro.securevoice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Restarts the SIP service shortly after the broadcast is received.
 */
public class RestartSipServiceBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// The Handler uses this thread's Looper; the restart runs after 500 ms, after onReceive
		// has returned.
		new Handler().postDelayed(new RestartSipRunnable(this, context), 500L);
	}
}
