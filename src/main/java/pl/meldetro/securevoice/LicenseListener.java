/*
 * Receives license change callbacks over the binder. It stops the SIP service when the license is
 * absent or invalid, and broadcasts a SIP restart request when the license is valid.
 */
package pl.meldetro.securevoice;

import android.content.Intent;
import android.os.RemoteException;

import pl.meldetro.securephone.remote.ILicenseListener;
import pl.meldetro.securephone.remote.LicenseInfo;

class LicenseListener extends ILicenseListener.Stub {
    final LicenseClientCallback callback;

    LicenseListener(LicenseClientCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChange(LicenseInfo licenseInfo) throws RemoteException {
        try {
            if (licenseInfo == null || !licenseInfo.isValid()) {
                // getSipService() is null until SipServiceConnection has stored the binder. In
                // that case this call throws, and the catch below absorbs it.
                SecureVoiceApplication.getInstance().getSipService().stop();
            } else {
                // This action is one of the two actions the restart receiver is registered for in
                // SecureVoiceApplication.registerReceivers.
                SecureVoiceApplication.getContext().sendBroadcast(
                        new Intent("pl.meldetro.securevoice.service.ACTION_SIP_REQUEST_RESTART"));
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
}
