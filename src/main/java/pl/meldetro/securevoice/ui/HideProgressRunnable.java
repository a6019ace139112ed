/*
 * Hides the dialpad's progress view, reaching the activity through its posting runnable; as a view
 * change it must run on the UI thread.
 */
package pl.meldetro.securevoice.ui;

import android.view.View;

class HideProgressRunnable implements Runnable {
    final DialpadPostRunnable parent;

    HideProgressRunnable(DialpadPostRunnable dialpadPostRunnable) {
        parent = dialpadPostRunnable;
    }

    @Override
    public void run() {
        parent.activity.progressView.setVisibility(View.GONE);
    }
}
