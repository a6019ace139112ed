/*
 * Stand-in for the analytics service the app reports to (not available here): it records
 * nothing.
 */
package pl.meldetro.securevoice.analytics;

import android.app.Activity;

public class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void track(Activity activity) {
    }
}
