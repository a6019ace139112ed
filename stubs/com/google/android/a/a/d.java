/*
 * Stand-in for the Google Play licensing library (not served here): the device limiter, asked
 * whether the licensed user may use this device.
 */
package com.google.android.a.a;

public interface d {
    int a(String userId);
}
