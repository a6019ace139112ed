/*
 * Bridge between the pjsua native stack and the app: pjsua calls back into this class for
 * registration, buddy, call and media events, and SipService calls in to add accounts, place and
 * answer calls and steer the audio. Three maps tie pjsua ids to app data: accounts maps database
 * profile ids to pjsua account ids, calls holds one session per pjsua call id, and buddies maps
 * buddy ids to contact addresses. start must succeed before syncAccounts does anything, and stop
 * clears the maps before destroying the stack. The account status rows in the content provider
 * mirror what on_reg_state reports.
 */
package pl.meldetro.securevoice.pjsip;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.CallLog.Calls;
import android.telephony.TelephonyManager;

import org.pjsip.pjsua.Callback;
import org.pjsip.pjsua.pjsua;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Map;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.SipConnectionManager;
import pl.meldetro.securevoice.api.ContactStatus;
import pl.meldetro.securevoice.api.MediaState;
import pl.meldetro.securevoice.api.NumberFormatter;
import pl.meldetro.securevoice.api.SipCallSession;
import pl.meldetro.securevoice.api.SipProfile;
import pl.meldetro.securevoice.api.SipProfileState;
import pl.meldetro.securevoice.db.DBProvider;
import pl.meldetro.securevoice.service.HeadsetButtonReceiver;
import pl.meldetro.securevoice.service.SipNotifier;
import pl.meldetro.securevoice.ui.contacts.ContactsManager;
import pl.meldetro.securevoice.ui.incall.InCallActivity;
import pl.meldetro.securevoice.utils.CallLogSettings;

/**
 * The engine side of the SIP service: drives pjsua for the stored accounts, their calls and their
 * buddies' presence, and feeds what pjsua reports to the rest of the app (account states, the
 * current call, call and media broadcasts, presence, the call log and the missed-call
 * notification).
 */
public class SipService2 extends Callback {
    private static final String TAG = "SipService2";
    public static final String ACTION_CALL_CHANGED = "pl.meldetro.securevoice.service.CALL_CHANGED";
    public static final String ACTION_MEDIA_CHANGED = "pl.meldetro.securevoice.service.MEDIA_CHANGED";
    public static final String ACTION_ANY_ACCOUNT_ACTIVATED = "pl.meldetro.securevoice.ui.ACTION_ANY_ACCOUNT_ACTIVATED";

    private final Context context;
    private boolean started = false;
    /** Stack account id for each account's database id. */
    private final Map<Long, Integer> accounts = new ConcurrentHashMap<Long, Integer>();
    /**
     * Sessions by pjsua call id, filled by bind and on_incoming_call; nothing here removes an
     * entry, so ended sessions stay readable.
     */
    private final Map<Integer, SipCallSession> calls = new ConcurrentHashMap<Integer, SipCallSession>();
    /**
     * Address of each watched buddy by its pjsua buddy id, read back by on_buddy_state.
     */
    private final Map<Integer, String> buddies = new ConcurrentHashMap<Integer, String>();
    /**
     * Database id of the default account, -1 when none is set.
     */
    private volatile long defaultAccountId = -1;
    private volatile int currentCallId = SipCallSession.INVALID_ID;
    /**
     * The incoming call still waiting for an answer, set by on_incoming_call and reset by
     * callEnded when that call ends.
     */
    private volatile int pendingCallId = SipCallSession.INVALID_ID;
    /**
     * The offer text of the latest incoming call, reset together with pendingCallId.
     */
    private volatile String pendingMessage;
    /** The call being placed, until pjsua gives it an id. */
    private volatile SipCallSession placing;
    private final MediaState mediaState = new MediaState();
    private boolean testRunning = false;

    public SipService2(Context context) {
        this.context = context;
    }

    /** Starts pjsua and adds the stored accounts. */
    public boolean start() {
        if (!started) {
            // A non-zero result leaves started false, so a later start tries pjsua.create again.
            if (pjsua.create(this, 0, SecureVoiceApplication.getUserAgent(context)) != 0) {
                return false;
            }
            started = true;
            HeadsetButtonReceiver.setSipService(this);
        }
        // Runs on every start, so a repeated start only adds or drops accounts that changed since
        // the last sync.
        syncAccounts();
        return true;
    }

