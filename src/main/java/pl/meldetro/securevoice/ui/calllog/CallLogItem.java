package pl.meldetro.securevoice.ui.calllog;

import android.net.Uri;

/**
 * Call log list item.
 */

public class CallLogItem {

	/** The number of the other party. */
	public final CharSequence number;
	/** The presentation to use for the number. */
	public final CharSequence label;
	/** The call types of the calls grouped into this item. */
	public final int[] contactIndices;
	/** The date of the call, in milliseconds since the epoch. */
	public final long date;
	/** The call duration. */
	public final long duration;

    public final CharSequence name;
    public final int callType;
    public final CharSequence groupName;
    public final Uri photoUri;
    public final Uri thumbnailUri;
    public final Long contactId;
    public final int count;
    public final String lookupKey;

	/**
	 * Delegates with an empty name and group name, call type 0 and no photo or thumbnail URIs.
	 */
	public CallLogItem(CharSequence farParty, CharSequence label, int[] contactIndices, long date, long duration) {
	    this(farParty, label, contactIndices, date, duration, "", 0, "", null, null);
	}

	
    /**
     * Delegates with no contact id or lookup key and a count of 200.
     */
    public CallLogItem(CharSequence farParty, CharSequence label, int[] contactIndices, long date, long duration, CharSequence name,
            int callType, CharSequence groupName, Uri photoUri, Uri thumbnailUri) {
        this(farParty, label, contactIndices, date, duration, null, 200, null, name, callType, groupName, photoUri, thumbnailUri);
    }
    
    /**
     * Stores every argument by reference. The contactIndices array is not copied, so changing it
     * later also changes this item.
     */
    public CallLogItem(CharSequence farParty, CharSequence label, int[] contactIndices, long date, long duration, Long contactId, int count, String lookupKey, CharSequence name,
            int callType, CharSequence groupName, Uri photoUri, Uri thumbnailUri) {
        this.number = farParty;
        this.label = label;
        this.contactIndices = contactIndices;
        this.date = date;
        this.duration = duration;

        this.name = name;
        this.callType = callType;
        this.groupName = groupName;
        this.photoUri = photoUri;
        this.thumbnailUri = thumbnailUri;

        this.contactId = contactId;
        this.count = count;
        this.lookupKey = lookupKey;
    
    }	
	
	
	

}
