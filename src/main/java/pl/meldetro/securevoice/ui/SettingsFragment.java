/*
 * Builds the settings screen. The two check boxes are preset from a stored CallLogSettings, and
 * clicks on their rows go to listeners that share that settings object and this fragment. The
 * audio-test row opens AudioTestDialog.
 */
package pl.meldetro.securevoice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.actionbarsherlock.app.SherlockFragment;

import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.ui.prefs.AudioTestDialog;
import pl.meldetro.securevoice.utils.CallLogSettings;

/**
 * Settings: the call log (with its missed-call notification), Bluetooth audio, and the audio test.
 */
public class SettingsFragment extends SherlockFragment {
    CheckBox callLogToggle;
    CheckBox bluetoothToggle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_fragment, container, false);
        // One settings object is read here for the initial check states and then handed to both
        // row listeners.
        CallLogSettings settings = new CallLogSettings(getActivity());
        callLogToggle = (CheckBox) view.findViewById(R.id.call_log_toggle);
        callLogToggle.setChecked(settings.isCallLogEnabled());
        bluetoothToggle = (CheckBox) view.findViewById(R.id.bluetooth_toggle);
        bluetoothToggle.setChecked(settings.isBluetoothEnabled());
        // The listener sits on the whole row rather than on the check box, so a click anywhere on
        // the row reaches it.
        view.findViewById(R.id.call_log_row).setOnClickListener(new SettingsCheckListener(this, settings));
        view.findViewById(R.id.bluetooth_row).setOnClickListener(new BluetoothToggleListener(this, settings));
        view.findViewById(R.id.audio_test_row).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shown through the fragment manager this fragment belongs to, under the tag
                // audio_test.
                new AudioTestDialog().show(getFragmentManager(), "audio_test");
            }
        });
        return view;
    }
}
