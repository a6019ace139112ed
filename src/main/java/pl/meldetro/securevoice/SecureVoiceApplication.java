/*
 * Acts as the process-wide application object. It publishes itself and its context through static
 * getters, registers broadcast receivers at startup, attaches SipNotifier to SipConnectionManager,
 * and registers a license callback with the remote configuration provider. SIP start is gated:
 * setSecurePhoneServiceValidated(true) starts it only when own certificates exist, and the
 * sipServiceStarted flag stops startSipService from starting and binding twice until
 * SipServiceConnection or comeBackAfterLogout clears the flag. unregisterReceivers and
 * comeBackAfterLogout form a pair, and receiversRegistered records which of them ran last.
 */
package pl.meldetro.securevoice;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.support.multidex.MultiDexApplication;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.remote.ClientInfo;
import pl.meldetro.securephone.remote.client.RemoteConfigurationProvider;
import pl.meldetro.securevoice.api.ISipService;
import pl.meldetro.securevoice.plugins.telephony.CallHandler;
import pl.meldetro.securevoice.service.DeviceStateReceiver;
import pl.meldetro.securevoice.service.OutgoingCall;
import pl.meldetro.securevoice.service.RestartSipServiceBroadcastReceiver;
import pl.meldetro.securevoice.service.SipNotifier;
import pl.meldetro.securevoice.service.SipService;
import pl.meldetro.securevoice.ui.accounts.SecurePhoneRemovedBroadcastReciever;
import pl.meldetro.securevoice.utils.CallLogSettings;
import pl.meldetro.securevoice.utils.CertUtils;
import pl.meldetro.securevoice.utils.KeystoreEventsReceiver;
import pl.meldetro.securevoice.utils.SecurePhonePackageReceiver;

public class  SecureVoiceApplication extends MultiDexApplication
{
  private static final String TAG = "SecureVoiceApplication";
  /**
   * Set by the constructor, so getInstance() returns null only before the framework has created
   * the application.
   */
  private static SecureVoiceApplication instance = null;
  
  /**
   * Filled in onCreate; getContext() throws until then.
   */
  private static Context appContext = null;

  private boolean securePhoneServiceValidated = false;

  /**
   * Guards startSipService against a repeated start and bind; markSipServiceStopped clears it.
   */
  private boolean sipServiceStarted = false;

  /**
   * Binder proxy stored by SipServiceConnection, and null until the service connects.
   */
  private ISipService sipService = null;

  /**
   * The same connection instance is passed to every bindService call made by startSipService.
   */
  private ServiceConnection sipServiceConnection = new SipServiceConnection(this);

  @Override
  public boolean bindService(Intent service, ServiceConnection conn, int flags)
  {
    // Overridden only to log each bind request before delegating.
    MLog.i(TAG, "bindService(" + service + ", " + conn + ", " + flags + ")");
    return super.bindService(service, conn, flags);
  }
  

  @Override
  public void onCreate() {
    MLog.i(TAG, "onCreate(), " + this);
    super.onCreate();
    // The static context is set only when it is still unset, so the first stored context is kept
    // for the life of the process.
    if(appContext == null)
      appContext = getApplicationContext();
    
      // Receivers are registered before the license callback, so the restart action that
      // LicenseListener may broadcast already has a receiver.
      registerReceivers();
    MLog.i(TAG, "Checking " + this.getExternalCacheDir() + " ...");

    // LicenseClientCallback registers a license listener once connected and rebinds on disconnect.
    RemoteConfigurationProvider.register(this, new LicenseClientCallback(this));
    listenToConnection();
  }

  /** The status notification follows the connection manager. */
  private void listenToConnection() {
    SipConnectionManager.getInstance();

    SipNotifier notifier = SipNotifier.getInstance(this);
    // One notifier instance receives both status events and state events.
    SipConnectionManager.getInstance().addStatusListener(notifier);
    SipConnectionManager.getInstance().addStateListener(notifier);
  }

  /**
   * The way back in after a logout: the quit flag is cleared, and where the logout was in this
   * process, what LogoutReceiver removed is there again and SIP may start again.
   */
  public void comeBackAfterLogout() {
    new CallLogSettings(this).setBoolean("has_been_quit", false);
    // While receivers are still registered, nothing is re-registered and the started flag is left
    // alone, which avoids duplicate receivers and listeners.
    if (!receiversRegistered) {
      registerReceivers();
      listenToConnection();
      // Clears sipServiceStarted so that a later startSipService call starts and binds again.
      markSipServiceStopped();
    }
  }

