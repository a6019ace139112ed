package pl.meldetro.securevoice.ui.prefs;

import android.preference.Preference;
import android.preference.PreferenceScreen;

/**
 * Host of a preference screen, giving access to its preferences.
 */
public interface PreferenceHost {
    /**
     * Updates a preference's summary from a string resource
     *
     * @param preferenceKey preference to update
     * @param summary       new summary resid to apply
     */
    public void setSummaryResource(String preferenceKey, int summary);

    /**
     * Binds a preference to an Intent for the given classes and request code
     *
     * @param preferenceKey Preference to change
     */
    public void bindPreferenceIntent(String preferenceKey, Class<?> intentClass, Class<?> intentLauncher, int resultCode);

    /**
     * Update the summary line of a preference with the passed string
     *
     * @param preferenceKey preference key
     * @param summary       new summary
     */
    public void setPreferenceValue(String preferenceKey, String summary);

    /**
     * Remove a preference
     *
     * @param preferenceKey Key to be removed
     */
    public void removePreference(String preferenceKey);

    /**
     * Locate a child preference using a key
     *
     * @param key preference key
     * @return the Preference instance if found
     */
    public Preference findPreference(CharSequence key);

    /**
     * Returns the preference screen
     *
     * @return the PreferenceScreen
     */
    public PreferenceScreen getPreferenceScreen();
}
