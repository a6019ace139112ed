/*
 * Dialog button handler that re-imports a contact's certificate by email and compares the result
 * with the certificate held before. The snapshots taken before and after the import decide the
 * outcome. A new or changed certificate is stored in the fragment and announced with a toast. A
 * missing or unchanged one makes the fragment show its no-repository dialog.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.content.DialogInterface;
import android.widget.Toast;

import java.security.cert.X509Certificate;
import java.util.Arrays;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.utils.CertUtils;

class CertDownloadDialogListener
		implements
			DialogInterface.OnClickListener {

	final ContactsFragment fragment;
	final String email;

	CertDownloadDialogListener(ContactsFragment fragment,
			String email) {
		this.fragment = fragment;
		this.email = email;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Snapshot taken before the import, so that an unchanged certificate can be detected
		// afterwards.
		X509Certificate oldCert = CertUtils
				.findOthersCertificateByEmail(email);
		CertUtils.importCertificate(fragment.getActivity(),
				email, true);
		X509Certificate newCert = CertUtils
				.findOthersCertificateByEmail(email);
		try {
			// None after the import, or identical bytes, shows the no-repository dialog; a new or
			// differing one is stored.
			if (newCert == null || (oldCert != null
					&& Arrays.equals(newCert.getEncoded(),
							oldCert.getEncoded()))) {
				// New cert not available or up-to-date
				fragment.showNoRepoDialog(email);
			} else {
				fragment.storeCertificate(email, newCert);
				Toast.makeText(
						fragment.getActivity(),
						String.format(
								fragment.getString(R.string.call_cert_yes_current_repo),
								email),
						Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			// Failures from getEncoded or from storing are only logged, and the dialog is still
			// cancelled below.
			MLog.w(MLog
					.getC(ContactsFragment.class),
					"Cannot downlad certificate from public repository",
					e);
		}
		dialog.cancel();
	}

}
