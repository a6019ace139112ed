/*
 * Certificate check states; renaming one breaks any peer that reads it by name.
 */
package pl.meldetro.securephone.android.crypto.ocsp;

/**
 * Validation state of a certificate; it travels between the apps by name.
 */
public enum ValidationStatus {
    VALIDATING, OK, WARNING, EXPIRED, REVOKED, UNKNOWN, NO_CERT
}
