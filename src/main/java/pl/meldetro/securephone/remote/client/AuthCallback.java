/*
 * Abstract base for receiving IAuthCallback calls: subclasses supply the interface methods of the
 * Stub, and the constants give the int codes for auth mode and operation, with -1 for unknown
 * remaining tries.
 */
package pl.meldetro.securephone.remote.client;

import pl.meldetro.securephone.remote.IAuthCallback;

public abstract class AuthCallback extends IAuthCallback.Stub {
    public static final int AUTH_LOCKED = 0;
    public static final int AUTH_PASS = 2;
    public static final int AUTH_PIN = 1;
    public static final int OPERATION_DECRYPT_DATA = 2;
    public static final int OPERATION_EXPORT_PRIVATE_KEY = 6;
    public static final int OPERATION_GENERATE_KEYPAIR = 3;
    public static final int OPERATION_IMPORT_KEYPAIR = 5;
    public static final int OPERATION_SIGN_DATA = 1;
    public static final int OPERATION_WRITE_CERTIFICATE = 4;
    public static final int REMAINING_TRIES_UNKNOWN = -1;
}
