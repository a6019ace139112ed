/*
 * Gives failures of SecurePhone calls one checked type; the constructors only pass an optional
 * message and cause on to Exception.
 */
package pl.meldetro.securephone.remote.client;

/**
 * Checked error of a SecurePhone call: a failed binder call, or an error the service reported
 * through ExceptionInfo.
 */
public class SecurePhoneException extends Exception {

    public SecurePhoneException() {
    }

    public SecurePhoneException(Throwable cause) {
        super(cause);
    }

    public SecurePhoneException(String message, Throwable cause) {
        super(message, cause);
    }
}
