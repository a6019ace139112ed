/*
 * Typed getters and setters over the default shared preferences, with a default chosen per key.
 * getPackageInfo is a static helper that needs no instance.
 */
package pl.meldetro.securevoice.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

/**
 * The user's settings and flags, in the app's default preferences: the call log (which also
 * brings the missed-call notification), Bluetooth audio, and flags such as has_been_quit.
 */
public class CallLogSettings {
    public static final String CALL_LOG_ENABLED = "call_log_enabled";
    public static final String BLUETOOTH_ENABLED = "bluetooth_enabled";

    private final SharedPreferences preferences;

    public CallLogSettings(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for no extra package details. The app's own package name is always
            // installed, so the checked exception is rethrown unchecked.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isCallLogEnabled() {
        // Defaults to true, so the call log is on until the user turns it off.
        return preferences.getBoolean(CALL_LOG_ENABLED, true);
    }

    public void setCallLogEnabled(boolean enabled) {
        setBoolean(CALL_LOG_ENABLED, enabled);
    }

    public boolean isMissedCallNotificationEnabled() {
        // Has no key of its own: turning the call log off also turns this off.
        return isCallLogEnabled();
    }

    public boolean isBluetoothEnabled() {
        // Defaults to false, unlike the call log.
        return preferences.getBoolean(BLUETOOTH_ENABLED, false);
    }

    public void setBluetoothEnabled(boolean enabled) {
        setBoolean(BLUETOOTH_ENABLED, enabled);
    }

    public void setBoolean(String key, boolean value) {
        // commit writes synchronously on the calling thread, and its success result is ignored.
        preferences.edit().putBoolean(key, value).commit();
    }

    public boolean getFlag(String key) {
        // Any key that was never stored reads as false.
        return preferences.getBoolean(key, false);
    }
}
