package pl.meldetro.securevoice.ui.contacts;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.api.ContactStatus;
import pl.meldetro.securevoice.broadcast.ContactSecureStatusUpdater;
import pl.meldetro.securevoice.utils.CertUtils;

/**
 * Class for storing and accessing contacts on device
 */
public class ContactsManager extends Observable {

	private final static String LOG_TAG = MLog.getC(
			ContactsManager.class);
	private static ContactsManager instance = null;

	public static ContactsManager getInstance() {
		if (instance == null) {
			instance = new ContactsManager();
		}
		return instance;
	}

	private ContactsManager() {
	}

	private static final long SYNC_INTERVAL_MS = 60 * 1000;
	private static final String DATA9_COLUMN = "data9";
	private static final long STATUS_DELAY_MS = 1500;

	/**
	 * readContact reads columns by position, so both projections keep _ID, name, number, DATA15,
	 * DATA9 as columns 0 to 4; PHOTO_URI is column 5 only in the extended one.
	 */
	private static final String[] BASE_PROJECTION = { ContactsContract.CommonDataKinds.Phone._ID,
			ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
			ContactsContract.CommonDataKinds.Phone.DATA15, ContactsContract.CommonDataKinds.Phone.DATA9 };

	// Extended projection is available in API Level 11
	// and higher
	@SuppressLint("InlinedApi") private static final String[] EXTENDED_PROJECTION = {
			ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
			ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DATA15,
			ContactsContract.CommonDataKinds.Phone.DATA9, ContactsContract.CommonDataKinds.Phone.PHOTO_URI };

	/**
	 * Only Data rows of this MIME type are synced; the contact menu uses it too for its view
	 * intent.
	 */
	public static final String PROFILE_MIME_TYPE = "vnd.android.cursor.item/vnd.pl.meldetro.securephone"
			+ ".profile";

	// address -> Contact
	private Map<String, ContactItem> contacts = new HashMap<String, ContactItem>();
	private Thread syncThread;
	private long lastSyncTime = 0;

	/**
	 * Refresh device contacts
	 * 
	 * @param force
	 *            sync even if the last sync was less than a
	 *            minute ago
	 */
	public synchronized void syncContacts(boolean force) {
		Context context = SecureVoiceApplication
				.getContext();
		// Fetch all contacts
		Map<String, ContactItem> newContacts = new HashMap<String, ContactItem>();
		// Without force, a sync within 60 000 ms of the last is skipped; lastSyncTime is set only
		// after a completed sync, so a failed query retries next call.
		if (System.currentTimeMillis() - lastSyncTime < SYNC_INTERVAL_MS && !force) {
			MLog.d(LOG_TAG, "Contact sync unnecessary. Last sync: " + new Date(lastSyncTime));
			return;
		}
		MLog.d(LOG_TAG, "Contact sync");
		String[] projection = Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 ? EXTENDED_PROJECTION : BASE_PROJECTION;
		Cursor phones = null;
		Uri contentUri = ContactsContract.Data.CONTENT_URI;
		try {
			phones = context.getContentResolver()
					.query(contentUri, projection, ContactsContract.Data.MIMETYPE + " = '" + PROFILE_MIME_TYPE + "'", null,
							ContactsContract.Contacts.DISPLAY_NAME);
			if (phones != null) {
				while (phones.moveToNext()) {
					// Read single contact details
					ContactItem contact = readContact(context, phones);
					if (contact != null) {
						// readContact does not read presence, so it is carried over by address
						// from the previous map; for duplicate addresses the last row wins.
						ContactItem before = contacts.get(contact.address);
						if (before != null) {
							contact.presence = before.presence;
						}
						newContacts.put(contact.address, contact);
					}
				}
			}
		} finally {
			if (phones != null) {
				phones.close();
			}
		}
		boolean countChanged = newContacts.size() != contacts.size();
		contacts.clear();
		// Put new contacts to general map
		contacts.putAll(newContacts);
		// Observers are told only when the count changes, and after the map is swapped; same-size
		// edits are not announced.
		if (countChanged) {
			notifyChanged();
		}
		MLog.d(LOG_TAG, "Contact count: " + contacts.size());
		lastSyncTime = System.currentTimeMillis();
	}

	/**
	 * Read single contact details
	 * 
	 * @param context
	 *            caller context
	 * @param phones
	 *            cursor positioned on the contact row
	 * @return contact item
	 */
	private ContactItem readContact(Context context, Cursor phones) {
		// Retrieve data from selected columns
		long timestamp = phones.getLong(0);
		// Column 0 is the Data row _ID, kept as the timestamp; column 2 holds the address; DATA15
		// bytes become the hex certificate ID.
		String contactName = phones.getString(1);
		String contactEmail = phones.getString(2);
		byte[] fingerprint = phones.getBlob(3);
		String repoString = phones.getString(4);
		String uriPath = Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 ? phones.getString(5) : null;
		// Create new contact object and assign new values
		ContactItem contact = new ContactItem(contactEmail, timestamp);
		contact.displayName = contactName;
		contact.repository = CertUtils.toHex(fingerprint);
		contact.setPhotoUri(uriPath);
		return contact;
	}

