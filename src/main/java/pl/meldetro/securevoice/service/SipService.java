/*
 * Android service hosting the SIP stack. All stack work is meant to run on one static worker
 * thread: tasks are posted through TaskHandler, the accounts observer runs on the worker looper,
 * and binder calls that change the stack wait until the worker has run them. onCreate and each
 * start command post a restart task, onDestroy posts a destroy task, and the binder's stop posts a
 * stop task. The SipService2 instance is created lazily on the worker and shared with the phone
 * call state listener through callStateHandler.
 */
package pl.meldetro.securevoice.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.api.ISipService;
import pl.meldetro.securevoice.api.MediaState;
import pl.meldetro.securevoice.api.SipCallSession;
import pl.meldetro.securevoice.api.SipProfile;
import pl.meldetro.securevoice.api.SipProfileState;
import pl.meldetro.securevoice.pjsip.SipService2;

/**
 * The SIP service: owns the worker thread on which the SIP stack runs its tasks, keeps the stored
 * accounts registered, and answers the app through the ISipService binder.
 */
public class SipService extends Service {
    private static final String TAG = "SIP SRV";
    /**
     * Delay in milliseconds between registration checks in checkActivation.
     */
    private static final long ACTIVATION_CHECK_PERIOD = 5000;

    /**
     * Shared by every service instance, so a re-created service reuses the thread while it is
     * alive.
     */
    private static HandlerThread workerThread;
    /** Told of the phone's GSM call state. */
    static SipService2 callStateHandler;

    final Collection<Runnable> taskTracker = Collections.synchronizedList(new ArrayList<Runnable>());
    SipService2 sipStack;
    private TaskHandler taskHandler;
    SipServiceHandler serviceHandler;
    private PhoneCallStateListener phoneStateListener;
    private ContentObserver accountsObserver;
    private boolean activationCheck = false;

    static synchronized Looper getWorkerLooper() {
        // A dead or never started thread is replaced, so callers always get a looper of a running
        // thread.
        if (workerThread == null || !workerThread.isAlive()) {
            workerThread = new HandlerThread("SipService worker");
            workerThread.start();
        }
        return workerThread.getLooper();
    }

    TaskHandler getTaskHandler() {
        return taskHandler;
    }

    private void checkWorkerThread() throws WrongThreadException {
        // Stack methods throw when called from any other thread, including the main thread.
        if (Looper.myLooper() != getWorkerLooper()) {
            throw new WrongThreadException(this);
        }
    }

    void startSipStack() throws WrongThreadException {
        checkWorkerThread();
        // Created once and kept across restarts; callStateHandler is set at the same moment so GSM
        // call events reach the same instance.
        if (sipStack == null) {
            sipStack = new SipService2(this);
            callStateHandler = sipStack;
        }
        sipStack.start();
    }