  public static SecureVoiceApplication getInstance() {
	  return instance;
  }

  public SecureVoiceApplication() {
    MLog.i(TAG, "SecureVoiceApplication(), " + this);
    // Assigned in the constructor, which runs before onCreate, so getInstance works as soon as the
    // framework creates the object.
    instance = this;
  }

  /**
   * Kept as fields so that unregisterReceivers can remove the exact instances that were
   * registered.
   */
  BroadcastReceiver packageReceiver;
  BroadcastReceiver keystoreReceiver;
  BroadcastReceiver deviceStateReceiver;
  BroadcastReceiver outgoingCallReceiver;
  BroadcastReceiver callHandlerReceiver;
  BroadcastReceiver removedReceiver;
  BroadcastReceiver restartReceiver;
  /**
   * True between registerReceivers and unregisterReceivers; comeBackAfterLogout reads it.
   */
  private boolean receiversRegistered = false;

  private void registerReceivers() {
    // Register package installed/uninstalled tracker
    packageReceiver = new SecurePhonePackageReceiver();
    IntentFilter packageReceiverFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
    packageReceiverFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
    // Package added and removed broadcasts carry a package data URI, and they match only a filter
    // that declares that scheme.
    packageReceiverFilter.addDataScheme("package");
    registerReceiver(packageReceiver, packageReceiverFilter);
    // Register receiver for storage events
    keystoreReceiver = new KeystoreEventsReceiver();
    registerReceiver(keystoreReceiver, new IntentFilter("pl.meldetro.securephone.android.activity.certmanager.ACTION_STORE_CHANGED"));

    // Create and register DeviceStateReceiver for device state listeners
    deviceStateReceiver = new DeviceStateReceiver();
    // Connectivity and boot intents carry no data, so they would not match a filter with a data
    // scheme. That is why this receiver is registered a second time, with a separate filter, for
    // the package actions.
    IntentFilter deviceStateReceiverFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    deviceStateReceiverFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
    registerReceiver(deviceStateReceiver, deviceStateReceiverFilter);
    // Register also for package installation events.
    IntentFilter deviceStateReceiverFilter2 = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
    deviceStateReceiverFilter2.addAction(Intent.ACTION_PACKAGE_REMOVED);
    deviceStateReceiverFilter2.addDataScheme("package");
    registerReceiver(deviceStateReceiver, deviceStateReceiverFilter2);

    // Create and register a BroadcastReceiver for outgoing calls.
    outgoingCallReceiver = new OutgoingCall();

    IntentFilter outgoingCallReceiverFilter = new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL);
    // Priority 0 sets this receiver's place in the ordered outgoing-call broadcast.
    outgoingCallReceiverFilter.setPriority(0);
    // Only senders holding CALL_PHONE can deliver to this receiver.
    registerReceiver(outgoingCallReceiver, outgoingCallReceiverFilter, "android.permission.CALL_PHONE", null);

    callHandlerReceiver = new CallHandler();
    IntentFilter callRequestReceiverFilter = new IntentFilter("pl.meldetro.securevoice.phone.action.HANDLE_CALL");
    // Senders must hold PROCESS_OUTGOING_CALLS.
    registerReceiver(callHandlerReceiver, callRequestReceiverFilter, "android.permission.PROCESS_OUTGOING_CALLS", null);

    removedReceiver = new SecurePhoneRemovedBroadcastReciever();
    IntentFilter removedReceiverFilter = new IntentFilter(Intent.ACTION_PACKAGE_DATA_CLEARED);
    removedReceiverFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
    removedReceiverFilter.addDataScheme("package");
    registerReceiver(removedReceiver, removedReceiverFilter);

