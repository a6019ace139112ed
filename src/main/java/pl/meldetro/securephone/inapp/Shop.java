/*
 * Common contract for an app store: a display name resource and a store link for a package.
 */
package pl.meldetro.securephone.inapp;

public interface Shop {
    int getNameResId();
    String produceLinkForPackage(String packageName);
}