    /** Stops pjsua; the accounts are no longer in the stack. */
    public static boolean stopStack(Context context) {
        // Static so the service can tear down pjsua without a SipService2 instance; the status
        // rows are deleted because no account is left in the stack.
        pjsua.destroy();
        context.getContentResolver().delete(SipProfile.ACCOUNT_STATUS_URI, null, null);
        HeadsetButtonReceiver.setSipService(null);
        return true;
    }

    public boolean stop() {
        // Cleared before the stack goes, so syncAccounts does nothing until a later start, which
        // then adds every stored account again.
        started = false;
        accounts.clear();
        buddies.clear();
        return stopStack(context);
    }

    /** Adds the stored accounts that are not in the stack and drops the ones no longer stored. */
    public void syncAccounts() {
        if (!started) {
            return;
        }
        List<SipProfile> profiles = SipProfile.getAllProfiles(context, true, DBProvider.ACCOUNT_PROJECTION);
        // Starts as a copy of every known account; each stored profile is taken out, so what
        // remains after the loop is no longer stored.
        Map<Long, Integer> stale = new HashMap<Long, Integer>(accounts);
        for (SipProfile profile : profiles) {
            stale.remove(profile.id);
            if (!accounts.containsKey(profile.id)) {
                SipProfileState state = new SipProfileState(profile);
                // A negative id means pjsua did not add the account; the profile is still mapped,
                // and its status row gets added status -1 instead of 0.
                int accId = pjsua.acc_add(profile.accountId, profile.regUri);
                accounts.put(profile.id, accId);
                state.setStackId(accId);
                state.setAddedStatus(accId >= 0 ? 0 : -1);
                context.getContentResolver().insert(SipProfile.ACCOUNT_STATUS_URI, state.getAsContentValues());
                // The first account added while no default exists becomes the default.
                if (defaultAccountId == -1) {
                    defaultAccountId = profile.id;
                }
                pjsua.acc_set_registration(accId, true);
            }
        }
        for (Map.Entry<Long, Integer> entry : stale.entrySet()) {
            pjsua.acc_del(entry.getValue());
            accounts.remove(entry.getKey());
            // Dropping the default account leaves none until setDefaultAccount or the next added
            // account sets one.
            if (defaultAccountId == entry.getKey()) {
                defaultAccountId = -1;
            }
        }
    }

    public void reregister(SipProfile profile) {
        Integer accId = accounts.get(profile.id);
        if (accId != null) {
            pjsua.acc_set_registration(accId, true);
        } else {
            // An account not yet in the stack is added through syncAccounts, which also starts its
            // registration.
            syncAccounts();
        }
    }

    public void removeAllAccounts() {
        for (Integer accId : accounts.values()) {
            pjsua.acc_del(accId);
        }
        accounts.clear();
        defaultAccountId = -1;
        // The status rows go too, so readers see no account state once the stack holds none.
        context.getContentResolver().delete(SipProfile.ACCOUNT_STATUS_URI, null, null);
    }

    /** The default account; without one, the first account in the stack. */
    public long getDefaultAccountId() {
        if (defaultAccountId == -1 && !accounts.isEmpty()) {
            // ConcurrentHashMap keeps no insertion order, so this is one of the accounts, not
            // necessarily the one added first.
            return accounts.keySet().iterator().next();
        }
        return defaultAccountId;
    }

    /** Makes the account at this stack id the default one; -1 leaves none. */
    public void setDefaultAccount(int stackId) {
        defaultAccountId = -1;
        for (Map.Entry<Long, Integer> entry : accounts.entrySet()) {
            // The Integer value is unboxed against the int, so ids compare numerically; no match
            // leaves the default at -1.
            if (entry.getValue() == stackId) {
                defaultAccountId = entry.getKey();
            }
        }
    }

