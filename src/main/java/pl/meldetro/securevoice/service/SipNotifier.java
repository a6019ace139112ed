/*
 * Singleton that manages two notifications. An ongoing status notification is replaced in place
 * under a fixed id whenever the profile or call state changes. A dismissable missed call
 * notification uses a second id. onProfile and onResult map their input to a NotificationState,
 * and showStatusNotification builds the notification from that state's icon, title, text and
 * decoration. getInstance must run once with a context before peekInstance returns anything but
 * null.
 */
package pl.meldetro.securevoice.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.ConnectionState;
import pl.meldetro.securevoice.SipConnectionManager;
import pl.meldetro.securevoice.pjsip.IntCallback;
import pl.meldetro.securevoice.pjsip.ProfileCallback;
import pl.meldetro.securevoice.ui.DialpadActivity;
import pl.meldetro.securevoice.utils.CallLogSettings;

/**
 * Show and manage sip service status notification.
 */
public class SipNotifier implements IntCallback, ProfileCallback {

    //having different IDs will show multiple notifications
    private static final int ONGOING_NOTIFICATION_ID = 64124;
    private static final int MISSED_CALL_NOTIFICATION_ID = 64125;


    /**
     * Set by the first getInstance call; contexts passed to later calls are ignored.
     */
    private static SipNotifier instance;
    private Context context;
    private NotificationManager notificationManager;

    /**
     * Private; obtain the instance through getInstance.
     */
    private SipNotifier(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static SipNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new SipNotifier(context);
            // A new instance shows the logged out status at once, so the ongoing notification
            // exists before any connection state arrives.
            instance.showStatusNotification(NotificationState.LOGGED_OUT);
        }
        return instance;
    }

    /**
     * Returns null until getInstance has run; it never creates the instance.
     */
    public static SipNotifier peekInstance() {
        return instance;
    }

    private void showStatusNotification(NotificationState state) {
        // A null state leaves the shown notification as it is.
        if (state != null) {
            //tapping the notification opens the dialpad
            Intent dialpadIntent = new Intent(context, DialpadActivity.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent on every call.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, dialpadIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            String text = state.getTitle(context);
            // The state may configure the builder first; the fields set below then override any of
            // the same ones.
            NotificationCompat.Builder builder = state.decorate(new NotificationCompat.Builder(context),context);
            // setOngoing keeps the user from swiping the status away.
            Notification notification = builder
                    .setOngoing(true)
                    .setSmallIcon(state.getIcon())
                    .setTicker(text)
                    .setContentTitle(text)
                    .setContentText(state.getText(context))
                    .setContentIntent(pendingIntent)
                    .getNotification();
            // The same id each time, so this replaces the shown status instead of adding another.
            notificationManager.notify(ONGOING_NOTIFICATION_ID, notification);
        }
    }

    /**
     * Removes the status notification; the next state change shows it again.
     */
    public void cancelOngoingNotification() {
        notificationManager.cancel(ONGOING_NOTIFICATION_ID);
    }

    /**
     * Only logs when the user setting disables missed call notifications. Each new missed call
     * replaces the previous one, since the id is fixed.
     */
    public void showMissedCallNotification(String number) {
        CallLogSettings settings = new CallLogSettings(context);
        if (!settings.isMissedCallNotificationEnabled()) {
            MLog.i(MLog.getC(this), "Missing call from " + number + " was hidden");
            return;
        }
        //click notification opens calllog
        Intent callLogIntent = new Intent("pl.meldetro.securevoice.phone.action.CALLLOG");
        callLogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The separate request codes 64126 and 64127 keep the two PendingIntents distinct, so
        // updating one does not overwrite the other.
        PendingIntent callLogPending = PendingIntent.getActivity(context, 64126, callLogIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        //call back opens dialpad with the number
        Intent dialpadIntent = new Intent(context, DialpadActivity.class);
        // The number reaches the dialpad under the call_contact extra.
        dialpadIntent.putExtra("call_contact", number);
        PendingIntent callBackPending = PendingIntent.getActivity(context, 64127, dialpadIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        String text = context.getString(R.string.missed_call);
        // Auto cancel removes it when tapped, and it is not ongoing, so the user can dismiss it.
        NotificationCompat.Builder missedBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.notif_missed_call)
                .setContentTitle(text)
                .setTicker(text)
                .setContentText(number)
                .setContentIntent(callLogPending)
                .setAutoCancel(true);
        Notification missed = missedBuilder.getNotification();
        // The call back action is set on the built Notification's actions array, replacing any
        // actions it held.
        missed.actions = new Notification.Action[]{new Notification.Action(R.drawable.notif_action_call_back, context.getString(R.string.notif_action_call_back), callBackPending)};
        notificationManager.notify(MISSED_CALL_NOTIFICATION_ID, missed);
    }

    /**
     * The number is unused; the single missed call notification is cancelled whatever number is
     * given.
     */
    public void cancelMissedCallNotification(String number) {
        notificationManager.cancel(MISSED_CALL_NOTIFICATION_ID);
    }

    @Override
    public void onProfile(ConnectionState profileState) {
        // Each profile state change is mapped to its notification state and shown.
        showStatusNotification(NotificationState.fromConnectionState(profileState));
    }

    @Override
    public void onResult(int state) {
        // States 1 to 4 show RINGING, 5 shows IN_CALL, and every other value shows the connection state.
        switch (state) {
            case 1:
            case 2:
            case 3:
            case 4:
                showStatusNotification(NotificationState.RINGING);
                break;
            case 5:
                showStatusNotification(NotificationState.IN_CALL);
                break;
            default :
                // For example, 0 or 6 shows the status for whatever state SipConnectionManager
                // reports now.
                showStatusNotification(NotificationState.fromConnectionState(SipConnectionManager.getInstance().getState()));
        }
    }
}
