/*
 * Puts a SettingsFragment into the content area of a gated activity.
 */
package pl.meldetro.securevoice.ui;

import android.os.Bundle;

/**
 * Hosts the settings, behind the gate.
 */
public class SettingsActivity extends SecureVoiceBlockerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so it is only added
        // on a fresh start and never stacked twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingsFragment()).commit();
        }
    }
}
