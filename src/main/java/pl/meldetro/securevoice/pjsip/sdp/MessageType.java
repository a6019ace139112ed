/*
 * Sorts raw SIP text into REGISTER, an INVITE with an SDP body, any other message with an SDP
 * body, or OTHER, using the first word of the text and the parsed MIME type.
 */
package pl.meldetro.securevoice.pjsip.sdp;

import org.apache.james.mime4j.dom.Message;

import pl.meldetro.securephone.android.MLog;

public enum MessageType {
    APPLICATION_SDP_INVITE, APPLICATION_SDP_OK, OTHER, REGISTER;

    public static MessageType classify(String message) {
        MLog.v(SipMessageAdapter.TAG, "getMessageType()");
        try {
            // REGISTER is decided from the start of the text alone, before any parsing, so it wins
            // even when the body is SDP.
            if (message.toLowerCase().startsWith("register")) {
                return REGISTER;
            }
            Message parsed = SipMessageAdapter.parseMessage(message);
            String mimeType = parsed.getMimeType();
            String type = mimeType.toLowerCase().toLowerCase();

            if (type.equals("application/sdp")) {
                if (message.toLowerCase().startsWith("invite")) {
                    return APPLICATION_SDP_INVITE;
                }
                // Every message with an SDP body that does not start with "invite" lands here, for
                // example a response carrying the answer.
                return APPLICATION_SDP_OK;
            }
        } catch (Exception e) {
            // we just ignore unparseable messages and return MessageType.OTHER
        }
        return OTHER;
    }
}
