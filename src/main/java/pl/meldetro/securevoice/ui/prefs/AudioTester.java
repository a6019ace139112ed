/*
 * Runs the echo test from a preferences screen. start binds SipService through an
 * AudioTesterConnection built around this tester, stop ends the binding, and showResult displays
 * the stored result.
 */
package pl.meldetro.securevoice.ui.prefs;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.api.ISipService;
import pl.meldetro.securevoice.service.SipService;

/**
 * Runs the SIP service's echo test: binds the service, asks for the result and shows it, with a
 * bar for each half of the test.
 */
public class AudioTester {
    final Context context;
    ISipService sipService;
    int resultResId;
    ProgressBar firstProgressBar;
    ProgressBar secondProgressBar;
    private final TextView resultView;
    private final AudioTesterConnection connection = new AudioTesterConnection(this);

    AudioTester(Context context, View view) {
        this.context = context;
        firstProgressBar = (ProgressBar) view.findViewById(R.id.audio_test_record);
        secondProgressBar = (ProgressBar) view.findViewById(R.id.audio_test_playback);
        resultView = (TextView) view.findViewById(R.id.audio_test_result);
    }

    void start() {
        // BIND_AUTO_CREATE creates the service if it is not running yet.
        context.bindService(new Intent(context, SipService.class), connection, Context.BIND_AUTO_CREATE);
    }

    void stop() {
        // unbindService does not call onServiceDisconnected, so the handler is run by hand before
        // unbinding.
        connection.onServiceDisconnected(null);
        context.unbindService(connection);
    }

    void showResult() {
        // resultResId must already hold a string resource id, because its default of 0 names none.
        resultView.setText(resultResId);
    }
}
