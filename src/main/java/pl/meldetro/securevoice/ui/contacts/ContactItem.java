package pl.meldetro.securevoice.ui.contacts;

import android.net.Uri;
import android.text.TextUtils;

import pl.meldetro.securephone.android.crypto.ocsp.ValidationStatus;
import pl.meldetro.securevoice.api.ContactStatus;

/**
 * Raw Comparable. compareTo casts its argument, so comparing with anything other than a
 * ContactItem throws ClassCastException.
 */
public class ContactItem implements Comparable {

	@Override
	public int compareTo(Object another) {
		return comparePresence((ContactItem) another);
	}

	/**
	 * Defaults to an empty string, but the constructor may set it to null, which comparePresence
	 * would not handle.
	 */
	public String address = "";
	public String displayName = "";
	public boolean enabled = true;
	public boolean trusted = false;
	public ContactStatus presence = ContactStatus.OFFLINE;
	private Uri photoUri;
	private ValidationStatus certStatus = ValidationStatus.UNKNOWN;
	public String repository = "";
	public long lastUpdated = -1;
	
	private long timestamp;

	/**
	 * The timestamp is set once here and cannot be changed afterwards.
	 */
	ContactItem(String address, long timestamp) {
		this.address = address;
		this.timestamp = timestamp;
	}

	public long getTimestamp() {
		return timestamp;
	}
	
	public void setPhotoUri(String uri) {
		// A null or empty string leaves the current photo URI unchanged.
		if(!TextUtils.isEmpty(uri)) {
			setPhotoUri(Uri.parse(uri));
		}
	}

	public void setPhotoUri(Uri photoUri) {
		this.photoUri = photoUri;
	}

	public Uri getPhotoUri() {
		return photoUri;
	}

	public ValidationStatus getCertStatus() {
		// A null status reads as UNKNOWN, which makes the view start a new check.
		return certStatus != null ? certStatus : ValidationStatus.UNKNOWN;
	}

	public void setCertStatus(ValidationStatus status) {
		certStatus = status;
	}
	
	public boolean isOnline() {
		// Away and busy contacts count as online.
		switch (presence) {
		case AWAY:
		case BUSY:
		case ONLINE:
			return true;
		default:
			return false;
		}
	}

	public String getLabel() {
		// Falls back to the address when there is no display name.
		return !TextUtils.isEmpty(displayName) ? displayName : address;
	}
	
	/**
	 * @return <0 if the first contact is "smaller" than the another, 0 if they are equal, >0 if the first is "bigger"
	 */
	public int comparePresence(ContactItem another) {
		// Do the actual comparison by comparing the index of the presence as
		// defined in the ordinals in the ContactStatus enum
		int result = presence.ordinal() - another.presence.ordinal();
		// Contacts are ordered by presence enum order, then by display name, then by address.
		// Reordering ContactStatus changes the list order.
		if (result == 0) {
			// Compare displayNames
			result = displayName.compareTo(another.displayName);

			if (result == 0) {
				// Compare addresses
				result = address.compareTo(another.address);
			}
		}
		return result;
	}
}
