/*
 * Handles two kinds of broadcast. For the reveal action, it initializes the licensing helper with
 * the application context and sends a logout broadcast if the has_been_quit flag is set. For any
 * other intent whose data string equals the securephone package URI, ignoring case, it terminates
 * the process.
 */
package pl.meldetro.securevoice.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.SecureVoiceApplication;

public class SecurePhonePackageReceiver extends BroadcastReceiver
{
    private final static String REVEAL_ACTION = "pl.meldetro.securephone.license.lvl.REVEAL_YOURSELF";
    private final static String LOG_TAG = "LvlReqReceiver";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        if (REVEAL_ACTION.equals(action))
        {
            LicensingHelper licensingHelper = LicensingHelper.getInstance();
            licensingHelper.init(SecureVoiceApplication.getContext());
            sendLogoutIfQuit(context);
        }
        else if (intent.getDataString().equalsIgnoreCase("package:pl.meldetro.securephone"))
        {
            // The process ends here, so the debug log below is never written for this case.
            System.exit(0);
        }
        MLog.d(LOG_TAG, "received intent with action " + action);
    }

    private void sendLogoutIfQuit(Context context)
    {
        CallLogSettings settings = new CallLogSettings(context);
        // The flag is read through CallLogSettings, and the logout broadcast is sent only when it
        // is true.
        boolean hasBeenQuit = settings.getFlag("has_been_quit");
        if (hasBeenQuit)
        {
            context.sendBroadcast(new Intent("pl.meldetro.securevoice.service.LogoutReceiver.LOGOUT"));
        }
    }
}
