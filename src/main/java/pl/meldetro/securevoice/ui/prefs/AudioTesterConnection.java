/*
 * Connects the audio tester to the SIP service. On connect, it stores the service interface, maps
 * the service's test result to a message resource, and shows that message. On disconnect, it stops
 * the test if a service is held and then drops the reference.
 */
package pl.meldetro.securevoice.ui.prefs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.api.ISipService;

class AudioTesterConnection implements ServiceConnection {
    final AudioTester tester;

    AudioTesterConnection(AudioTester tester) {
        this.tester = tester;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        tester.sipService = ISipService.Stub.asInterface(service);
        try {
            if (tester.sipService != null) {
                // A result of 0 maps to the ongoing message. Every other value, for example 1 or
                // -1, maps to network failure.
                switch (tester.sipService.getTestResult()) {
                    case 0:
                        tester.resultResId = R.string.test_audio_ongoing;
                        break;
                    default:
                        tester.resultResId = R.string.test_audio_network_failure;
                }
                tester.showResult();
            }
        } catch (RemoteException e) {
            MLog.e("AudioTester", "Error in test", e);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (tester.sipService != null) {
            try {
                // stopTest is attempted while the reference is still set.
                tester.sipService.stopTest();
            } catch (RemoteException e) {
                MLog.e("AudioTester", "Error in test", e);
            }
        }
        // The reference is cleared even if stopTest threw, so the tester no longer holds the
        // disconnected service.
        tester.sipService = null;
    }
}
