/*
 * Sends an invitation to the stored email address in the name of the current SIP account, then
 * cancels the dialog.
 */
package pl.meldetro.securevoice.ui;

import android.content.DialogInterface;

import pl.meldetro.securephone.remote.contacts.InvitationsManager;
import pl.meldetro.securevoice.SipConnectionManager;

class DialpadInviteListener implements DialogInterface.OnClickListener {
    final DialpadActivity activity;
    final String email;

    DialpadInviteListener(DialpadActivity act, String addr) {
        activity = act;
        email = addr;
    }

    @Override
    public void onClick(DialogInterface dlg, int val) {
        // The identity is read at click time, so it names whichever account is logged in when the
        // button is pressed.
        String identity = SipConnectionManager.getInstance()
                .getAccountName();
        InvitationsManager invMgr = new InvitationsManager();
        invMgr.inviteContact(email, identity);

        dlg.cancel();
    }
}
