/*
 * Fragment that lists the user's contacts and starts calls to them. onCreateView builds the list
 * and adapter. A ContactsObserver stays registered with ContactsManager while the fragment is
 * attached, and every start launches a background ContactsSyncRunnable. On resume the adapter is
 * refreshed from the manager's sorted contacts. Clicks on items, photos and the empty view go to
 * listener objects that call back into the package-visible dialog, storeCertificate and placeCall
 * methods.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;

import java.security.cert.X509Certificate;

import pl.meldetro.dialog.CustomDialogBuilder;
import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.SipConnectionManager;
import pl.meldetro.securevoice.api.ISipService;
import pl.meldetro.securevoice.ui.incall.InCallActivity;
import pl.meldetro.securevoice.utils.CertUtils;

public class ContactsFragment extends SherlockFragment {

	static long lastClickTime = 0;
	private ListView listView;
	private View emptyView;
	private ContactsObserver contactsObserver;
	ContactsAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.contacts_fragment, container, false);
		listView = (ListView) v.findViewById(android.R.id.list);

		emptyView = v.findViewById(android.R.id.empty);
		emptyView.setOnClickListener(new OpenActivityClickListener(this));
		// Create our list adapter for managing the contacts
		adapter = new ContactsAdapter(getActivity(), new ContactMenuListener(this));

		// Initialize our listview
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		listView.setOnItemClickListener(new ContactItemClickListener(this));

		return v;
	}

        /**
         * Warning dialog formatted with the contact. Yes goes to CertDownloadDialogListener and no
         * goes to CancelDialogListener.
         */
        final void showReplaceRepoDialog(String contact) {
            CustomDialogBuilder.createBuilder(getActivity(), R.style.DarkTheme).setTitleResource(R.string.warning)
                    .setMessageText(String.format(getString(R.string.call_cert_current_repo), contact))
                    .bindPositiveButton(R.string.yes, new CertDownloadDialogListener(this, contact))
                    .bindNegativeButton(R.string.no, new CancelDialogListener(this)).create().show();
        }
        
        /**
         * The order matters. The certificate id is saved first, then contacts are synced, and only
         * then is the adapter rebuilt, so isInRepository can find the new certificate when it
         * places the contact.
         */
        final void storeCertificate(String address, X509Certificate certificate) {
            ContactsManager.getInstance().setCertificateId(address, CertUtils.getCertificateId(certificate));
            ContactsManager.getInstance().syncContacts(true);
            adapter.updateContacts(ContactsManager.getInstance().getSortedContacts());
        }
        
        /**
         * Warning dialog formatted with the contact. The invite button is handled by
         * OpenActivityDialogListener and the OK button by DismissDialogListener.
         */
        final void showNoRepoDialog(String contact) {
            CustomDialogBuilder.createBuilder(getActivity(), R.style.DarkTheme).setTitleResource(R.string.warning)
                    .setMessageText(String.format(getString(R.string.call_cert_no_current_repo), contact))
                    .bindPositiveButton(R.string.invite, new OpenActivityDialogListener(this))
                    .bindNegativeButton(R.string.ok, new DismissDialogListener(this)).create().show();       
        }        

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Registered for the time the fragment is attached; onDetach removes it.
		contactsObserver = new ContactsObserver(this, activity);
		ContactsManager.getInstance().addObserver(contactsObserver);
	}

	@Override
	public void onDetach() {
		// Removes the observer added in onAttach, so ContactsManager no longer holds this fragment
		// after it detaches.
		ContactsManager.getInstance().deleteObserver(contactsObserver);
		super.onDetach();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Rebuilds the list each time the fragment resumes, picking up changes made while it was
		// paused.
		adapter.updateContacts(ContactsManager.getInstance().getSortedContacts());
	};

	@Override
	public void onStart() {
		super.onStart();

		// A new thread is started on every onStart, so the sync runs off the UI thread.
		Thread thread = new Thread(new ContactsSyncRunnable(this));
		thread.start();
	}

	/**
	 * Starts a new call between the SIP account and the supplied address. The
	 * user will be presented with an in-call interface.
	 */
	public void placeCall(String address) {

		// If the address matches the user's own account name, ignoring case, a toast is shown
		// instead of placing a call.
		if (address.equalsIgnoreCase(SipConnectionManager.getInstance().getAccountName())) {
			Toast.makeText(getActivity(), R.string.cannot_call_self, Toast.LENGTH_LONG).show();
		} else {
			ISipService sipService;
			try {
				sipService = SecureVoiceApplication.getInstance().getSipService();
				if (sipService != null) {
					// The call screen opens only after makeCall returns without throwing, and it
					// receives the address in the remote_contact extra. Any exception is only
					// logged, with no message to the user.
					sipService.makeCall(address, -1);
					// Start call screen
					Intent intent = new Intent(getActivity(), InCallActivity.class);
					// Add extra data
					intent.putExtra("remote_contact", address);
					startActivity(intent);
				} else {
					Toast.makeText(getActivity(), R.string.no_sip, Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				MLog.e(MLog.getC(ContactsFragment.class), "Service can't be called to make the call", e);
			}
		}
	}
}
