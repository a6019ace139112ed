/*
 * Lazily created singleton that tracks the connection state, the last status code and the current
 * call. Its constructor registers a profile observer and broadcast receivers, which push
 * ConnectionState values through setState to the state listeners. Status codes arrive through
 * onResult and go to the status listeners. fetchCurrentCall and setCurrentCall cooperate through
 * the shared currentCall and callThread fields: a fetcher thread sleeps until setCurrentCall
 * interrupts it or its wait time runs out. release unregisters what the constructor registered and
 * drops the instance, so the next getInstance builds a fresh one.
 */
package pl.meldetro.securevoice;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.pjsip.pjsua.pjsua;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.api.ISipService;
import pl.meldetro.securevoice.api.SipCallSession;
import pl.meldetro.securevoice.api.SipProfile;
import pl.meldetro.securevoice.api.SipProfileState;
import pl.meldetro.securevoice.pjsip.IntCallback;
import pl.meldetro.securevoice.pjsip.ProfileCallback;
import pl.meldetro.securevoice.ui.accounts.AccountsManager;

/**
 * This class controls and observes global connection state
 *
 */
public class SipConnectionManager implements IntCallback {

    /**
     * Created on the first getInstance and cleared by release; the next getInstance after release
     * constructs and registers a new manager.
     */
    private static SipConnectionManager instance;
    private String TAG = MLog.getC(SipConnectionManager.class);


    /* state tracking */
    private Handler handler = new Handler();
    /**
     * Copy-on-write lists let the notify loops iterate a snapshot, so a listener may add or remove
     * itself from inside a callback without disturbing the loop in progress.
     */
    private List<IntCallback> statusListeners = new CopyOnWriteArrayList<>();
    private List<ProfileCallback> stateListeners = new CopyOnWriteArrayList<>();
    /**
     * Last code passed to onResult; it stays 0 until one arrives.
     */
    private int statusCode = 0;
    /**
     * Package-visible so that ProfileObserver can read it directly; writes should go through
     * setState so listeners are told.
     */
    ConnectionState state = ConnectionState.DISCONNECTED;
    /**
     * Built in the field initializer because the constructor registers it; changes are delivered
     * through the handler, which is bound to the thread that creates the manager.
     */
    private ProfileObserver profileObserver = new ProfileObserver(this, handler);
    private ConnectivityChangeReceiver networkReceiver;
    private BroadcastReceiver accountReceiver;

    /**
     * Current call
     */
    SipCallSession currentCall;

    /** thread waiting for a call update */
    Thread callThread;

    /**
     * Gets instance of manager.
     *
     * @return singleton instance
     */
    public static SipConnectionManager getInstance() {
        if (instance == null) {
            instance = new SipConnectionManager();
        }
        return instance;
    }

    public static void release() {
        if (instance != null) {
            // A single unregisterReceiver call removes the network receiver's registrations under
            // both of its filters.
            SecureVoiceApplication.getContext().unregisterReceiver(instance.networkReceiver);
            SecureVoiceApplication.getContext().unregisterReceiver(instance.accountReceiver);
            SecureVoiceApplication.getContext().getContentResolver().unregisterContentObserver(instance.profileObserver);
            instance = null;
        }

    }

    private SipConnectionManager() {
        ContentResolver resolver = SecureVoiceApplication.getContext().getContentResolver();
        // Passing true also delivers changes made to URIs below the profile URI.
        resolver.registerContentObserver(SipProfile.CONTENT_URI, true, profileObserver);
        networkReceiver = new ConnectivityChangeReceiver(this);
        Context ctx = SecureVoiceApplication.getContext();
        // The same receiver listens to both general connectivity broadcasts and Wi-Fi state
        // broadcasts.
        ctx.registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        ctx.registerReceiver(networkReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
        accountReceiver = new ConnectivityReceiver(this);
        // Account activation is handled by ConnectivityReceiver, which derives LOGGED_IN or
        // LOGGED_OUT from the current account name.
        ctx.registerReceiver(accountReceiver, new IntentFilter("pl.meldetro.securevoice.ui.ACTION_ANY_ACCOUNT_ACTIVATED"));
    }

    public boolean isNetworkConnected() {
        Context ctx = SecureVoiceApplication.getContext();
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // When there is no active network, the result is false rather than an exception.
        return info != null && info.isConnected();
    }

    /**
     * Listeners are notified on every call, even when the new state equals the old one.
     */
    void setState(ConnectionState newState) {
        this.state = newState;
        notifyStateListeners(newState);
    }
    public ConnectionState getState() {
        return state;
    }
    public String getAccountName() {
        // Any exception, such as having no current profile, leaves the empty string, which
        // ConnectivityReceiver treats as logged out.
        String res = "";
        try {
            res= AccountsManager.getInstance().getCurrentProfile().getUsername();
        } catch (Exception ignored) {}
        return res;
    }


    public boolean hasDataConnection() {
        Context ctx = SecureVoiceApplication.getContext();
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return false;
        }
        int type = info.getType();
        // Only mobile network types count. Wi-Fi or any other active type returns false, as does
        // having no active network.
        return type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_MOBILE_DUN ||
                type == ConnectivityManager.TYPE_MOBILE_HIPRI || type == ConnectivityManager.TYPE_MOBILE_MMS ||
                type == ConnectivityManager.TYPE_MOBILE_SUPL;

    }


