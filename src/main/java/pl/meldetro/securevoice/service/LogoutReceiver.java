package pl.meldetro.securevoice.service;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.SipConnectionManager;
import pl.meldetro.securevoice.ui.DialpadActivity;
import pl.meldetro.securevoice.ui.contacts.ContactsManager;
import pl.meldetro.securevoice.utils.CallLogSettings;

/**
 * Handles logout: unregisters plugins, stops the SIP service and finishes the
 * main activities.
 */

public class LogoutReceiver extends BroadcastReceiver {
	public static final String ACTION_LOGOUT = "pl.meldetro.securevoice.service.LogoutReceiver.LOGOUT";



	/**
	 * Every step runs even without a SIP service; only the two service calls are guarded.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// Clear all SipConnectionManagers listeners
		SipConnectionManager.getInstance().clearListeners();

		// Unregister plugins
		Intent unregisterIntent = new Intent("pl.meldetro.securevoice.service.ACTION_OUTGOING_UNREGISTER");
		unregisterIntent.putExtra("outgoing_activity", new ComponentName(context, DialpadActivity.class));
		context.sendBroadcast(unregisterIntent);

		// Clear contacts list
		ContactsManager.getInstance().resetAllContactsStatus();

		// Stop the SIP service
		try {
			// A missing SIP service shows up as a NullPointerException and is only logged, so
			// logout still continues.
			SecureVoiceApplication.getInstance().getSipService().finishSipThread();
			// If finishSipThread throws, finishDbThread is skipped.
			SecureVoiceApplication.getInstance().getSipService().finishDbThread();
		} catch (RemoteException e) {
			MLog.e(MLog.getC(this), e.getMessage());
		} catch (NullPointerException e) {
			MLog.e(MLog.getC(this), "No SIP service");
		}

		// Un-register from system events
		SecureVoiceApplication.getInstance().unregisterReceivers();

		// Mark that user has logged out and finish all main activities
		markQuitAndFinish(context);
		
		// Cancel the ongoing notification
		SipNotifier.peekInstance().cancelOngoingNotification();
	}


	
	/**
	 * Sets a settings flag that user has logged out and broadcasts a request
	 * to finish the main activities.
	 * 
	 * @param context
	 *            Parent {@link Context}
	 */
	private void markQuitAndFinish(Context context) {
		// The quit flag is written before the finish broadcast is sent.
		new CallLogSettings(context).setBoolean("has_been_quit", true);
		context.sendBroadcast(new Intent("pl.meldetro.securevoice.ui.SecureVoiceBlockerActivity.FINISH"));
	}
}
