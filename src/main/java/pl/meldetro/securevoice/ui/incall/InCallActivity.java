/*
 * Runs the full-screen call screen, shown over the lock screen. It binds to SipService and
 * registers one CallStateReceiver both for the CALL_CHANGED and MEDIA_CHANGED broadcasts and as a
 * status listener on SipConnectionManager. Call-state codes arrive through applyCallState,
 * onSessionUpdate and refreshMediaState, and they switch between the incoming glow pad and the
 * in-call controls. Key presses, control clicks, activity results and the trigger-action extra all
 * go through callActionListener with the current session, which is read fresh from
 * SipConnectionManager each time. onDestroy undoes each registration made in onCreate.
 */
package pl.meldetro.securevoice.ui.incall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.sebastianopoggi.ui.GlowPadBackport.GlowPadView;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.contacts.AddNewContactDialog;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.SipConnectionManager;
import pl.meldetro.securevoice.api.ISipService;
import pl.meldetro.securevoice.api.MediaState;
import pl.meldetro.securevoice.api.NumberFormatter;
import pl.meldetro.securevoice.api.SipCallSession;
import pl.meldetro.securevoice.broadcast.ContactSecureStatusUpdater;
import pl.meldetro.securevoice.service.SipService;
import pl.meldetro.securevoice.ui.SecureVoiceBlockerActivity;
import pl.meldetro.securevoice.ui.contacts.ContactItem;
import pl.meldetro.securevoice.ui.contacts.ContactsManager;
import pl.meldetro.securevoice.utils.CertUtils;
import pl.meldetro.securevoice.widgets.ColorTriangle;

public class InCallActivity extends SecureVoiceBlockerActivity {

    static final String TAG = MLog.getC(InCallActivity.class);
    private static final int QUIT_DELAY_MS = 3 * 1000;
    public static final int REQUEST_CODE_CALL_ACTION = 11412;
    private static final String EXTRA_INCOMING_CALL = "incoming_call";
    public static final String EXTRA_TRIGGER_ACTION = "trigger_action";
    public static final String EXTRA_REMOTE_CONTACT = "remote_contact";

    /**
     * Starts true and is cleared by an outgoing-contact extra, an ongoing call, answering or
     * declining. It is saved and restored across recreation, and decides which of the glow pad or
     * controls is visible.
     */
    private boolean incomingCall = true;

    /**
     * Set and cleared only by ActivityServiceConnection. It is null until the bind completes, so
     * every service call checks it first.
     */
    ISipService sipService;

    /**
     * Guarded by the synchronized scheduleQuit and cancelQuit, so at most one quit thread is
     * started by this activity.
     */
    Thread quitThread;

    /**
     * Resolved from the remote-contact extra in onCreate, or lazily on the first session update
     * when still null.
     */
    private ContactItem contact;

    private ServiceConnection serviceConnection = new ActivityServiceConnection(this);

    InCallControls controls;

    private Chronometer elapsedTimer;
    CallStateReceiver callStateReceiver;

    private GlowPadView glowPad;
    private PingHandler glowPadController;

    CallActionListener callActionListener;

    private ProximityManager proximityManager;

    /**
     * Read by refreshMediaState; a null value leaves the control buttons unchanged.
     */
    MediaState mediaState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MLog.d(TAG, "onCreate() " + savedInstanceState);
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        setContentView(R.layout.incall_screen);

