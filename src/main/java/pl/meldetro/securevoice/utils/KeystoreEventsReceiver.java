/*
 * Reacts to any broadcast it is registered for. It waits 750 ms, forces a contact sync and then,
 * only while the SIP service exists, makes sure a default profile exists and refreshes the service
 * state. If the service is down, the account steps are skipped and a warning is logged.
 */
package pl.meldetro.securevoice.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.service.SipServiceController;
import pl.meldetro.securevoice.ui.accounts.AccountsManager;
import pl.meldetro.securevoice.ui.contacts.ContactsManager;

public class KeystoreEventsReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        MLog.d(MLog.getC(this), "Broadcast received: " + intent);
        try {
            // This sleep blocks onReceive for the full delay. An interrupt is only printed, and
            // processing carries on.
            Thread.sleep(750L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        ContactsManager.getInstance().syncContacts(true);

        if (SecureVoiceApplication.getInstance().getSipService() != null)
        {
            AccountsManager.getInstance().ensureDefaultProfile();
            SipServiceController.refreshState();
        }
        else
        {
            MLog.w(MLog.getC(this), "Sip service is down. Aborted updating contacts state");
        }
    }
}
