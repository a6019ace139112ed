/*
 * Keeps the user's analytics consent in private shared preferences, defaulting to allowed when it
 * was never set. The value is mirrored in a static flag shared by all instances. Each constructor
 * reloads the flag, and setAllowed writes the preference synchronously and then updates the flag.
 * Analytics sessions start and end only while the flag is set.
 */
package pl.meldetro.securevoice.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class AnalyticsConsent {

    private Activity activity;

    private static final String PREFS_NAME = "analytics";
    private static final String KEY_ALLOWED = "allowed";

    private static boolean allowed;

    public AnalyticsConsent(Activity a) {
        this.activity = a;
        allowed = isAllowed(a);
    }

    public static boolean isAllowed(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_ALLOWED, true);
    }


    public static void setAllowed(Context context, boolean allow) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(KEY_ALLOWED, allow).commit();
        allowed = allow;
    }

    public void startTracking() {
        if (allowed) {
            AnalyticsTracker.getInstance().startSession(activity);
        }
        // Activity tracking runs whatever the consent; only the analytics session depends on it.
        ActivityTracker.getInstance().track(activity);
    }

    public void stopTracking() {
        if (allowed) {
            AnalyticsTracker.getInstance().endSession(activity);
        }
    }

    public static void initialize(Context context) {
        AnalyticsTracker.getInstance().init(context);
    }

    public static boolean isSupported(Context context) {
        return true;
    }
}
