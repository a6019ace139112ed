/*
 * Carries license details across a Parcel: a code, a validity flag and time, test, trial, card and
 * notification flags, and a day count. writeToParcel and the Parcel constructor must list the
 * fields in the same order, with booleans as ints and the two counts as longs. CREATOR links them
 * so Parcel readers can rebuild objects.
 */
package pl.meldetro.securephone.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class LicenseInfo implements Parcelable {
	/**
	 * Lets Parcel readers rebuild single LicenseInfo objects and create typed arrays of them.
	 */
	public static final Parcelable.Creator<LicenseInfo> CREATOR = new Parcelable.Creator<LicenseInfo>() {

		@Override
		public LicenseInfo createFromParcel(Parcel source) {
			return new LicenseInfo(source);
		}

		@Override
		public LicenseInfo[] newArray(int size) {
			return new LicenseInfo[size];
		}
	};
	private String code;
	private boolean isValid;
	private long validUntil;

	private boolean isTest;
	private boolean isTrial;
	private boolean isCardSupported;
	private boolean isNotificationEnabled;

	private long daysLeft;

	/**
	 * isTest and isCardSupported are always set to false here; only their setters or the Parcel
	 * constructor can make them true.
	 */
	public LicenseInfo(String code, boolean isValid, long validUntil,
			boolean isNotificationEnabled, long daysLeft, boolean isTrial) {
		super();
		this.isTest = false;
		this.isCardSupported = false;
		this.code = code;
		this.isValid = isValid;
		this.validUntil = validUntil;
		this.isNotificationEnabled = isNotificationEnabled;
		this.daysLeft = daysLeft;
		this.isTrial = isTrial;
	}

	/**
	 * Reads the fields in writeToParcel's order. A boolean is true only for a positive int, which
	 * matches the 1 or 0 that writeToParcel emits.
	 */
	public LicenseInfo(Parcel parcel) {
		code = parcel.readString();
		isValid = parcel.readInt() > 0 ? true : false;
		validUntil = parcel.readLong();
		isTest = parcel.readInt() > 0 ? true : false;
		isTrial = parcel.readInt() > 0 ? true : false;
		isCardSupported = parcel.readInt() > 0 ? true : false;
		isNotificationEnabled = parcel.readInt() > 0 ? true : false;
		daysLeft = parcel.readLong();
	}
	
	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// code may be null; writeString marks it so that readString returns null.
		out.writeString(code);
		out.writeInt((isValid) ? 1 : 0);
		out.writeLong(validUntil);
		out.writeInt((isTest) ? 1 : 0);
		out.writeInt((isTrial) ? 1 : 0);
		out.writeInt((isCardSupported) ? 1 : 0);
		out.writeInt((isNotificationEnabled) ? 1 : 0);
		out.writeLong(daysLeft);
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public boolean isValid() {
		return isValid;
	}

	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}

	public long getValidUntil() {
		return validUntil;
	}

	public void setValidUntil(long validUntil) {
		this.validUntil = validUntil;
	}

	public boolean isTest() {
		return isTest;
	}

	public void setTest(boolean isTest) {
		this.isTest = isTest;
	}

	public boolean isTrial() {
		return isTrial;
	}

	public void setTrial(boolean isTrial) {
		this.isTrial = isTrial;
	}

	public boolean isCardSupported() {
		return isCardSupported;
	}

	public void setCardSupported(boolean isCardSupported) {
		this.isCardSupported = isCardSupported;
	}

	public boolean isNotificationEnabled() {
		return isNotificationEnabled;
	}

	public void setNotificationEnabled(boolean isNotificationEnabled) {
		this.isNotificationEnabled = isNotificationEnabled;
	}

	public long getDaysLeft() {
		return daysLeft;
	}

	public void setDaysLeft(long daysLeft) {
		this.daysLeft = daysLeft;
	}

}
