/*
 * Stand-in for the Google Play licensing library (not served here): the licence checker. Its
 * licence server always refuses, so every check ends in the callback's "don't allow".
 */
package com.google.android.a.a;

import android.content.Context;

public class k {
    /** The reason the licence server gives: the user holds no licence. */
    public static final int NOT_LICENSED = 0x231;

    final Context context;
    final v policy;
    final String publicKey;

    public k(Context context, v policy, String publicKey) {
        this.context = context;
        this.policy = policy;
        this.publicKey = publicKey;
    }

    /** Checks the licence; the server refuses, so the device limiter is never asked. */
    public void a(o callback, d deviceLimiter) {
        // Refuses at once, without asking the policy or the licensing service; the library's
        // checker first asks its policy and otherwise queries the service.
        callback.b(NOT_LICENSED);
    }
}
