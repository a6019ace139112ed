/*
 * Receives binding events for the SIP service that SecureVoiceApplication.startSipService binds.
 * On connect, it wraps the binder as an ISipService proxy, stores it in the application and
 * ensures a default account profile. On disconnect, it only clears the started flag, so a later
 * startSipService will start and bind again.
 */
package pl.meldetro.securevoice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.api.ISipService;
import pl.meldetro.securevoice.ui.accounts.AccountsManager;

class SipServiceConnection implements ServiceConnection {

    final SecureVoiceApplication application;

    SipServiceConnection(SecureVoiceApplication application) {
        this.application = application;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        MLog.i("SecureVoiceApplication", "onServiceConnected(" + name + ", " + service + ")");

        // that's how we get the client side of the IPC connection.
        application.setSipService(ISipService.Stub.asInterface(service));
        // Runs after the proxy has been stored, so getSipService() already returns it at this
        // point.
        AccountsManager.getInstance().ensureDefaultProfile();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        MLog.i("SecureVoiceApplication", "onServiceDisconnected(" + name + ")");
        // The stored sipService proxy is left in place; only the started flag is reset.
        application.markSipServiceStopped();
    }
}
