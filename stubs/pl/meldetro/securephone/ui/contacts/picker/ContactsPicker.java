/*
 * Stand-in for SecurePhone's contact picker (part of the SecurePhone app, not this project): it
 * answers at once with the first of SecurePhone's secure contacts, as the user's pick.
 */
package pl.meldetro.securephone.ui.contacts.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import pl.meldetro.securephone.remote.contacts.PickingManager;
import pl.meldetro.securephone.remote.contacts.RemoteContact;
import pl.meldetro.securephone.remote.service.SecurePhoneService;

public class ContactsPicker extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<RemoteContact> picked = new ArrayList<RemoteContact>();
        for (RemoteContact contact : new SecurePhoneService.Binder(SecurePhoneService.identity).contacts().getList()) {
            picked.add(contact);
            break;
        }
        setResult(RESULT_OK, new Intent().putExtra(PickingManager.EXTRA_RESPONSE_CONTACTS, picked));
        finish();
    }
}
