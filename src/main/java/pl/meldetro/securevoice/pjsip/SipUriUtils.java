/*
 * Pulls the bare URI out of a pjsua string that may wrap it in a display name and angle brackets.
 */
package pl.meldetro.securevoice.pjsip;

import org.pjsip.pjsua.pj_str_t;

/**
 * SIP URI helpers.
 */
public class SipUriUtils {

    /** The bare SIP URI of a pjsua URI string, without display name and brackets. */
    public static String extractSipUri(pj_str_t uri) {
        String value = uri.getPtr().trim();
        int open = value.indexOf('<');
        int close = value.indexOf('>');
        // For example, Name <sip:user@host> gives sip:user@host; without a '<' followed later by
        // '>', the trimmed string is returned whole.
        return open >= 0 && close > open ? value.substring(open + 1, close) : value;
    }
}