        // The service is bound before the UI is wired, but sipService stays null until
        // onServiceConnected runs, so early actions skip service calls.
        bindService(new Intent(this, SipService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);

        // The restored flag is read first so that a remote-contact extra below can still override
        // it to outgoing.
        if (savedInstanceState != null) {
            incomingCall = savedInstanceState.getBoolean(EXTRA_INCOMING_CALL, incomingCall);
        }

        final String remoteContact = getIntent().getStringExtra(EXTRA_REMOTE_CONTACT);
        if (!TextUtils.isEmpty(remoteContact)) {
            contact = ContactsManager.getInstance().getContact(remoteContact);
            showContact(contact);
            incomingCall = false;
        }

        elapsedTimer = (Chronometer) findViewById(R.id.elapsedTime);

        controls = (InCallControls) findViewById(R.id.inCallTouchControls);

        glowPad = (GlowPadView) findViewById(R.id.incomingCallGlowPad);
        // The ping controller must exist before setupGlowPad, which starts pinging and calls
        // refreshIncomingState; that in turn needs controls, found just above.
        glowPadController = new PingHandler(glowPad);
        setupGlowPad(glowPad);

        callStateReceiver = new CallStateReceiver(this);
        SipConnectionManager.getInstance().addStatusListener(callStateReceiver);

        // The receiver is registered before the current call is read below, so a change arriving
        // after that snapshot still reaches it.
        registerReceiver(callStateReceiver,
                new IntentFilter("pl.meldetro.securevoice.service.CALL_CHANGED"));
        registerReceiver(callStateReceiver,
                new IntentFilter("pl.meldetro.securevoice.service.MEDIA_CHANGED"));

        // Replays the existing call into the receiver: direction first (2 or 1), then 5 if it is
        // already ongoing, with incomingCall cleared so the controls show instead of the glow pad.
        SipCallSession sipCallSession = SipConnectionManager.getInstance().getCurrentCall();
        if (sipCallSession != null) {
            // 2: incoming, 1: outgoing
            callStateReceiver.onResult(sipCallSession.isIncoming() ? 2 : 1);
            if (sipCallSession.isOngoing()) {
                incomingCall = false;
                callStateReceiver.onResult(5);
            }
        }

        // The connection manager's status code is fed in last so the receiver ends on the
        // manager's current status.
        callStateReceiver.onResult(SipConnectionManager.getInstance().getStatusCode());

        callActionListener = new CallActionHandler(this);
        controls.setCallListener(callActionListener);

        proximityManager = new ProximityManager(this, new NullProximityCallback(this));
        proximityManager.start();

        // Records the contact as last contacted using the certificate found for its repository; an
        // empty repository skips the update.
        if (contact != null && !contact.repository.isEmpty()) {
            ContactSecureStatusUpdater.updateLastContacted(this,
                    CertUtils.findOthersCertificateById(contact.repository));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // -1 means no action was requested. The extra is removed after running so a later resume
        // of the same intent does not repeat it.
        int action = getIntent().getIntExtra(EXTRA_TRIGGER_ACTION, -1);
        if (action != -1) {
            callActionListener.onCallAction(action, currentSession());
            getIntent().removeExtra(EXTRA_TRIGGER_ACTION);
        }
    }

    @Override
    protected void onDestroy() {
        MLog.d(TAG, "onDestroy()");
        // Unbinding throws if no binding is held, so the failure is swallowed to let the rest of
        // teardown run.
        try {
            unbindService(serviceConnection);
        } catch (Exception e) {
            // Ignored when the service is not bound
        }

        // The proximity manager is stopped before its wake lock is released. The receiver is then
        // removed from both places it was registered in onCreate.
        proximityManager.stop();
        proximityManager.releaseWakeLock(0);
        unregisterReceiver(callStateReceiver);
        SipConnectionManager.getInstance().removeStatusListener(callStateReceiver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results: RESULT_CANCELED shows a toast and runs action 3, 3 answers the current call if
        // there still is one, 1 runs action 3, and any other code does nothing.
        switch (requestCode) {
            case REQUEST_CODE_CALL_ACTION: {
                try {
                    MLog.d(TAG, "Answer call (onActivityResult) resultCode:" + resultCode);
                    if (resultCode == Activity.RESULT_CANCELED)
                    {
                        Toast.makeText(this, R.string.incall_contact_added, Toast.LENGTH_LONG)
                                .show();
                        callActionListener.onCallAction(3, currentSession());
                    } else if (3 == resultCode && currentSession() != null) {
                        // prepareCallAnswer runs before answer, for the same call id. With no
                        // current call left, the late answer is ignored.
                        int callId = currentSession().getCallId();
                        sipService.prepareCallAnswer(callId);
                        sipService.answer(callId, 200);
                    } else if (1 == resultCode) {
                        callActionListener.onCallAction(3,
                                currentSession());
                    }
                } catch (RemoteException e) {
                    MLog.w(TAG, "Failed to answer", e);
                }
                // RemoteException from either service call is only logged; no retry is made and
                // the activity stays open.
                break;
            }

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        MLog.d(TAG, "onRestoreInstanceState" + savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
        // getBoolean with no default yields false when the key is missing, unlike onCreate, which
        // keeps the current value.
        incomingCall = savedInstanceState.getBoolean(EXTRA_INCOMING_CALL);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        MLog.d(TAG, "onSaveInstanceState" + outState);
        if (outState == null) {
            outState = new Bundle();
        }
        // Written before super so the flag is part of the bundle the framework stores.
        outState.putBoolean(EXTRA_INCOMING_CALL, incomingCall);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        MLog.d(TAG, "onNewIntent" + intent);
        // Replacing the intent lets onResume see a trigger action carried by a relaunch of this
        // already-running activity.
        this.setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        MLog.d(TAG, "Key down : " + keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_CALL:
                callActionListener.onCallAction(2, currentSession());
                break;
            case KeyEvent.KEYCODE_ENDCALL:
                callActionListener.onCallAction(3, currentSession());
                break;
            // Consumed with no effect, so the default search handling never runs during a call.
            case KeyEvent.KEYCODE_SEARCH:
                break;
            case KeyEvent.KEYCODE_BACK:
                // Back sends the user to the home screen in a new task instead of finishing this
                // activity.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
                MLog.d(TAG, "onKeyDown: Volume button pressed");
                // Adjust the volume on this session.
                final int direction = (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ? -1 : 1);
                final SipCallSession session = currentSession();
                // Outcomes: with a session and service bound, the volume is adjusted; with no
                // service, the key is consumed with no effect; only with no session but a bound
                // service does the default key handling run.
                if (session != null || sipService == null) {
                    if (sipService != null) {
                        try {
                            sipService.adjustVolume(session, direction, 1);
                        } catch (RemoteException e) {
                            MLog.e(TAG, "Can't adjust volume", e);
                        }
                    }
                    break;
                }
                handled = super.onKeyDown(keyCode, event);
                break;
            default:
                handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Reapplies the stored flag so the views match incomingCall after a state change that does not
     * itself decide direction.
     */
    private void refreshIncomingState() {
        setIncomingState(incomingCall);
    }

    private void setIncomingState(boolean isIncoming) {
        incomingCall = isIncoming;
        // The controls become INVISIBLE, keeping their layout space, while the glow pad becomes
        // GONE, releasing its space.
        controls.setVisibility(isIncoming ? View.INVISIBLE : View.VISIBLE);
        glowPad.setVisibility(isIncoming ? View.VISIBLE : View.GONE);
        if (!isIncoming) {
            glowPadController.stopPinging();
        }
    }

    /**
     * State 1 shows the controls, 2 shows the glow pad, 3 to 5 reapply the stored flag, and any
     * other code leaves the views as they are.
     */
    void applyCallState(int callState) {
        switch (callState) {
            case 1:
                setIncomingState(false);
                break;
            case 2:
                setIncomingState(true);
                break;
            case 3:
            case 4:
            case 5:
                refreshIncomingState();
                break;
        }
    }

    /**
     * Besides the timer, this fills in the caller once: the session's remote contact is normalized
     * and looked up only while contact is still null.
     */
    void onSessionUpdate(int callState) {
        updateCallTimer(callState);
        if (contact == null) {
            SipCallSession session = currentSession();
            if (session != null) {
                String remoteContact = session.getRemoteContact();
                contact = ContactsManager.getInstance().getContact(
                        NumberFormatter.normalize(remoteContact, false));
                showContact(contact);
            }
        }
    }

    private void showContact(ContactItem contact) {
        if (contact != null) {
            String phoneNumber = contact.address;
            String name = contact.displayName;
            Uri imagePath = contact.getPhotoUri();
            // With no display name, the address moves into the name field and the number view is
            // hidden, so the same text is not shown twice.
            if (TextUtils.isEmpty(name)) {
                name = phoneNumber;
                phoneNumber = null;
                findViewById(R.id.phoneNumber).setVisibility(View.INVISIBLE);
            }
            ((TextView) findViewById(R.id.name)).setText(name);
            ((TextView) findViewById(R.id.phoneNumber)).setText(phoneNumber);
            if (imagePath != null) {
                ((ImageView)findViewById(R.id.photo)).setImageURI(imagePath);
            }
            // Statuses not matched below keep the no-certificate color. OK maps to the ok color,
            // REVOKED to the revoked color, and the four uncertain statuses to the warning color.
            int colorId = R.color.cert_status_no_cert;
            switch (contact.getCertStatus()) {
                case OK:
                    colorId = R.color.cert_status_ok;
                    break;
                case REVOKED:
                    colorId = R.color.cert_status_revoked;
                    break;
                case EXPIRED:
                case UNKNOWN:
                case WARNING:
                case VALIDATING:
                    colorId = R.color.cert_status_warning;
                    break;
                case NO_CERT:
                    colorId = R.color.cert_status_no_cert;
                    break;
            }
            ((ColorTriangle) findViewById(R.id.cert_status)).setColor(getResources().getColor(colorId));
        }
    }

    private void updateCallTimer(int callState) {
        SipCallSession session = currentSession();
        // With no current call the timer is stopped and hidden, whatever the state code.
        if (session == null) {
            elapsedTimer.stop();
            elapsedTimer.setVisibility(View.INVISIBLE);
            return;
        }

        switch (callState) {
            case 1:
            case 2:
            case 3:
            case 4:
                elapsedTimer.setVisibility(View.INVISIBLE);
                break;
            // The chronometer's base is set to the session's connect start, so the elapsed time
            // counts from connection rather than from when this screen opened.
            case 5:
                MLog.v(TAG, "we start the timer now ");
                elapsedTimer.setBase(session.getConnectStart());
                elapsedTimer.start();
                elapsedTimer.setVisibility(View.VISIBLE);
                break;
            // States 6 and 0 freeze the timer but keep it visible, so the final duration stays on
            // screen. Codes not listed leave the timer untouched.
            case 6:
                elapsedTimer.stop();
                elapsedTimer.setVisibility(View.VISIBLE);
                break;
            case 0:
                elapsedTimer.stop();
                elapsedTimer.setVisibility(View.VISIBLE);
                break;
        }

    }

    private void setupGlowPad(GlowPadView glowPad) {
        glowPad.setOnTriggerListener(new CallPadTriggerListener(this));
        glowPadController.startPinging();
        refreshIncomingState();
    }

    /**
     * Not cached: each caller gets whatever call the connection manager holds at that moment,
     * which may be null.
     */
    final SipCallSession currentSession() {
        return SipConnectionManager.getInstance().getCurrentCall();
    }

    /**
     * The UI flag and pinging are cleared even when the service is unbound. prepareAnswer runs on
     * this thread, and the answer itself runs on a separate thread through AnswerCallTask.
     */
    void answerCall(SipCallSession session) {
        incomingCall = false;
        glowPadController.stopPinging();
        try {
            if (sipService != null) {
                sipService.prepareAnswer();
                new Thread(new AnswerCallTask(this, session)).start();
            }
        } catch (RemoteException e) {
            MLog.e(TAG, "Was not able to call service method", e);
        }
    }

    void showAddContactDialog(byte[] cert) {
        List<byte[]> certs = new ArrayList<byte[]>();
        certs.add(cert);
        // The single certificate is wrapped in a fresh list and passed with a null first argument.
        // commitAllowingStateLoss lets the dialog be added even after the instance state has been
        // saved.
        DialogFragment newFragment = AddNewContactDialog.newInstance(null,
                new ArrayList<byte[]>(certs));
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(newFragment, "");
        ft.commitAllowingStateLoss();
    }

    /**
     * Hangs up with code 0 using the given session's call id, so the session must be non-null
     * whenever the service is bound.
     */
    void declineCall(SipCallSession session) {
        incomingCall = false;
        glowPadController.stopPinging();
        if (sipService != null) {
            try {
                sipService.hangup(session.getCallId(), 0);
            } catch (RemoteException e) {
                MLog.e(TAG, "Was not able to call service method", e);
            }
        }
    }

    /**
     * A second call while a quit thread exists only logs, so at most one QuitActivityTask is
     * started.
     */
    final synchronized void scheduleQuit() {
        if (quitThread == null) {
            MLog.d(TAG, "Scheduling quit");
            quitThread = new Thread(new QuitActivityTask(this));
            quitThread.start();
        } else {
            MLog.d(TAG, "Quit already scheduled");
        }
    }

    /**
     * Interrupts the quit thread but leaves the field set.
     */
    final synchronized void cancelQuit() {
        if (quitThread != null) {
            quitThread.interrupt();
        }
    }

    /**
     * Called from RefreshRunnable on the UI thread after the service connects.
     */
    final void refreshMediaState() {
        controls.updateMediaState(mediaState);
    }

}
