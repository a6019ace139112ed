/*
 * Stand-in for the Google Play licensing library (not served here): the checker's result
 * callback, a = allow, b = don't allow, c = application error.
 */
package com.google.android.a.a;

public interface o {
    void a(int reason);

    void b(int reason);

    void c(int errorCode);
}
