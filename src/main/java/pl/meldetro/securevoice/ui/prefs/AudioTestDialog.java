/*
 * Creating the dialog starts an AudioTester on its view and a progress runnable that fires every
 * 500 ms for ten steps. The first bar fills over steps 1 to 5 and the second over steps 6 to 10.
 * onDestroy stops both.
 */
package pl.meldetro.securevoice.ui.prefs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.View;

import pl.meldetro.dialog.CustomDialogBuilder;
import pl.meldetro.securevoice.R;

/**
 * The audio test: the echo test records for five seconds, then plays back for five; a bar shows
 * each half, and the service's result is shown below them.
 */
public class AudioTestDialog extends DialogFragment {
    private static final int STEPS = 10;
    private static final long STEP_TIME = 500;

    AudioTester tester;
    private final Handler handler = new Handler();
    /**
     * Number of steps already run, from 0 up to STEPS.
     */
    private int step = 0;

    private final Runnable progress = new Runnable() {
        public void run() {
            step++;
            int half = STEPS / 2;
            // Example: step 3 gives 60 and 0, step 7 gives 100 and 40, and step 10 gives 100 and
            // 100.
            getActivity().runOnUiThread(new ProgressUpdateTask(AudioTestDialog.this,
                    Math.min(step, half) * 100 / half, Math.max(0, step - half) * 100 / half));
            // After step 10 the runnable is not posted again.
            if (step < STEPS) {
                handler.postDelayed(this, STEP_TIME);
            }
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.audio_test, null);
        tester = new AudioTester(getActivity(), view);
        AlertDialog dialog = CustomDialogBuilder.createBuilder(getActivity())
                .setTitleResource(R.string.test_audio)
                .setContentView(view)
                .bindNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        // The test and the first progress tick both start while the dialog is being built, before
        // it is shown.
        tester.start();
        handler.postDelayed(progress, STEP_TIME);
        return dialog;
    }

    @Override
    public void onDestroy() {
        // Pending progress ticks are removed before the tester stops.
        handler.removeCallbacks(progress);
        tester.stop();
        super.onDestroy();
    }
}
