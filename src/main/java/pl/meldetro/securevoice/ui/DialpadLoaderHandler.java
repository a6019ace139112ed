/*
 * Restarts the dialpad's loader with id 1 on any message, with the activity as loader callbacks;
 * returning true marks the message as handled.
 */
package pl.meldetro.securevoice.ui;

import android.os.Handler;
import android.os.Message;

class DialpadLoaderHandler implements Handler.Callback {
    final DialpadActivity activity;

    DialpadLoaderHandler(DialpadActivity act) {
        activity = act;
    }

    @Override
    public boolean handleMessage(Message msg) {
        activity.getSupportLoaderManager().restartLoader(1, null, activity);
        return true;
    }
}
