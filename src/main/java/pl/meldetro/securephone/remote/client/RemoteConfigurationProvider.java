/*
 * Holds one process-wide instance that keeps the connected SecurePhoneClient and an optional app
 * callback, and hands out the remote stores and managers from that client. register must run
 * first: it creates the instance and starts SecurePhoneClient.createInstance with an inner
 * callback that stores the client on connect and forwards both events to the app callback. The
 * no-argument getInstance throws until then, and the store getters need the client to be
 * connected.
 */
package pl.meldetro.securephone.remote.client;

import android.app.Application;

public class RemoteConfigurationProvider {
    private static RemoteConfigurationProvider instance;
    /**
     * Replaced on each register call; the inner callback reads it at event time, so the latest one
     * is notified.
     */
    SecurePhoneClient.Callback callback;
    /**
     * volatile because it is written from the connection callback and read from other threads.
     */
    volatile SecurePhoneClient client;
    private final Object initializationLock = new Object();

    private RemoteConfigurationProvider(Application application) {
    }

    /**
     * Throws RuntimeException if register or getInstance(Application) has not created the instance
     * yet.
     */
    public static synchronized RemoteConfigurationProvider getInstance() {
        RemoteConfigurationProvider remoteConfigurationProvider;
        synchronized (RemoteConfigurationProvider.class) {
            if (instance == null) {
                throw new RuntimeException();
            }
            remoteConfigurationProvider = instance;
        }
        return remoteConfigurationProvider;
    }

    public static synchronized RemoteConfigurationProvider getInstance(Application application) {
        RemoteConfigurationProvider remoteConfigurationProvider;
        synchronized (RemoteConfigurationProvider.class) {
            if (instance == null) {
                instance = new RemoteConfigurationProvider(application);
            }
            remoteConfigurationProvider = instance;
        }
        return remoteConfigurationProvider;
    }

    public static void register(Application application) {
        register(application, null);
    }

    public static void register(Application application, SecurePhoneClient.Callback callback) {
        RemoteConfigurationProvider provider = getInstance(application);
        // Set before createInstance so that a connect event arriving at once already finds the
        // callback.
        provider.callback = callback;
        SecurePhoneClient.createInstance(application, new SecurePhoneClient.Callback() {
            public void serviceConnected(SecurePhoneClient client) {
                RemoteConfigurationProvider instance = RemoteConfigurationProvider.getInstance();
                if (instance != null) {
                    instance.client = client;
                    if (instance.callback != null) {
                        instance.callback.serviceConnected(client);
                    }
                }
            }

            public void serviceDisconnected(SecurePhoneClient client) {
                // Binds again before notifying, so the app callback runs after a reconnect has
                // been requested.
                client.bind();
                RemoteConfigurationProvider instance = RemoteConfigurationProvider.getInstance();
                if (instance != null && instance.callback != null) {
                    instance.callback.serviceDisconnected(client);
                }
            }
        });
    }

    /**
     * Returns null until the first connect event has stored a client.
     */
    public SecurePhoneClient getSecurePhoneClient() {
        SecurePhoneClient securePhoneClient;
        synchronized (this.initializationLock) {
            securePhoneClient = this.client;
        }
        return securePhoneClient;
    }

    /**
     * These getters read client directly; before serviceConnected has stored it, client is null
     * and the call throws NullPointerException.
     */
    public RemoteOthersCertStore getRemoteOthersCertStore() throws SecurePhoneException {
        return this.client.getRemoteOthersCertStore();
    }

    public RemoteOwnKeyStore getRemoteOwnKeyStore() throws SecurePhoneException {
        return this.client.getRemoteOwnKeyStore();
    }

    public RemoteRootCertStore getRemoteServersCertStore() throws SecurePhoneException {
        return this.client.getRemoteServersCertStore();
    }

    public RemoteRootCertStore getRemoteRootCertStore() throws SecurePhoneException {
        return this.client.getRemoteRootCertStore();
    }

    public RemoteContactsManager getRemoteContactsManager() throws SecurePhoneException {
        return this.client.getRemoteContactsManager();
    }

    public RemoteContactsInvitationsManager getRemoteContactsInvitationsManager() throws SecurePhoneException {
        return this.client.getRemoteContactsInvitationsManager();
    }

    public RemoteIdentitiesManager getRemoteIdentitiesManager() throws SecurePhoneException {
        return this.client.getRemoteIdentitiesManager();
    }
}
