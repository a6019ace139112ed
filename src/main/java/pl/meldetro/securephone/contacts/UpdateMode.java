/*
 * Three outcomes of an update check, one per component found outdated.
 */
package pl.meldetro.securephone.contacts;

/**
 * What the forced-update check found: nothing, SecurePhone, or the calling secure package.
 */
public enum UpdateMode {
    NO_NEED_UPDATE, SECURE_PHONE_NEEDS_UPDATE, SECURE_PACKAGE_NEEDS_UPDATE
}