    boolean stopSipStack() throws WrongThreadException {
        checkWorkerThread();
        // Without an instance, the static stopStack still destroys pjsua and deletes the status
        // rows.
        return sipStack != null ? sipStack.stop() : SipService2.stopStack(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MLog.i(TAG, "--- SIP SERVICE CREATED ---");
        taskHandler = new TaskHandler(this);
        serviceHandler = new SipServiceHandler(this);
        phoneStateListener = new PhoneCallStateListener(this);
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        // The observer's handler runs on the worker looper, so syncAccounts runs on the stack's
        // thread.
        accountsObserver = new ContentObserver(new Handler(getWorkerLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                // Account changes are ignored while there is no stack or the controller has
                // suspended registration.
                if (sipStack != null && !SipServiceController.isRegistrationSuspended()) {
                    sipStack.syncAccounts();
                }
            }
        };
        // True also reports changes to URIs below ACCOUNT_URI.
        getContentResolver().registerContentObserver(SipProfile.ACCOUNT_URI, true, accountsObserver);
        taskHandler.postTask(new SipServiceRestartTask(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start after a logout or a licence stop starts the stack again, with the accounts
        // observer that a logout removed (finishDbThread).
        getContentResolver().unregisterContentObserver(accountsObserver);
        // Unregistering first keeps a single registration when the observer is still attached.
        getContentResolver().registerContentObserver(SipProfile.ACCOUNT_URI, true, accountsObserver);
        // Restart tasks from onCreate and from each start command queue on the worker and run in
        // order.
        taskHandler.postTask(new SipServiceRestartTask(this));
        // START_STICKY asks the system to re-create the service after it has been killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        getContentResolver().unregisterContentObserver(accountsObserver);
        // Stack teardown is posted to the worker, so it runs after tasks already queued and after
        // onDestroy has returned.
        taskHandler.postTask(new SipServiceDestroyTask(this));
        SecureVoiceApplication.getInstance().markSipServiceStopped();
        super.onDestroy();
    }

    /** Runs a stack operation on the worker thread and waits for it. */
    private Object onWorker(final Runnable operation) {
        // computeResult runs on the worker, and awaitResult blocks the calling thread until it has
        // finished.
        AwaitableServiceTask task = new AwaitableServiceTask(this) {
            @Override
            protected Object computeResult() throws WrongThreadException {
                checkWorkerThread();
                // A missing stack skips the operation without an error to the caller.
                if (sipStack != null) {
                    operation.run();
                }
                return null;
            }
        };
        taskHandler.postTask(task);
        return task.awaitResult();
    }

    /** Registers again every few seconds until the default account is registered. */
    private void checkActivation() {
        // Stops quietly once the check has been switched off or when no stack exists.
        if (!activationCheck || sipStack == null) {
            return;
        }
        SipProfile profile = SipProfile.getProfileFromDbId(this, sipStack.getDefaultAccountId(), null);
        SipProfileState state = sipStack.getAccountState(profile);
        // A 200 in the default account's status row ends the loop.
        if (state != null && state.getStatusCode() == 200) {
            activationCheck = false;
            return;
        }
        // Each round that is not yet registered asks for a new registration, then schedules itself
        // again on the worker after ACTIVATION_CHECK_PERIOD.
        sipStack.reregister(profile);
        new Handler(getWorkerLooper()).postDelayed(new Runnable() {
            public void run() {
                checkActivation();
            }
        }, ACTIVATION_CHECK_PERIOD);
    }

    /**
     * Binder methods run on binder threads; those that act on pjsua go through onWorker, while the
     * rest read or set stack state directly.
     */
    private final ISipService.Stub binder = new ISipService.Stub() {
        public void stop() {
            // Posted without waiting, so stop returns before the stack is down.
            taskHandler.postTask(new SipServiceStopTask(SipService.this));
        }

        public boolean hasPendingCalls() {
            return sipStack != null && sipStack.hasPendingCalls();
        }

        public void finishSipThread() {
            StopCheckAwaitTask task = new StopCheckAwaitTask(SipService.this);
            // Unlike stop, the caller is blocked until the worker has run the stop check.
            taskHandler.postTask(task);
            task.awaitResult();
        }

        public void finishDbThread() {
            // Only the accounts observer is detached; the next onStartCommand attaches it again.
            getContentResolver().unregisterContentObserver(accountsObserver);
        }

        public SipProfileState getAccountState(SipProfile profile) {
            return sipStack == null ? null : sipStack.getAccountState(profile);
        }

        public long getDefaultAccountId() {
            // -1 means no stack or no account at all.
            return sipStack == null ? -1 : sipStack.getDefaultAccountId();
        }

        public SipProfile getAccount(long id) {
            // Read from the database directly, without going through the stack.
            return SipProfile.getProfileFromDbId(SipService.this, id, null);
        }

        public void reregisterAccount(final SipProfile profile) {
            onWorker(new Runnable() {
                public void run() {
                    sipStack.reregister(profile);
                }
            });
        }

        public void setDefaultAccount(int stackId) {
            if (sipStack != null) {
                sipStack.setDefaultAccount(stackId);
            }
        }

        public void removeAllAccounts() {
            onWorker(new Runnable() {
                public void run() {
                    sipStack.removeAllAccounts();
                }
            });
        }

        public void startActivationCheck() {
            // Set before the first check is posted; the check then repeats on the worker until the
            // account is registered.
            activationCheck = true;
            new Handler(getWorkerLooper()).post(new Runnable() {
                public void run() {
                    checkActivation();
                }
            });
        }

        public void setUseBluetooth(boolean on) {
            if (sipStack != null) {
                sipStack.setUseBluetooth(on);
            }
        }

        public void makeCall(final String address, final int accountId) {
            onWorker(new Runnable() {
                public void run() {
                    sipStack.makeCall(address, accountId);
                }
            });
        }

        public void prepareAnswer() {
            if (sipStack != null) {
                sipStack.prepareAnswer();
            }
        }

        public void prepareCallAnswer(int callId) {
            // Prepares the audio the same way whatever call id is given.
            prepareAnswer();
        }

        public void answer(final int callId, final int status) {
            onWorker(new Runnable() {
                public void run() {
                    sipStack.answer(callId, status);
                }
            });
        }

        public void hangup(final int callId, final int status) {
            onWorker(new Runnable() {
                public void run() {
                    sipStack.hangup(callId, status);
                }
            });
        }

        public void adjustVolume(SipCallSession session, int direction, int flags) {
            if (sipStack != null) {
                sipStack.adjustVolume(direction, flags);
            }
        }

        public String getPendingMessage() {
            return sipStack == null ? null : sipStack.getPendingMessage();
        }

        public int getCurrentCallId() {
            return sipStack == null ? SipCallSession.INVALID_ID : sipStack.getCurrentCallId();
        }

        public int getPendingCallId() {
            return sipStack == null ? SipCallSession.INVALID_ID : sipStack.getPendingCallId();
        }

        public void setActiveCall(int callId) {
            if (sipStack != null) {
                sipStack.setActiveCall(callId);
            }
        }

        public void respondToCall(int callId, int code) {
            // Same as answer, with the code sent as the SIP response.
            answer(callId, code);
        }

        public void rejectCall(int callId, int code) {
            hangup(callId, code);
        }

        public MediaState getMediaState() {
            // Without a stack a new default MediaState is returned.
            return sipStack == null ? new MediaState() : sipStack.getMediaState();
        }

        public void setMuted(boolean on) {
            if (sipStack != null) {
                sipStack.setMuted(on);
            }
        }

        public void setSpeakerOn(boolean on) {
            if (sipStack != null) {
                sipStack.setSpeakerOn(on);
            }
        }

        public int getTestResult() {
            // -1 when no stack exists, the same value SipService2 gives for a stopped stack.
            return sipStack == null ? -1 : sipStack.getTestResult();
        }

        public void stopTest() {
            if (sipStack != null) {
                sipStack.stopTest();
            }
        }
    };
}
