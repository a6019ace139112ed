/*
 * Stand-in for PJSIP's Java binding (native, not available here): the events pjsua reports to
 * the application, on pjsua's own thread.
 */
package org.pjsip.pjsua;

public class Callback {
    /** A REGISTER was answered: code 200 with the granted expiry, or the refusal. */
    public void on_reg_state(int accId, int code, String reason, int expires) {
    }

    /** A call arrived; offer is the SDP body as received. */
    public void on_incoming_call(int accId, int callId, String remoteUri, String offer) {
    }

    /** A call moved to a new pjsip call state (1 calling ... 5 confirmed, 6 disconnected). */
    public void on_call_state(int callId, int state, int lastStatusCode) {
    }

    /** The media of a confirmed call started. */
    public void on_call_media_state(int callId) {
    }

    /** A buddy's presence changed. */
    public void on_buddy_state(int buddyId, boolean online) {
    }
}
