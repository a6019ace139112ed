/*
 * Reacts to a package broadcast. When the intent's data string contains SECURE_PHONE_PACKAGE
 * anywhere, every stored SIP profile is removed, including the two-second pause inside
 * removeAllProfiles, which runs on the receiver's thread.
 */
package pl.meldetro.securevoice.ui.accounts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.meldetro.securephone.android.MLog;

public class SecurePhoneRemovedBroadcastReciever extends BroadcastReceiver {

    private static final String SECURE_PHONE_PACKAGE = "pl.meldetro.securephone";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData().toString().contains(SECURE_PHONE_PACKAGE)) {
            AccountsManager.getInstance().removeAllProfiles();
            MLog.i("BroadcastReciever", "SecurePhone application has been removed or cleaned up");
        }
    }
}
