/*
 * Handles a choice from a contact's menu. Index 0 shows certificate details for the contact's
 * email, index 1 launches a view intent for the contact's profile data row, and any other index is
 * ignored. The fragment is reached through the menu listener that created this handler.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.remote.client.SecurePhoneHelper;
import pl.meldetro.securevoice.utils.CertUtils;

class ContactMenuDialogListener
		implements
			DialogInterface.OnClickListener {

	final ContactMenuListener menuListener;
	final ContactItem contact;

	ContactMenuDialogListener(ContactMenuListener menuListener,
			ContactItem contact) {
		this.menuListener = menuListener;
		this.contact = contact;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Indices follow the order of the menu array that ContactMenuListener passed to setItems.
		switch (which) {
		// View cert
			case 0 :
				try {
					X509Certificate cert = CertUtils
							.findOthersCertificateByEmail(contact.address);
					// The certificate is passed as its DER encoding. An encoding failure is only
					// logged, and no activity opens.
					SecurePhoneHelper
							.launchCertificateDetailsActivity(
									menuListener.fragment
											.getActivity(),
									new SecurePhoneHelper.NoOpNoPackageHandler(),
									cert.getEncoded());
				} catch (CertificateEncodingException e) {
					MLog.w(MLog
							.getC(ContactsFragment.class),
							"Failed to show cert details", e);
				}
				break;
			// View contact
			case 1 :
				Intent intent = new Intent(
						Intent.ACTION_VIEW);
				// getTimestamp() holds the provider row _ID read in ContactsManager.readContact,
				// so it names the Data row here. Data and type are set together, since setData
				// alone would clear the type.
				intent.setDataAndType(Uri.withAppendedPath(
						ContactsContract.Data.CONTENT_URI,
						contact.getTimestamp() + ""), ContactsManager.PROFILE_MIME_TYPE);
				menuListener.fragment
						.startActivity(intent);
				break;
			default :
				break;
		}
	}
}
