/*
 * Sleeps 3 seconds on the thread that runs it and then finishes the in-call activity. An interrupt
 * during the sleep skips the finish. In both cases the activity's quitThread field is cleared
 * afterwards.
 */
package pl.meldetro.securevoice.ui.incall;

import pl.meldetro.securephone.android.MLog;

class QuitActivityTask implements Runnable {
    final InCallActivity activity;

    QuitActivityTask(InCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(3000);
            activity.finish();
        } catch (InterruptedException e) {
            MLog.i(InCallActivity.TAG, "Quit interrupted");
        }
        activity.quitThread = null;
    }
}
