/*
 * Static helpers that build call and SMS intents and resolve them through the PackageManager. A
 * lazily filled cache holds three values: whether the device has a phone type, the activities that
 * handle a privileged call intent, and the default one among them. The first getter call fills the
 * cache from the given context. reset only marks the cache stale, so the next getter refills it.
 */
package pl.meldetro.securevoice.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Utilities on phone intents (calls and sms)
 * 
 */
public final class PhoneIntentUtils {

	private static List<ResolveInfo> callActivities = null;
	private static ResolveInfo callResolveInfo = null;

	private static boolean initialized = false;
	private static boolean hasTelephony;

	public static boolean isIntentResolvable(Context ctx, Intent intent) {
		// MATCH_DEFAULT_ONLY limits matches to activities that accept the default category, which
		// are the ones an implicit start could launch.
		return ctx.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
	}

	public static List<ResolveInfo> queryActivities(Context ctx, Intent intent) {
		PackageManager pm = ctx.getPackageManager();

		List<ResolveInfo> activities = null;
		try {
			activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY
					| PackageManager.GET_SIGNATURES);
		} catch (NullPointerException e) {
			// the package manager may fail internally; treat as no matches
			activities = new ArrayList<ResolveInfo>();
		}

		return activities;
	}

	public static boolean hasTelephonyFeature(Context ctx) {
		if (!initialized) {
			initCache(ctx);
		}

		return hasTelephony;
	}

	private static void initCache(Context ctx) {
		TelephonyManager manager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		int phoneType = manager.getPhoneType();
		// Any phone type other than PHONE_TYPE_NONE, such as GSM or CDMA, counts as having
		// telephony.
		hasTelephony = (phoneType != TelephonyManager.PHONE_TYPE_NONE);

		// A sample number is enough to build a tel URI for resolving call handlers.
		Intent intent = createCallIntent("123");
		callActivities = queryActivities(ctx, intent);
		callResolveInfo = ctx.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
		// Set last, so if any step above throws, the cache stays unmarked and the next getter
		// tries again.
		initialized = true;
	}

	public static void reset() {
		// The old cached values stay in place until the next getter call recomputes them.
		initialized = false;
	}

	public static Intent createCallIntent(String number) {
		Intent intent = new Intent("android.intent.action.CALL_PRIVILEGED");
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("tel").appendPath(number);
		intent.setData(builder.build());
		return intent;
	}

	public static final List<ResolveInfo> getCallActivities(Context ctx) {
		if (!initialized) {
			initCache(ctx);
		}

		return callActivities;
	}

	public static final ResolveInfo getCallResolveInfo(Context ctx) {
		if (!initialized) {
			initCache(ctx);
		}

		return callResolveInfo;
	}

	public static boolean canSendSms(Context ctx) {
		// An smsto URI with an empty recipient only checks that some app can handle sending to
		// that scheme.
		Uri smsUri = Uri.fromParts("smsto", "", null);
		Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
		return isIntentResolvable(ctx, sendIntent);
	}
}
