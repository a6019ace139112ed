package pl.meldetro.securephone.remote.client;

/**
 * 3rd party application can use SecurePhoneContract to interact with SecurePhone by using various Intents
 */
public class SecurePhoneContract {
    /**
     * Compile-time constant that is inlined into client code, so a change needs those clients
     * rebuilt.
     */
    final public static String SECURE_PHONE_PACKAGE = "pl.meldetro.securephone";

}
