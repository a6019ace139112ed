/*
 * Handles a tap on a contact row. It chooses between a repository-replacement dialog, a
 * revoked-certificate warning, a call and an "unavailable" toast. The row's view holder, read from
 * the view tag, supplies both the contact item and the address to call.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import pl.meldetro.dialog.CustomDialogBuilder;
import pl.meldetro.securephone.android.crypto.ocsp.ValidationStatus;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.api.ContactStatus;
import pl.meldetro.securevoice.utils.CertUtils;

class ContactItemClickListener
		implements
			AdapterView.OnItemClickListener {

	final ContactsFragment fragment;

	ContactItemClickListener(ContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		// A view without a holder tag makes the tap do nothing.
		ContactViewHolder holder = (ContactViewHolder) view
				.getTag();
		if (holder != null) {
			ContactItem item = holder.contact;
			// Check presence first
			if (item.presence == ContactStatus.UNKNOWN
					|| (item.presence == ContactStatus.ONLINE && !CertUtils
							.getOthersCertificates().contains(
									CertUtils
											.findOthersCertificateById(item.repository)))) {
				// Presence is unknown, or the contact is online
				// but its certificate is not imported
				fragment.showReplaceRepoDialog(item.address);
			} else {
				// Check cert validation status
				ValidationStatus status = item
						.getCertStatus();
				// Only REVOKED triggers the warning. Any other value falls through to the online
				// check. Accepting the warning still places the call, through
				// StatusWarningDialogListener.
				if (status == ValidationStatus.REVOKED) {
					CustomDialogBuilder createBuilder = CustomDialogBuilder
							.createBuilder(
									fragment.getActivity(),
									R.style.DarkTheme);
					AlertDialog alert = createBuilder
							.setTitleResource(R.string.warning)
							.setMessageText(
									String.format(
											fragment.getString(R.string.call_cert_status_warning),
											status.name()))
							.bindPositiveButton(
									R.string.ok,
									new StatusWarningDialogListener(
											this, holder))
							.addNegativeDismissButton()
							.create();
					alert.show();
				} else {
					// Everything fine
					if (item != null && item.isOnline()) {
						// The call goes to the holder's last certificate address, not to the
						// item's address.
						fragment.placeCall(holder.lastCertAddress);
					} else {
						Toast.makeText(
								fragment.getActivity(),
								"Contact is unavailable",
								Toast.LENGTH_LONG).show();
					}
				}
			}
		}

	}
}