    public SipProfileState getAccountState(SipProfile profile) {
        return profile == null ? null : findState(profile.id);
    }

    private SipProfileState findState(long id) {
        // Reads the status row for the database id through the content provider; the cursor is
        // closed in every case, and a missing row gives null.
        Cursor cursor = context.getContentResolver().query(
                Uri.withAppendedPath(SipProfile.ACCOUNT_STATUS_URI, String.valueOf(id)), null, null, null, null);
        try {
            return cursor != null && cursor.moveToFirst() ? new SipProfileState(cursor) : null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Calls the address (an e-mail address or a SIP URI) from the account, -1 for the default. */
    public void makeCall(String address, int accountId) {
        // An explicit accountId is taken as a database profile id, the key of the accounts map.
        long profileId = accountId == -1 ? getDefaultAccountId() : accountId;
        Integer accId = accounts.get(profileId);
        if (accId == null) {
            MLog.w(TAG, "No account to call from");
            return;
        }
        // For example, user@host becomes sip:user@host, while an address already starting with
        // sip: is kept as it is.
        String uri = address.startsWith("sip:") ? address : "sip:" + address;
        SipCallSession session = new SipCallSession();
        session.setRemoteContact(uri);
        session.setIncoming(false);
        // The database id is stored, and callEnded later writes it to the call log's account
        // field.
        session.setAccId(profileId);
        session.callStart = System.currentTimeMillis();
        // Published before call_make_call so that a state callback for the new call id that
        // arrives before bind can still find this session in on_call_state.
        placing = session;
        int callId = pjsua.call_make_call(accId, uri);
        // A negative call id means pjsua did not place the call, and the session is dropped
        // without being stored.
        placing = null;
        if (callId >= 0) {
            bind(session, callId);
        }
    }

    public void answer(int callId, int code) {
        // code is the SIP response code sent to the caller, for example 200 to accept.
        pjsua.call_answer(callId, code);
    }

    public void hangup(int callId, int code) {
        pjsua.call_hangup(callId, code);
    }

    public boolean hasPendingCalls() {
        // Scans every stored session, since calls keeps sessions after they end and only isActive
        // tells them apart.
        for (SipCallSession session : calls.values()) {
            if (session.isActive()) {
                return true;
            }
        }
        return false;
    }

    public String getPendingMessage() {
        return pendingMessage;
    }

    public int getCurrentCallId() {
        return currentCallId;
    }

    public int getPendingCallId() {
        return pendingCallId;
    }

    public void setActiveCall(int callId) {
        currentCallId = callId;
    }

    /** Puts the audio in call mode before a call is answered. */
    public void prepareAnswer() {
        audioManager().setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public MediaState getMediaState() {
        return mediaState;
    }

    public void setMuted(boolean muted) {
        // The media state is set before the broadcast, so receivers that read getMediaState see
        // the new value.
        mediaState.muted = muted;
        audioManager().setMicrophoneMute(muted);
        context.sendBroadcast(new Intent(ACTION_MEDIA_CHANGED));
    }

    public void setSpeakerOn(boolean on) {
        mediaState.speakerOn = on;
        audioManager().setSpeakerphoneOn(on);
        context.sendBroadcast(new Intent(ACTION_MEDIA_CHANGED));
    }

    public void setUseBluetooth(boolean on) {
        audioManager().setBluetoothScoOn(on);
    }

    /** Moves the call volume one step in the direction (-1 down, 1 up). */
    public void adjustVolume(int direction, int flags) {
        AudioManager audio = audioManager();
        // Worked example: with volume 5 and maximum 7, direction 1 gives 6; at 7 it would be 8 and
        // is clamped to 7, and at 0 with direction -1 it is clamped to 0.
        int volume = audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL) + direction;
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                Math.max(0, Math.min(volume, audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL))), flags);
    }

    /** The echo test runs while the stack does: 0 while it is ongoing, -1 without a stack. */
    public int getTestResult() {
        // A started stack always reports 0 and sets testRunning; nothing else is measured here.
        testRunning = started;
        return testRunning ? 0 : -1;
    }

