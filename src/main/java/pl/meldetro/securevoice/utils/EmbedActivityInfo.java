/*
 * Holds a fixed description of an activity offered for embedding: a title, an action, a target
 * component and an optional extras bundle. createIntent builds an explicit embed-category intent
 * from the action and component. The getters read typed values from the extras with
 * caller-supplied defaults, so a null bundle is tolerated.
 */
package pl.meldetro.securevoice.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

/**
 * Contains info about activity published for embedded use.
 *
 */
public class EmbedActivityInfo {
    private final ComponentName component;
    private final String action;
    private final String title;
    private final Bundle extras;

    /**
     * Creates activity info
     *
     * @param title     UI to be presented in settings
     * @param action    activity action
     * @param component component name
     * @param extras    extra data
     */
    public EmbedActivityInfo(String title, String action, ComponentName component, Bundle extras) {
        this.component = component;
        this.action = action;
        this.title = title;
        this.extras = extras;
    }

    /**
     * The extras are not put on the intent; they are read only through the getters below.
     */
    public Intent createIntent() {
        final Intent intent = new Intent(action);
        intent.addCategory(Intent.CATEGORY_EMBED);
        intent.setComponent(component);

        return intent;
    }

    /**
     * Returns string extra data
     */
    public String getStringExtra(String key, String def) {
        // A missing bundle and a missing key both yield def.
        if (extras != null) {
            String val = extras.getString(key);
            if (val != null) {
                return val;
            }
        }
        return def;
    }

    /**
     * Returns int extra data
     */
    public Integer getIntExtra(String key, int def) {
        if (extras == null) {
            return def;
        } else {
            // Bundle.getInt also falls back to def when the key is absent, and the int result is
            // returned boxed.
            return extras.getInt(key, def);
        }
    }

    /**
     * Returns title of this activity
     */
    public CharSequence getTitle() {
        return title;
    }

}
