/*
 * Passes headset hook presses from media-button broadcasts to the SIP service given through
 * setSipService. When the service reports that it handled a press, the ordered broadcast is
 * stopped. Until a service is set, each broadcast is only logged.
 */
package pl.meldetro.securevoice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.pjsip.SipService2;

/**
 * Receives headset button broadcasts and lets the SIP service handle them.
 */
public class HeadsetButtonReceiver extends BroadcastReceiver {

	private final static String LOG_TAG = "HeadsetButtonReceiver";

	/**
	 * Static and shared by all receiver instances. Calling setSipService(null) makes onReceive
	 * ignore events again.
	 */
	private static SipService2 sipService = null;

	@Override
	public void onReceive(Context context, Intent intent) {

		MLog.d(LOG_TAG, "onReceive");

		if (sipService != null) {
			String intentAction = intent.getAction();
			if (Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {

				KeyEvent event = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

				if (event != null) {
					int keyAction = event.getAction();
					int keyCode = event.getKeyCode();

					MLog.d(LOG_TAG, "Key : " + keyCode);

					// Only key-down is acted on, so one press and release reaches the service
					// once.
					if (keyAction == KeyEvent.ACTION_DOWN) {
						switch (keyCode) {
						case KeyEvent.KEYCODE_HEADSETHOOK:
							if (sipService.onHeadsetButtonPressed()) {
								abortBroadcast();
							}
							break;
						default:
							break;
						}
					}
				}
			}
		}

	}

	public static void setSipService(SipService2 sipService) {
		HeadsetButtonReceiver.sipService = sipService;
	}

}