    public void stopTest() {
        testRunning = false;
    }

    private AudioManager audioManager() {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** The headset button answers a ringing call, or ends the current one. */
    public boolean onHeadsetButtonPressed() {
        // A ringing incoming call takes priority over hanging up the current one.
        SipCallSession pending = calls.get(pendingCallId);
        if (pending != null && pending.isIncoming() && pending.isBeforeConfirmed()) {
            pjsua.call_answer(pendingCallId, 200);
            return true;
        }
        SipCallSession current = calls.get(currentCallId);
        if (current != null && current.isActive()) {
            pjsua.call_hangup(currentCallId, 200);
            return true;
        }
        // False tells the caller the press was not used for a call.
        return false;
    }

    /** A GSM call that starts puts the SIP calls on hold by ending them. */
    public void onCallStateChanged(int state, String number) {
        // Only the off-hook state acts; ringing or idle leave SIP calls as they are.
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            pjsua.call_hangup_all();
        }
    }

    private void updateSession(SipCallSession session) {
        // Every state change makes this session the connection manager's current call, reports its
        // state, then broadcasts it as the call_info extra.
        SipConnectionManager.getInstance().setCurrentCall(session);
        SipConnectionManager.getInstance().onResult(session.getCallState());
        context.sendBroadcast(new Intent(ACTION_CALL_CHANGED).putExtra("call_info", session));
    }

    @Override
    public void on_reg_state(int accId, int code, String reason, int expires) {
        long profileId = -1;
        // Reverse lookup from pjsua account id to database id; an id not in the map, as for an
        // account already removed, is ignored below.
        for (Map.Entry<Long, Integer> entry : accounts.entrySet()) {
            if (entry.getValue() == accId) {
                profileId = entry.getKey();
            }
        }
        if (profileId == -1) {
            return;
        }
        // Sent before the status row is written, so that ProfileObserver's state for the code comes
        // after ConnectivityReceiver's.
        context.sendBroadcast(new Intent(ACTION_ANY_ACCOUNT_ACTIVATED));
        ContentValues values = new ContentValues();
        values.put(SipProfileState.STATUS_CODE, code);
        values.put(SipProfileState.STATUS_TEXT, reason);
        values.put(SipProfileState.EXPIRES, expires);
        context.getContentResolver().update(Uri.withAppendedPath(SipProfile.ACCOUNT_STATUS_URI, String.valueOf(profileId)), values, null, null);
        // Only a successful registration with time left subscribes buddies; in SIP, a 200 with
        // expires 0 ends a registration.
        if (code == 200 && expires > 0) {
            subscribeBuddies(accId, profileId);
        }
    }

    /** Watches the presence of every contact, and of the account itself. */
    private void subscribeBuddies(int accId, long profileId) {
        SipProfile own = SipProfile.getProfileFromDbId(context, profileId, DBProvider.ACCOUNT_PROJECTION);
        // A snapshot of the contact addresses, so changes to the contacts during the loop do not
        // affect it.
        List<String> addresses = new ArrayList<String>(ContactsManager.getInstance().getContacts().keySet());
        if (own.email != null) {
            addresses.add(own.email);
        }
        for (String address : addresses) {
            int buddyId = pjsua.buddy_add(accId, "sip:" + address);
            // Keyed by pjsua's buddy id so on_buddy_state can map presence back to the address.
            buddies.put(buddyId, address);
        }
    }

    @Override
    public void on_buddy_state(int buddyId, boolean online) {
        String address;
        address = buddies.get(buddyId);
        // Ids that subscribeBuddies did not add, or that stop has since cleared, change no contact
        // status.
        if (address != null) {
            ContactsManager.getInstance().setContactStatus(address, online ? ContactStatus.ONLINE : ContactStatus.OFFLINE);
        }
    }

