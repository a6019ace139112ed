/*
 * Permission name strings kept as shared constants, with no behaviour.
 */
package pl.meldetro.securevoice;

public final class Permissions {
    public static final String PERMISSION_SECURE_PHONE = "pl.meldetro.securephone.permission.SECURE_PHONE";
    public static final String PERMISSION_CONFIGURE_SIP = "android.permission.CONFIGURE_SIP";
    public static final String PERMISSION_USE_SIP = "android.permission.USE_SIP";
}