    /**
     * Returns the stored status code of the first stored profile, or -1 when there is no stored
     * profile or no state for it.
     */
    public int getRegistrationStatus() {
        SipProfile profile = AccountsManager.getInstance().getFirstStoredProfile();
        if (profile != null) {
            SipProfileState state = AccountsManager.getInstance().findProfileState(profile.id);
            if (state != null) {
                return state.getStatusCode();
            }
        }
        return -1;
    }

    /**
     * Check if has an outgoing or incoming active call
     *
     * @return true if a call is ongoing
     */
    public synchronized boolean isCallActive() {
        boolean res = false;
        ISipService service = SecureVoiceApplication.getInstance().getSipService();
        if (service != null) {
            try {
                // The service and the native stack must both report calls. If either reports none,
                // the result stays false.
                if (service.hasPendingCalls() && pjsua.call_get_count() > 0) {
                    res = true;
                }
            } catch (RemoteException e) {
                // A failed remote call is logged and treated as no active call.
                MLog.w(TAG, "no sipstack?", e);
            }

        }
        return res;
    }


    /**
     * Add a listener on any status modification
     *
     * @param stateCallback
     */
    public void addStatusListener(IntCallback stateCallback) {
        // Duplicates, judged by equals, are ignored, so a listener is notified at most once per
        // event.
        if (!statusListeners.contains(stateCallback)) {
            statusListeners.add(stateCallback);
        }
    }

    /**
     * Remove a listener on any status modification
     *
     * @param stateCallback
     */
    public void removeStatusListener(IntCallback stateCallback) {
        statusListeners.remove(stateCallback);
    }


    /**
     * Add a listener on any state modification
     *
     * @param stateCallback
     */
    public void addStateListener(ProfileCallback stateCallback) {
        if (!stateListeners.contains(stateCallback)) {
            stateListeners.add(stateCallback);
        }
    }

    /**
     * Remove a listener on any state modification
     *
     * @param stateCallback
     */
    public void removeStateListener(ProfileCallback stateCallback) {
        stateListeners.remove(stateCallback);
    }

    private void notifyStatusListeners(int status) {
        for (IntCallback listener : statusListeners) {
            listener.onResult(status);
        }
    }
    private void notifyStateListeners(ConnectionState state) {
        for (ProfileCallback listener : stateListeners) {
            listener.onProfile(state);
        }
    }

    public void clearListeners() {
        // Fresh lists are assigned rather than the old ones cleared, and a notify loop already
        // running finishes over its old snapshot.
        stateListeners = new CopyOnWriteArrayList<>();
        statusListeners = new CopyOnWriteArrayList<>();
    }


    @Override
    public void onResult(int status) {
        // Stored before notifying so that listeners calling getStatusCode see the new value.
        statusCode = status;
        notifyStatusListeners(statusCode);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public SipCallSession getCurrentCall() {
        return currentCall;
    }

    /**
     * Synchronized, so concurrent callers run one at a time. A caller with no current call blocks
     * for up to waitTime milliseconds. Example: with currentCall null and waitTime 3000, a
     * setCurrentCall within 3000 ms returns that call at once; otherwise the result is whatever
     * currentCall holds when the sleep ends.
     */
    public synchronized SipCallSession fetchCurrentCall(long waitTime) {

        SipCallSession result;
        if (currentCall != null) {
            result = currentCall;
        } else {
            // wait for an async status update
            CallInfoFetcher fetcher = new CallInfoFetcher(this, waitTime);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // future.get below blocks this thread until the fetcher returns.
            Future future = executor.submit(fetcher);
            // The thread ends once the fetcher is done.
            executor.shutdown();
            try {
                result = (SipCallSession) future.get();
            } catch (InterruptedException e) {
                MLog.w(MLog.getC(this), "Failed to wait for call info", e);
                // An interrupt of the waiting caller and an exception from the fetcher both give a
                // null result.
                result = null;
            } catch (ExecutionException e) {
                MLog.w(MLog.getC(this), "Failed to wait for call info", e);
                result = null;
            }

        }
        return result;
    }




    public void setCurrentCall(SipCallSession call) {
        this.currentCall = call;

        // Wakes a fetcher sleeping in CallInfoFetcher, so fetchCurrentCall returns the new call
        // without waiting out its delay.
        if (callThread != null) {
            callThread.interrupt();
        }
        // Re-sends the unchanged status code so that status listeners learn that the call changed.
        notifyStatusListeners(getStatusCode());
    }

    /**
     * Holds the code saved by pauseStatus; it starts at 0.
     */
    private int savedStatusCode;

    /**
     * Saves the current code for resumeStatus. When record is true it also publishes 100 through
     * onResult, which overwrites statusCode. Example: with status 7, pauseStatus(true) saves 7 and
     * publishes 100, and resumeStatus then publishes 7 again.
     */
    public void pauseStatus(boolean record) {
        savedStatusCode = statusCode;
        if (record) {
            onResult(100);
        }

    }
    public void resumeStatus(boolean active) {
        onResult(savedStatusCode);

    }
}
