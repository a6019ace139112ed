/*
 * Reads registrar settings from the default shared preferences and falls back to a built-in
 * default for each known key. All values are strings, so ports must be parsed by the caller.
 */
package pl.meldetro.securevoice.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the app finds its SIP server: the registrar's host, its SIP port and the port of its
 * HTTPS activation endpoint. The defaults point at this machine.
 */
public class AppSettings {
    private static final Map<String, String> DEFAULTS = new HashMap<String, String>();

    static {
        DEFAULTS.put("registrar_uri", "127.0.0.1");
        DEFAULTS.put("registrar_sip_port", "5060");
        DEFAULTS.put("registrar_http_port", "8443");
    }

    private final SharedPreferences preferences;

    public AppSettings(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key) {
        // A stored value always wins. A key missing from DEFAULTS gets null, so
        // getString("registrar_sip_port") gives "5060" until something is stored, while an unknown
        // key gives null.
        return preferences.getString(key, DEFAULTS.get(key));
    }
}
