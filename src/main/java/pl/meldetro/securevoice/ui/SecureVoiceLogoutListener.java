/*
 * Clears the identity contacts' secure statuses, sets the has_been_quit preference and then quits
 * the activity; the button index is ignored.
 */
package pl.meldetro.securevoice.ui;

import android.content.DialogInterface;

import pl.meldetro.securevoice.broadcast.IdentityContactUpdater;

class SecureVoiceLogoutListener implements DialogInterface.OnClickListener {
    final SecureVoiceActivity activity;

    SecureVoiceLogoutListener(SecureVoiceActivity act) {
        activity = act;
    }

    @Override
    public void onClick(DialogInterface dlg, int val) {
        IdentityContactUpdater.clearAllSecureStatuses(activity.getApplicationContext());
        activity.preferences.setBoolean("has_been_quit", true);
        activity.quit();
    }
}
