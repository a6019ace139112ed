/*
 * Sets the has_been_quit preference to true, then quits the dialpad activity; the button index is
 * ignored.
 */
package pl.meldetro.securevoice.ui;

import android.content.DialogInterface;

class DialpadQuitListener implements DialogInterface.OnClickListener {
    final DialpadActivity activity;

    DialpadQuitListener(DialpadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(DialogInterface dlg, int val) {
        activity.preferences.setBoolean("has_been_quit", true);
        activity.quit();
    }
}
