/*
 * Stand-in for PJSIP's Java binding (native, not available here): what pjsua knows of a buddy.
 */
package org.pjsip.pjsua;

public class pjsua_buddy_info {
    String uri;
    boolean online;

    public pj_str_t getUri() {
        return new pj_str_t(uri);
    }

    public boolean isOnline() {
        return online;
    }
}
