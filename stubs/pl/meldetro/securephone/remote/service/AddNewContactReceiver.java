/*
 * Stand-in for SecurePhone's receiver of the app's "import contacts" request
 * (pl.meldetro.securephone.ADD_NEW_CONTACT_RECEIVER_INTENT, the encoded certificates in a
 * ByteWrapper): it adds each certificate to the others' store and its contact rows, and tells the
 * apps that the store changed.
 */
package pl.meldetro.securephone.remote.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.meldetro.securephone.contacts.ByteWrapper;
import pl.meldetro.securephone.remote.client.SecurePhoneContract;

public class AddNewContactReceiver extends BroadcastReceiver {
    public static final String ACTION = "pl.meldetro.securephone.ADD_NEW_CONTACT_RECEIVER_INTENT";

    @Override
    public void onReceive(Context context, Intent intent) {
        ByteWrapper certificates = (ByteWrapper) intent.getSerializableExtra("cert_encoded_extra");
        for (byte[] der : certificates.getListOfArrays()) {
            SecurePhoneService.identity.addOther(der);
        }
        context.sendBroadcast(new Intent(SecurePhoneContract.CertificateManagerActivity.ACTION_STORE_CHANGED));
    }
}
