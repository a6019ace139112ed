/*
 * Stand-in for the Google Play licensing library (not served here): the server-managed policy
 * that the licence checker consults.
 */
package com.google.android.a.a;

import android.content.Context;

public class v {
    final Context context;
    final a_2 obfuscator;

    /**
     * Only keeps both; the library's policy loads its saved licence state here.
     */
    public v(Context context, a_2 obfuscator) {
        this.context = context;
        this.obfuscator = obfuscator;
    }
}