    restartReceiver = new RestartSipServiceBroadcastReceiver();
    IntentFilter restartReceiverFilter=new IntentFilter("action.securevoice.RESTART_SIP_SERVICE");
    // Both restart actions, including the one LicenseListener sends, reach the same receiver.
    restartReceiverFilter.addAction("pl.meldetro.securevoice.service.ACTION_SIP_REQUEST_RESTART");
    registerReceiver(restartReceiver,restartReceiverFilter);
    receiversRegistered = true;
    MLog.i(TAG, "Receivers registered");

  }

  public void unregisterReceivers() {
    // Each call goes through the override below, which skips null fields and logs a receiver that
    // is not registered. Calling this twice therefore does not throw.
    unregisterReceiver(packageReceiver);
    unregisterReceiver(keystoreReceiver);
    unregisterReceiver(deviceStateReceiver);
    unregisterReceiver(outgoingCallReceiver);
    unregisterReceiver(callHandlerReceiver);
    unregisterReceiver(removedReceiver);
    unregisterReceiver(restartReceiver);
    receiversRegistered = false;
    // Also releases the connection manager, which is why comeBackAfterLogout attaches the notifier
    // listeners again.
    SipConnectionManager.release();
  }


  @Override
  public void unregisterReceiver(BroadcastReceiver receiver) {
    // A null receiver is ignored, and an IllegalArgumentException for a receiver that is not
    // registered is logged instead of thrown.
    if(receiver != null) {
      try {
        super.unregisterReceiver(receiver);
      } catch (IllegalArgumentException e) {
        MLog.i(TAG, "Failed to unregister receiver " + receiver, e);
      }
    }
  }

  public ServiceConnection getSipServiceConnection() {
    return sipServiceConnection;
  }

  public ISipService getSipService() {
    return sipService;
  }

  public void setSipService(ISipService sipService) {
    // Logs the method name at stack index 3 together with the new and the old service.
    MLog.i(TAG, Thread.currentThread().getStackTrace()[3].getMethodName() + " -> setSipService(" + sipService + "); // old service: " + this.sipService);
    this.sipService = sipService;
  }

  public static Context getContext() {
    // Throws until onCreate has stored the context.
    if(appContext == null)
      throw new NullPointerException("SecureVoiceApplication.CONTEXT == null");
    return appContext;
  }

  public static String getAppName(Context context) {

    PackageInfo packageInfo = CallLogSettings.getPackageInfo(context);

    // With package info, versionName 2.1 and versionCode 5 give SecureVoice 2.1.5. Without it,
    // only the bare name is returned.
    if (packageInfo != null) {
      return "SecureVoice " + packageInfo.versionName + "." + packageInfo.versionCode;
    } else {
      return "SecureVoice";
    }
  }

  public static String getUserAgent(Context context) {
    PackageInfo packageInfo = CallLogSettings.getPackageInfo(context);

    // With package info, versionName 2.1 gives mySecureVoice/Android/2.1. Without it, the fixed
    // version 0.0.0 is used.
    if (packageInfo != null) {
      return "mySecureVoice/Android/" + packageInfo.versionName;
    } else {
      return "mySecureVoice/Android/0.0.0";
    }
  }

  public static String getSupportEmail()
  {
    return "support@vendor.example";
  }


  public boolean isSecurePhoneServiceValidated() {
    return securePhoneServiceValidated;
  }

  public void setSecurePhoneServiceValidated(boolean securePhoneServiceValidated) {
    MLog.d(TAG, "setSecurePhoneServiceValidated " + securePhoneServiceValidated);
    this.securePhoneServiceValidated = securePhoneServiceValidated;
    // SIP is started only for a true value with own certificates present. A false value only
    // clears the flag and does not stop a running service.
    if(this.securePhoneServiceValidated && CertUtils.getOwnCertificates() != null) {
      startSipService();
    }
  }

  /**
   * Synchronized together with the flag, so concurrent callers start and bind at most once until
   * markSipServiceStopped.
   */
  public synchronized void startSipService() {
    if(!sipServiceStarted) {
      MLog.i(TAG, "Starting SIP service...");
      sipServiceStarted = true;
      Intent intent = new Intent(this, SipService.class);
      // Passes the application class to the service as the outgoing_activity component extra.
      intent.putExtra("outgoing_activity", new ComponentName(this, SecureVoiceApplication.class));
      getContext().startService(intent);
      // The service is both started and bound, and BIND_AUTO_CREATE creates it if needed. The
      // binder arrives later, in SipServiceConnection.onServiceConnected.
      bindService(intent, sipServiceConnection, Context.BIND_AUTO_CREATE);
    } else {
      MLog.i(TAG, "Not starting SIP service (already done)...");
    }
  }

  public void markSipServiceStopped()
  {
    // Lets the next startSipService call start and bind again.
    sipServiceStarted = false;
  }

  public static ClientInfo getClientInfo() {
    // A new ClientInfo with argument 2 is built on every call.
    return new ClientInfo(2);
  }
	
}
