/*
 * Hides the dialpad's progress view from any thread by posting the change to the UI thread.
 */
package pl.meldetro.securevoice.ui;

class DialpadPostRunnable implements Runnable {
    final DialpadActivity activity;

    DialpadPostRunnable(DialpadActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new HideProgressRunnable(this));
    }
}
