/*
 * Flips the settings fragment's call-log toggle and saves its new checked state; the toggle is
 * flipped first, so the stored value matches what is shown.
 */
package pl.meldetro.securevoice.ui;

import android.view.View;

import pl.meldetro.securevoice.utils.CallLogSettings;

class SettingsCheckListener implements View.OnClickListener {
    final SettingsFragment fragment;
    final CallLogSettings handler;

    SettingsCheckListener(SettingsFragment frag, CallLogSettings settings) {
        fragment = frag;
        handler = settings;
    }

    @Override
    public void onClick(View v) {
        fragment.callLogToggle.toggle();
        handler.setCallLogEnabled(fragment.callLogToggle.isChecked());
    }
}