    @Override
    public void on_incoming_call(int accId, int callId, String remoteUri, String offer) {
        SipCallSession session = new SipCallSession();
        session.setCallId(callId);
        session.setIncoming(true);
        session.setRemoteContact(remoteUri);
        session.callStart = System.currentTimeMillis();
        calls.put(callId, session);
        // A new incoming call becomes both the pending and the current call, replacing any earlier
        // values.
        pendingCallId = callId;
        currentCallId = callId;
        pendingMessage = offer;
        Intent intent = new Intent(context, InCallActivity.class);
        // The in-call screen gets the normalized remote address; NEW_TASK is needed because the
        // context here is not an activity.
        intent.putExtra(InCallActivity.EXTRA_REMOTE_CONTACT, NumberFormatter.normalize(remoteUri, false));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void bind(SipCallSession session, int callId) {
        session.setCallId(callId);
        calls.put(callId, session);
        currentCallId = callId;
    }

    @Override
    public void on_call_state(int callId, int state, int lastStatusCode) {
        SipCallSession session = calls.get(callId);
        // An unknown id while a call is being placed belongs to that outgoing call, which is bound
        // now.
        if (session == null && placing != null) {
            session = placing;
            bind(session, callId);
        }
        // Any other unknown call id is ignored.
        if (session == null) {
            return;
        }
        int previous = session.getCallState();
        session.setCallState(state);
        session.setLastStatusCode(lastStatusCode);
        // connectStart is set only on the first move into confirmed, so repeated confirmed reports
        // keep the original time.
        if (state == pjsua.PJSIP_INV_STATE_CONFIRMED && previous != state) {
            session.setConnectStart(SystemClock.elapsedRealtime());
        }
        updateSession(session);
        // callEnded runs once per call, after the final state has already been broadcast.
        if (state == pjsua.PJSIP_INV_STATE_DISCONNECTED && previous != state) {
            callEnded(session);
        }
    }

    @Override
    public void on_call_media_state(int callId) {
        // Only tells listeners to read the media state again; the call id is not passed on.
        context.sendBroadcast(new Intent(ACTION_MEDIA_CHANGED));
    }

    /** Logs the finished call and tells of a missed one. */
    private void callEnded(SipCallSession session) {
        // A call counts as answered only if on_call_state saw it confirmed and set connectStart.
        boolean answered = session.getConnectStart() > 0;
        // The normalized remote address serves as the call log number and as the text of the
        // missed-call notification.
        String number = NumberFormatter.normalize(session.getRemoteContact(), false);
        boolean missed = session.isIncoming() && !answered;
        CallLogSettings settings = new CallLogSettings(context);
        if (settings.isCallLogEnabled()) {
            ContentValues values = new ContentValues();
            values.put(Calls.NUMBER, number);
            values.put(Calls.DATE, session.callStart);
            // Duration in whole seconds: connected at 10000 ms of elapsed time and ended at 75500
            // ms gives 65500 / 1000 = 65.
            values.put(Calls.DURATION, answered ? (SystemClock.elapsedRealtime() - session.getConnectStart()) / 1000 : 0);
            values.put(Calls.TYPE, missed ? Calls.MISSED_TYPE : session.isIncoming() ? Calls.INCOMING_TYPE : Calls.OUTGOING_TYPE);
            // Missed calls are flagged new so they show as unseen; all others are not.
            values.put(Calls.NEW, missed ? 1 : 0);
            values.put(DBProvider.FIELD_ACCOUNT_ID, session.getAccId());
            context.getContentResolver().insert(DBProvider.CALLLOG_URI, values);
        }
        // The missed-call notification is shown even when the call log is turned off.
        if (missed && SipNotifier.peekInstance() != null) {
            SipNotifier.peekInstance().showMissedCallNotification(number);
        }
        // Only the pending call's own end clears the pending id and its offer text.
        if (pendingCallId == session.getCallId()) {
            pendingCallId = SipCallSession.INVALID_ID;
            pendingMessage = null;
        }
        // Audio goes back to normal after every ended call, undoing the communication mode set by
        // prepareAnswer.
        audioManager().setMode(AudioManager.MODE_NORMAL);
    }
}
