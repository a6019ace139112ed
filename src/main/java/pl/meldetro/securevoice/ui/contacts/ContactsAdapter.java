/*
 * Backs the contact list with one flat list of rows that mixes ContactSection headers and
 * ContactItem entries. updateContacts sorts the contacts, splits them into online, offline and
 * unknown groups, and rebuilds the rows. getView then draws either a header or a bound
 * ContactItemView for each row, and isEnabled stops headers from being selected.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.utils.CertUtils;

public class ContactsAdapter extends BaseAdapter {

	private final String logTag = MLog.getC(this);
	private Context context;
	/**
	 * Package-visible so that ContactClickListener can read it when a photo is clicked.
	 */
	OnContactClickListener listener;
	private List<Object> rows;
	private List<ContactItem> onlineContacts;
	private List<ContactItem> offlineContacts;
	private List<ContactItem> unknownContacts;

	public ContactsAdapter(Context context, OnContactClickListener listener) {
		super();
		this.context = context;
		this.listener = listener;
		rows = new ArrayList<Object>();
	}

	public void updateContacts(List<ContactItem> contacts) {

		MLog.d(logTag, "Updating with " + contacts.size() + " contacts");
		if (MLog.VERBOSE) {
			for (ContactItem item : contacts) {
				MLog.v(logTag, item + "");
			}
		}
		// Sort the contacts
		Collections.sort(contacts);

		// The Collections.sort call above sorts the caller's own list by
		// ContactItem.comparePresence: presence ordinal first, then display name, then address.
		// Each group below keeps that order.
		rows = new ArrayList<Object>();
		onlineContacts = new ArrayList<ContactItem>();
		offlineContacts = new ArrayList<ContactItem>();
		unknownContacts = new ArrayList<ContactItem>();

		// Build the adapter rows
		for (ContactItem contact : contacts) {
			switch (contact.presence) {
			// Online, away and busy contacts count as online only when isInRepository finds their
			// repository id among the stored certificates. Otherwise they join the unknown group.
			case ONLINE:
			case AWAY:
			case BUSY:
				// Online contacts whose certificate is not known go to the unknown section
				if (isInRepository(contact.repository)) {
					onlineContacts.add(contact);
				} else {
					unknownContacts.add(contact);
				}
				break;
			case OFFLINE:
				offlineContacts.add(contact);
				break;
			case UNKNOWN:
				unknownContacts.add(contact);
				break;
			}
		}

		// Online contacts come first, with no header. An empty group adds neither a header nor
		// rows. For example, two offline contacts and nothing else give three rows: the OFFLINE
		// header, then the two contacts.
		appendSection(rows, onlineContacts, null);
		appendSection(rows, offlineContacts, ContactSection.OFFLINE);
		appendSection(rows, unknownContacts, ContactSection.UNKNOWN);

		notifyDataSetChanged();
	}

	/**
	 * Looks up the certificate by id, then checks whether it is in the list of others'
	 * certificates.
	 */
	private boolean isInRepository(String certificateId) {
		X509Certificate cert = CertUtils.findOthersCertificateById(certificateId);
		return CertUtils.getOthersCertificates().contains(cert);
	}

	@SuppressWarnings("rawtypes")
	private void appendSection(Collection<Object> rows, Collection subsetRows, ContactSection section) {
		if ((subsetRows != null) && (!subsetRows.isEmpty())) {
			if (section != null) {
				rows.add(section);
			}
			rows.addAll(subsetRows);
		}
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Headers get id 1 and every contact gets id 0, so ids do not tell contacts apart.
		return (getItem(position) instanceof ContactSection ? 1 : 0);
	}

	@Override
	public boolean isEnabled(int position) {
		return !(getItem(position) instanceof ContactSection);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object obj = getItem(position); // The object is either a contact or a section header
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View row = null;

		if (obj instanceof ContactSection) {
			ContactSection section = (ContactSection) obj;
			// Header rows are inflated anew each time and never recycled.
			row = inflater.inflate(R.layout.contacts_header, null);
			TextView headerView = (TextView) row.findViewById(android.R.id.text1);
			headerView.setText(section.titleResId);
			headerView.setBackgroundResource(section.colorResId);
		} else {
			// A view with no tag is not a bound contact row, so a new row is inflated instead of
			// reusing it.
			if (convertView == null || convertView.getTag() == null) {
				row = (ContactItemView) inflater.inflate(R.layout.contacts_item, null);
			} else {
				row = convertView;
			}
			ContactItem item = (ContactItem) obj;
			((ContactItemView)row).bindContact(item);
			((ContactViewHolder)row.getTag()).photo.setOnClickListener(new ContactClickListener(this, item));
		}

		return row;
	}

	

}
