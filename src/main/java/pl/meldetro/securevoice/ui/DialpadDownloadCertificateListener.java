package pl.meldetro.securevoice.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import java.security.cert.X509Certificate;
import java.util.Arrays;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.ui.contacts.ContactsFragment;
import pl.meldetro.securevoice.utils.CertUtils;

/**
 * Re-imports the certificate for one address and stores it if it is new or differs from the one
 * held before.
 */
class DialpadDownloadCertificateListener implements DialogInterface.OnClickListener {
    final DialpadActivity activity;
    final String address;

    DialpadDownloadCertificateListener(DialpadActivity act, String addr) {
        activity = act;
        address = addr;
    }

    @Override
    public void onClick(DialogInterface dlg, int val) {
        // Snapshot taken before the import so the two can be compared.
        X509Certificate localCert = CertUtils
                .findOthersCertificateByEmail(address);

        // Runs outside the try, so an exception here skips the comparison and leaves the dialog
        // open.
        CertUtils.importCertificate(activity, address, true);
        X509Certificate afterCert = CertUtils
                .findOthersCertificateByEmail(address);

        try {
            // None after the import, or identical encoded bytes, count as nothing new.
            if (afterCert == null
                    || (localCert != null && Arrays
                    .equals(afterCert.getEncoded(), localCert.getEncoded()))) {
                activity.onNoNewCertificate(address);
            } else {
                // Reached when one was found where there was none, or the DER encodings differ.
                activity.storeCertificate(address, afterCert);
                Toast.makeText(
                        activity,
                        String.format(
                                activity.getString(R.string.call_cert_yes_current_repo),
                                address), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // getEncoded can throw, and other failures here are logged too; the dialog is still
            // cancelled.
            MLog.w(MLog.getC(ContactsFragment.class),
                    "Cannot downlad certificate from public repository", e);
        }

        dlg.cancel();
    }
}
