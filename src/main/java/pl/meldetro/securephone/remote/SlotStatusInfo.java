/*
 * Carries a status record across a Binder call as a Parcelable: seven flags (initialized, PUK and
 * PIN state, presence of public key, private key and certificate) and three counters (PUK tries,
 * PIN tries, certificate length). writeToParcel and the Parcel constructor mirror each other, both
 * handling ten ints in one fixed order, and CREATOR calls that constructor when Android rebuilds
 * the object on the receiving side. The setters and getters only store and return fields, with no
 * checks.
 */
package pl.meldetro.securephone.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class SlotStatusInfo implements Parcelable {
    /**
     * Used by the Android framework to unparcel; newArray only allocates an array of nulls of the
     * given size for typed array reads.
     */
    public static final Parcelable.Creator<SlotStatusInfo> CREATOR = new Parcelable.Creator<SlotStatusInfo>() {
        public SlotStatusInfo createFromParcel(Parcel parcel) {
            return new SlotStatusInfo(parcel);
        }

        public SlotStatusInfo[] newArray(int size) {
            return new SlotStatusInfo[size];
        }
    };
    private int certificateLength;
    private boolean isCertificatePresent;
    private boolean isInitialized;
    private boolean isPinBlocked;
    private boolean isPinInitialized;
    private boolean isPrivateKeyPresent;
    private boolean isPublicKeyPresent;
    private boolean isPukBlocked;
    private int pinTriesRemaining;
    private int pukTriesRemaining;

    /**
     * Always 0: the parcel holds only ints, no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public SlotStatusInfo() {
    }

    /**
     * Reads the ten ints in exactly the order writeToParcel writes them: six flags, the
     * certificate flag, then PUK tries, PIN tries and certificate length; changing either side
     * alone shifts every later field. A flag is true for any value above zero, so 0 and negatives
     * both read as false.
     */
    public SlotStatusInfo(Parcel source) {
        boolean certificatePresent = true;
        this.isInitialized = source.readInt() > 0;
        this.isPukBlocked = source.readInt() > 0;
        this.isPinInitialized = source.readInt() > 0;
        this.isPinBlocked = source.readInt() > 0;
        this.isPublicKeyPresent = source.readInt() > 0;
        this.isPrivateKeyPresent = source.readInt() > 0;
        // Same > 0 test as the other flags, written through a local that starts true.
        if (source.readInt() <= 0) {
            certificatePresent = false;
        }
        this.isCertificatePresent = certificatePresent;
        this.pukTriesRemaining = source.readInt();
        this.pinTriesRemaining = source.readInt();
        this.certificateLength = source.readInt();
    }

    /**
     * Writes each flag as 1 or 0, then the three counters unchanged; for example an initialized,
     * PIN-initialized record with both keys but no certificate, 10 PUK tries, 3 PIN tries and
     * length 0 writes 1,0,1,0,1,1,0,10,3,0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        int value;
        int certificateValue = 1;
        if (this.isInitialized) {
            value = 1;
        } else {
            value = 0;
        }
        dest.writeInt(value);
        if (this.isPukBlocked) {
            value = 1;
        } else {
            value = 0;
        }
        dest.writeInt(value);
        if (this.isPinInitialized) {
            value = 1;
        } else {
            value = 0;
        }
        dest.writeInt(value);
        if (this.isPinBlocked) {
            value = 1;
        } else {
            value = 0;
        }
        dest.writeInt(value);
        if (this.isPublicKeyPresent) {
            value = 1;
        } else {
            value = 0;
        }
        dest.writeInt(value);
        if (this.isPrivateKeyPresent) {
            value = 1;
        } else {
            value = 0;
        }
        dest.writeInt(value);
        if (!this.isCertificatePresent) {
            certificateValue = 0;
        }
        dest.writeInt(certificateValue);
        dest.writeInt(this.pukTriesRemaining);
        dest.writeInt(this.pinTriesRemaining);
        dest.writeInt(this.certificateLength);
    }

    public boolean isInitialized() {
        return this.isInitialized;
    }

    public void setInitialized(boolean isInitialized) {
        this.isInitialized = isInitialized;
    }

    public boolean isPukBlocked() {
        return this.isPukBlocked;
    }

    public void setPukBlocked(boolean pukBlocked) {
        this.isPukBlocked = pukBlocked;
    }

    public boolean isPinInitialized() {
        return this.isPinInitialized;
    }

    public void setPinInitialized(boolean pinInitialized) {
        this.isPinInitialized = pinInitialized;
    }

    public boolean isPinBlocked() {
        return this.isPinBlocked;
    }

    public void setPinBlocked(boolean pinBlocked) {
        this.isPinBlocked = pinBlocked;
    }

    public boolean isPublicKeyPresent() {
        return this.isPublicKeyPresent;
    }

    public void setPublicKeyPresent(boolean publicKeyPresent) {
        this.isPublicKeyPresent = publicKeyPresent;
    }

    public boolean isPrivateKeyPresent() {
        return this.isPrivateKeyPresent;
    }

    public void setPrivateKeyPresent(boolean privateKeyPresent) {
        this.isPrivateKeyPresent = privateKeyPresent;
    }

    public boolean isCertificatePresent() {
        return this.isCertificatePresent;
    }

    public void setCertificatePresent(boolean certificatePresent) {
        this.isCertificatePresent = certificatePresent;
    }

    public int getPinTriesRemaining() {
        return this.pinTriesRemaining;
    }

    public void setPinTriesRemaining(int pinTriesRemaining) {
        this.pinTriesRemaining = pinTriesRemaining;
    }

    public int getPukTriesRemaining() {
        return this.pukTriesRemaining;
    }

    public void setPukTriesRemaining(int pukTriesRemaining) {
        this.pukTriesRemaining = pukTriesRemaining;
    }

    public int getCertificateLength() {
        return this.certificateLength;
    }

    public void setCertificateLength(int certificateLength) {
        this.certificateLength = certificateLength;
    }
}
