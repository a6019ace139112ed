/*
 * Three constants, PLAIN, SIGN and SIGN_ENCRYPT, naming message protection levels.
 */
package pl.meldetro.drawables;

public enum ProtectionMode {

    PLAIN, SIGN, SIGN_ENCRYPT;
}
