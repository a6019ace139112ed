/*
 * Passes the outgoing call's result number on unchanged and resets the shared dialedNumber to
 * empty. For an emergency number this happens whatever the action. For any other action it logs an
 * error and leaves dialedNumber as it was.
 */
package pl.meldetro.securevoice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneNumberUtils;

import pl.meldetro.securephone.android.MLog;

public class OutgoingCall extends BroadcastReceiver {

	private static final String LOG_TAG = "Outgoing RCV";

	private Context context;

	public static String dialedNumber = "";

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		String action = intent.getAction();

		String number = getResultData();

		// A null result number leaves both the result and dialedNumber untouched.
		if (number != null) {
			if (PhoneNumberUtils.isEmergencyNumber(number)) {
				dialedNumber = "";
				setResultData(number);
			} else {
				if (!Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {
					MLog.e(LOG_TAG, "Not launching with correct action ! Do not process");
					setResultData(number);
					return;
				}

				dialedNumber = "";
				setResultData(number);
			}
		}

	}

}
