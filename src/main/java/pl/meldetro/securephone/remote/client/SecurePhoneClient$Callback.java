package pl.meldetro.securephone.remote.client;

/**
 * Callback interface for SecurePhoneClient
 */
public abstract class SecurePhoneClient$Callback {
    /**
     * Both methods run on the main thread, from the ServiceConnection callbacks.
     */
    public abstract void serviceConnected(SecurePhoneClient client);
    public abstract void serviceDisconnected(SecurePhoneClient client);
}
