/*
 * Answers an ordered broadcast carrying the HANDLE_CALL action by filling its result extras with a
 * title, the phone number and, when possible, a pending intent that dials that number through the
 * system call action. Before the first answer it lists the call activities and loads the resources
 * of the first one whose package starts with "com.android". A static flag keeps that lookup to
 * once per process.
 */
package pl.meldetro.securevoice.plugins.telephony;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.utils.PhoneIntentUtils;

public class CallHandler extends BroadcastReceiver {
	private static final String LOG_TAG = "CallHandlerTelephony";
	/**
	 * Static, so it lasts across receiver instances. It is set after the first lookup even when
	 * the list was null, had no match or failed to load.
	 */
	private static boolean resultsResolved = false;

	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();
		if ("pl.meldetro.securevoice.phone.action.HANDLE_CALL".equals(action)) {

			String number = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
			PendingIntent pend = null;
			// If there is no number or no telephony feature, no pending intent is made and the
			// result carries no token.
			if (number != null && PhoneIntentUtils.hasTelephonyFeature(context)) {
				Intent subIntent = new Intent(Intent.ACTION_CALL);
				subIntent.setData(Uri.fromParts("tel", number, null));
				pend = PendingIntent.getActivity(context, 0, subIntent, 0);
			}
			if (!resultsResolved) {
				List<ResolveInfo> resList = PhoneIntentUtils.getCallActivities(context);

				if (resList != null) {
					// Load the resources of the first system call handler found
					for (ResolveInfo ri : resList) {
						if (ri.activityInfo.packageName.startsWith("com.android")) {
							PackageManager pm = context.getPackageManager();
							try {
								pm.getResourcesForApplication(ri.activityInfo.applicationInfo);
							} catch (PackageManager.NameNotFoundException e) {
								MLog.e(LOG_TAG, "Impossible to load ", e);
							}
							break;
						}
					}
				}
				resultsResolved = true;
			}

			// Passing true creates an empty bundle when none exists, so the puts below never act
			// on null.
			Bundle result = getResultExtras(true);
			if (pend != null) {
				result.putParcelable("android.intent.extra.remote_intent_token", pend);
			}
			result.putString("android.intent.extra.TITLE",
					context.getResources().getString(R.string.use_pstn));
			// The number is stored even when it is null.
			result.putString("android.intent.extra.PHONE_NUMBER", number);
		}
	}
}
