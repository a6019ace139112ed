/*
 * Stand-in for the analytics service the app reports to (not available here): it records
 * nothing.
 */
package pl.meldetro.securevoice.analytics;

import android.app.Activity;
import android.content.Context;

public class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void startSession(Activity activity) {
    }

    public void endSession(Activity activity) {
    }
}
