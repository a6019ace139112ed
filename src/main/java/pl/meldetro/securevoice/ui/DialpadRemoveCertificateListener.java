/*
 * Removes the certificate stored for the email address of the selected contact's first certificate
 * entry, then cancels the dialog; that list must not be empty.
 */
package pl.meldetro.securevoice.ui;

import android.content.DialogInterface;

class DialpadRemoveCertificateListener implements DialogInterface.OnClickListener {
    final DialpadActivity activity;

    DialpadRemoveCertificateListener(DialpadActivity act) {
        activity = act;
    }

    @Override
    public void onClick(DialogInterface dlg, int val) {
        activity.removeCertificate(activity.selectedContact.mContactCertificates.get(0).getEmailAddress());
        dlg.cancel();
    }
}
