/*
 * Returns the platform's android.R.id.home constant, with no version check.
 */
package pl.meldetro.securevoice.utils;

/**
 * Version-dependent ids.
 */
public class AndroidVersion {

    /** The id of the action bar's home item. */
    public static int getHomeItemId() {
        return android.R.id.home;
    }
}
