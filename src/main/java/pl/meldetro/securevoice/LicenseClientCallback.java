/*
 * Reacts to the SecurePhone client's connection events. On connect it registers a LicenseListener
 * tied to this callback. On disconnect it calls bind() again to re-establish the connection.
 */
package pl.meldetro.securevoice;

import pl.meldetro.securephone.remote.client.SecurePhoneClient;
import pl.meldetro.securephone.remote.client.SecurePhoneException;

class LicenseClientCallback extends SecurePhoneClient.Callback {

    final SecureVoiceApplication application;


    LicenseClientCallback(SecureVoiceApplication application) {
        this.application = application;
    }

    @Override
    public void serviceConnected(SecurePhoneClient client) {
        // Register a license listener.
        try {
            // A registration failure is only printed, which leaves this connection without a
            // license listener.
            client.registerLicenseListener(new LicenseListener(this), SecureVoiceApplication.getClientInfo());
        } catch (SecurePhoneException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void serviceDisconnected(SecurePhoneClient client) {
        client.bind();
    }
}
