/*
 * Parcelable record of one SIP call that carries its identifiers, call and media state, remote
 * contact and direction. It also holds security info, the last status and the recording flags.
 * Equality depends only on the call id. The state predicates group raw callState values: 1 to 4
 * count as before confirmation, 5 as ongoing, 1 to 5 as active, and -1, 0 and 6 as ended. toString
 * dumps both the fields and the results of the predicates.
 */
package pl.meldetro.securevoice.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class SipCallSession implements Parcelable {

    /**
     * Value of callId until a real id is assigned.
     */
    public static final int INVALID_ID = -1;
    public static final String EXTRA_HEADERS = "opt_call_extra_headers";

    /**
     * Public fields set directly by callers. primaryKey is parceled but callStart is not, so an
     * unparceled copy has callStart 0.
     */
    public int primaryKey = -1;
    public long callStart = 0;

    private int callId = INVALID_ID;
    /**
     * The initial value -1 counts as ended in isAfterEnded.
     */
    private int callState = -1;
    private int mediaStatus = 0;
    private boolean incoming;
    private int confPort = -1;
    /**
     * Held as a long but written to the parcel as an int, so only values within int range come
     * back unchanged.
     */
    private long accId = -1;
    private boolean mediaSecure = false;
    private long connectStart = 0;
    private int lastStatusCode = 0;
    private String lastStatusComment = "";
    /**
     * No default, so this is null until set.
     */
    private String remoteContact;
    private boolean isRecording;
    private String mediaSecureInfo = "";
    private boolean canRecord;


    /**
     * Reads fields in the same order writeToParcel writes them. A change to either side must be
     * mirrored in the other, or every later field is misread.
     */
    SipCallSession(Parcel in) {
        super();
        this.primaryKey = in.readInt();
        callId = in.readInt();
        callState = in.readInt();
        mediaStatus = in.readInt();
        remoteContact = in.readString();
        // Booleans travel as ints; only 1 reads back as true.
        setIncoming(in.readInt() == 1);
        confPort = in.readInt();
        // readInt widens to long here, matching the int cast in writeToParcel.
        accId = in.readInt();
        lastStatusCode = in.readInt();
        mediaSecureInfo = in.readString();
        connectStart = in.readLong();
        mediaSecure = in.readInt() == 1;
        setLastStatusComment(in.readString());
        canRecord = in.readInt() == 1;
        isRecording = in.readInt() == 1;
    }

    public SipCallSession() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.primaryKey);
        dest.writeInt(this.callId);
        dest.writeInt(this.callState);
        dest.writeInt(this.mediaStatus);
        // writeString accepts null, so an unset remoteContact comes back as null.
        dest.writeString(this.remoteContact);
        dest.writeInt(this.isIncoming() ? 1 : 0);
        dest.writeInt(this.confPort);
        dest.writeInt((int) this.accId);
        dest.writeInt(this.lastStatusCode);
        dest.writeString(this.mediaSecureInfo);
        dest.writeLong(this.connectStart);
        dest.writeInt(this.mediaSecure ? 1 : 0);
        dest.writeString(this.getLastStatusComment());
        dest.writeInt(this.canRecord ? 1 : 0);
        dest.writeInt(this.isRecording ? 1 : 0);
    }

    /**
     * The same object is always equal. Otherwise only another SipCallSession with the same callId
     * is equal, so null or another type gives false, and two sessions that both hold INVALID_ID
     * are equal whatever their other fields.
     */
    @Override
    public boolean equals(Object o) {
        boolean res = true;
        if (o != this) {
            if (! (o instanceof SipCallSession)) {
                res = false;
            } else {
                SipCallSession that = (SipCallSession) o;
                if (that.getCallId() != this.callId) {
                    res = false;
                }
            }
        }
        return res;
    }

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public int getCallState() {
        return callState;
    }

    public void setCallState(int callState) {
        this.callState = callState;
    }

    public int getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(int mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public String getRemoteContact() {
        return remoteContact;
    }

    public void setRemoteContact(String remoteContact) {
        this.remoteContact = remoteContact;
    }

    public void setIncoming(boolean incoming) {
        this.incoming = incoming;
    }

    /**
     *
     * @return true for incoming, false for outgoing
     */
    public boolean isIncoming() {
        return incoming;
    }

    public long getConnectStart() {
        return connectStart;
    }

    public void setConnectStart(long connectStart) {
        this.connectStart = connectStart;
    }

    /**
     * Any state from 1 to 5 counts as active. Example: state 5 is active and ongoing, state 4 is
     * active but still before confirmation, and state 6 is neither.
     */
    public boolean isActive() {
        return this.callState == 2
                || this.callState == 3
                || this.callState == 1
                || this.callState == 5
                || this.callState == 4;
    }

    /**
     * Only state 5, which is also the one active value that isBeforeConfirmed leaves out.
     */
    public boolean isOngoing() {
        return this.callState == 5;
    }

    public int getConfPort() {
        return confPort;
    }

    public void setConfPort(int confPort) {
        this.confPort = confPort;
    }

    public long getAccId() {
        return accId;
    }

    public void setAccId(long accId) {
        this.accId = accId;
    }

    public boolean isSecure() {
        return mediaSecure;
    }

    public void setMediaSecure(boolean secure) {
        this.mediaSecure = secure;
    }

    public void setMediaSecureInfo(String info) {
        this.mediaSecureInfo = info;
    }

    public String getMediaSecureInfo() {
        return mediaSecureInfo;
    }

    /**
     * States 1 to 4, which is the active range without 5.
     */
    public boolean isBeforeConfirmed() {
        return callState == 1
                || callState == 2
                || callState == 3
                || callState == 4;
    }

    /**
     * Covers 6 and the unset values -1 and 0, so a freshly built session reads as ended; no value
     * is both ended and active.
     */
    public boolean isAfterEnded() {
        return callState == 6
                || callState == -1 || callState == 0;
    }

    public int getLastStatusCode() {
        return lastStatusCode;
    }

    public void setLastStatusCode(int lastStatusMsg) {
        this.lastStatusCode = lastStatusMsg;
    }

    public String getLastStatusComment() {
        return lastStatusComment;
    }

    public void setLastStatusComment(String lastStatusComment) {
        this.lastStatusComment = lastStatusComment;
    }

    public void setCanRecord(boolean canRecord) {
        this.canRecord = canRecord;
    }

    public void setRecording(boolean isRecording) {
        this.isRecording = isRecording;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public boolean canRecord() {
        return canRecord;
    }

    /**
     * Calls every getter and predicate, so the output lists the raw fields next to derived
     * results; describeContents always prints 0.
     */
    @Override
    public String toString() {
        return "SipCallSession [\n" +
                "primaryKey=" + primaryKey + "\n" +
                "callStart=" + callStart + "\n" +
                "callId=" + callId + "\n" +
                "callState=" + callState + "\n" +
                "remoteContact=" + remoteContact + "\n" +
                "isIncoming=" + incoming + "\n" +
                "confPort=" + confPort + "\n" +
                "accId=" + accId + "\n" +
                "mediaStatus=" + mediaStatus + "\n" +
                "mediaSecure=" + mediaSecure + "\n" +
                "connectStart=" + connectStart + "\n" +
                "lastStatusCode=" + lastStatusCode + "\n" +
                "lastStatusComment=" + lastStatusComment + "\n" +
                "mediaSecureInfo=" + mediaSecureInfo + "\n" +
                "canRecord=" + canRecord + "\n" +
                "isRecording=" + isRecording + "\n" +
                "describeContents()=" + describeContents() + "\n" +
                "getCallId()=" + getCallId() + "\n" +
                "getCallState()=" + getCallState() + "\n" +
                "getMediaStatus()=" + getMediaStatus() + "\n" +
                "getRemoteContact()=" + getRemoteContact() + "\n" +
                "isIncoming()=" + isIncoming() + "\n" +
                "getConnectStart()=" + getConnectStart() + "\n" +
                "isActive()=" + isActive() + "\n" +
                "isOngoing()=" + isOngoing() + "\n" +
                "getConfPort()=" + getConfPort() + "\n" +
                "getAccId()=" + getAccId() + "\n" +
                "isSecure()=" + isSecure() + "\n" +
                "getMediaSecureInfo()=" + getMediaSecureInfo() + "\n" +
                "isBeforeConfirmed()=" + isBeforeConfirmed() + "\n" +
                "isAfterEnded()=" + isAfterEnded() + "\n" +
                "getLastStatusCode()=" + getLastStatusCode() + "\n" +
                "getLastStatusComment()=" + getLastStatusComment() + "\n" +
                "isRecording()=" + isRecording() + "\n" +
                "canRecord()=" + canRecord() + "\n" +
                ']';
    }

    /**
     * Used by the platform to rebuild sessions received in a Parcel.
     */
    public static final Parcelable.Creator<SipCallSession> CREATOR = new SipCallSessionCreator();
}
