/*
 * Stand-in for PJSIP's Java binding (native, not available here): a pjsua string.
 */
package org.pjsip.pjsua;

public class pj_str_t {
    private final String value;

    public pj_str_t(String value) {
        this.value = value;
    }

    public String getPtr() {
        return value;
    }
}