	/**
	 * Return all contacts stored in phone
	 * 
	 * @return unordered map of all contacts
	 */
	synchronized public Map<String, ContactItem> getContacts() {
		// Every call forces a full provider query, bypassing the 60 s limit, and returns the live
		// map, not a copy.
		syncContacts(true);
		return contacts;
	}

	/**
	 * Return all contacts sorted by their natural order
	 * 
	 * @return sorted list of all contacts
	 */
	public synchronized ArrayList<ContactItem> getSortedContacts() {
		ArrayList<ContactItem> sorted = new ArrayList<ContactItem>(
				getContacts().values());
		Collections.sort(sorted);
		return sorted;
	}

	/**
	 * Return the contact stored under given address
	 * 
	 * @param number
	 *            contact address
	 * @return contact item, or null if there is none
	 */
	public ContactItem getContact(String number) {
		return getContacts().get(number);
	}

	/**
	 * Set status of all contacts to OFFLINE and notify
	 * observers
	 */
	public synchronized void resetAllContactsStatus() {
		// Uses the map as last synced, without a new sync, and notifies even if no contact
		// changed.
		MLog.i(LOG_TAG, "resetAllContactsStatus");
		for (ContactItem contact : contacts.values()) {
			contact.presence = ContactStatus.OFFLINE;
		}
		notifyChanged();
	}

	/**
	 * Update contact's certificate ID
	 * 
	 * @param number
	 *            contact address which certificate ID should
	 *            be assigned
	 * @param certificateID
	 *            certificate ID to be stored
	 */
	public void setCertificateId(String number,
			String certificateID) {
		// The next sync rebuilds items from the provider and keeps only presence, so the ID is also
		// written to the contact's profile row, where that sync reads it.
		ContactItem contact = getContacts().get(number);
		if (contact != null) {
			if (!objectsEqual(contact.repository, certificateID)) {
				contact.repository = certificateID;
				ContentValues values = new ContentValues();
				values.put(ContactsContract.Data.DATA15, CertUtils.fromHex(certificateID));
				SecureVoiceApplication.getContext().getContentResolver().update(ContactsContract.Data.CONTENT_URI, values,
						ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.DATA1 + " = ?",
						new String[]{PROFILE_MIME_TYPE, number});
				notifyChanged();
			}
		}
	}

	int settingsCounter = 0;

	/**
	 * Update contact's status and broadcast its secure status
	 * 
	 * @param email
	 *            contact address
	 * @param status
	 *            new status
	 */
	public synchronized void setContactStatus(String email,
			final ContactStatus status) {
		final ContactItem contact = getContacts().get(email);
		if (contact != null) {
			ContactStatus beforeStatus = contact.presence;
			try {
				if (!objectsEqual(beforeStatus, status)) {
					MLog.d(MLog.getC(this), settingsCounter++
							+ " settings status " + status + " to " + email);
					applyStatus(contact, status);
				}
			} finally {
				// Runs even when the status is unchanged or applyStatus throws; repository must be
				// non-null, and an empty ID sends nothing. Any non-OFFLINE status counts as
				// secure.
				if (!contact.repository.isEmpty()) {
					ContactSecureStatusUpdater.setSecureStatus(SecureVoiceApplication.getContext(),
							CertUtils.findOthersCertificateById(contact.repository),
							status != ContactStatus.OFFLINE);
				}
			}
		}
	}

	/**
	 * Function applies status to the contact's presence info.
	 * When applying ONLINE status, it will be posted
	 * immediately. Any other statuses will be posted with
	 * delay
	 * 
	 * @param contact
	 *            Contact which status should be updated
	 * @param status
	 *            new status
	 */
	private synchronized void applyStatus(
			final ContactItem contact,
			final ContactStatus status) {
		// A newer status cancels a pending delayed one, so only the latest lands; ONLINE applies
		// at once, others after about 1.5 s.
		if (syncThread != null) {
			syncThread.interrupt();
			syncThread = null;
		}
		final int counter = settingsCounter;
		if (status == ContactStatus.ONLINE) {
			contact.presence = status;
			notifyChanged();
		} else {
			syncThread = new Thread(new DelayedStatusRunnable(this,
					contact, status, counter));
			syncThread.start();
		}
	}

	/**
	 * Null-safe equality: two nulls are equal, one null is not.
	 */
	private <T> boolean objectsEqual(T first, T second) {
		return first == null && second == null ? true
				: first != null && second != null ? first
						.equals(second) : false;
	}

	final void notifyChanged() {
		// Observable ignores notifyObservers unless the changed flag is set; observers run
		// synchronously on the calling thread.
		setChanged();
		notifyObservers();
	}

}
