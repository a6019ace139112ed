/*
 * Reads string preferences from the app's default SharedPreferences; a stored value always wins,
 * DEFAULTS only fills keys never set, and a key with neither gives null.
 */
package pl.meldetro.securevoice.api;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The SIP stack's preferences, as strings; use_srtp above 0 signs and encrypts the SDP.
 */
public class PreferenceStore {
    private static final Map<String, String> DEFAULTS = new HashMap<String, String>();

    static {
        DEFAULTS.put("use_srtp", "1");
    }

    public static String getPreference(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, DEFAULTS.get(key));
    }
}
