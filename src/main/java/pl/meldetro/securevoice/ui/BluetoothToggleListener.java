/*
 * Flips the settings fragment's Bluetooth toggle, saves the new checked state in the call-log
 * settings, then passes the same state to the SIP service.
 */
package pl.meldetro.securevoice.ui;

import android.view.View;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.utils.CallLogSettings;

class BluetoothToggleListener implements View.OnClickListener {
    final SettingsFragment fragment;
    final CallLogSettings handler;

    BluetoothToggleListener(SettingsFragment frag, CallLogSettings settings) {
        fragment = frag;
        handler = settings;
    }

    @Override
    public void onClick(View v) {
        fragment.bluetoothToggle.toggle();
        handler.setBluetoothEnabled(fragment.bluetoothToggle.isChecked());
        // The setting is saved before the service call, so if the service call throws, the failure
        // is only logged and the stored value still changes.
        try {
            SecureVoiceApplication.getInstance().getSipService()
                    .setUseBluetooth(fragment.bluetoothToggle.isChecked());
        } catch (Exception e) {
            MLog.w(MLog.getC(SettingsFragment.class), "Setting bluetooth", e);
        }
    }
}
