/*
 * Fetches a contact's certificate status from the server on a background thread and passes a
 * non-null result back to the owning row view on the UI thread. doInBackground only delegates to
 * fetchCertificateStatus, and onPostExecute only delegates to applyCertificateStatus, so each step
 * can also be called on its own.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.os.AsyncTask;

import java.security.cert.X509Certificate;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.remote.CertificateStatus;
import pl.meldetro.securephone.remote.client.RemoteConfigurationProvider;
import pl.meldetro.securephone.remote.client.SecurePhoneClient;
import pl.meldetro.securevoice.utils.CertUtils;

class CertificateStatusTask extends AsyncTask<Void, Void, CertificateStatus> {
	final ContactItemView view;
	final ContactItem contact;

	CertificateStatusTask(ContactItemView view, ContactItem contact) {
		this.view = view;
		this.contact = contact;
	}

	@Override
	protected CertificateStatus doInBackground(Void... params) {
		return fetchCertificateStatus(params);
	}

	@Override
	protected void onPostExecute(CertificateStatus status) {
		applyCertificateStatus(status);
	}

	/**
	 * Runs off the UI thread. Any exception from the server call is logged and becomes a null
	 * result.
	 */
	protected CertificateStatus fetchCertificateStatus(Void... params) {
		X509Certificate cert = CertUtils.findOthersCertificateByEmail(contact.address);
		SecurePhoneClient spClient = RemoteConfigurationProvider.getInstance().getSecurePhoneClient();
		CertificateStatus certStatus = null;
		try {
			// Get the certStatus from the server
			certStatus = spClient.getCertificateStatus(cert, System.currentTimeMillis(), true, false);
		} catch (Exception e) {
			MLog.w(MLog.getC(ContactItemView.class), "Failed to update cert status", e);
		}
		return certStatus;
	}

	/**
	 * A null status comes from a failed lookup and leaves the row's indicator unchanged.
	 */
	protected void applyCertificateStatus(CertificateStatus status) {
		if (status != null)
			view.applyCertStatus(status, contact);
	}
}
