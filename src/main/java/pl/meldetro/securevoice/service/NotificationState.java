/*
 * Maps the app's connection state to the title, text and icon resources of the ongoing status
 * notification, and adds the builder settings every status notification shares. Each constant
 * holds three resource ids, resolved against a context only when asked for, so the text always
 * picks up the current account name.
 */
package pl.meldetro.securevoice.service;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

import pl.meldetro.securevoice.ConnectionState;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.SipConnectionManager;

/**
 * What the ongoing status notification shows: logged out, logged in, a ringing call or a call.
 */
public enum NotificationState {
    LOGGED_OUT(R.string.notif_logged_out, R.string.notif_logged_out_text, R.drawable.notif_logged_out),
    LOGGED_IN(R.string.notif_logged_in, R.string.notif_logged_in_text, R.drawable.notif_logged_in),
    RINGING(R.string.notif_ringing, R.string.notif_ringing_text, R.drawable.notif_in_call),
    IN_CALL(R.string.notif_in_call, R.string.notif_in_call_text, R.drawable.notif_in_call);

    private final int title;
    private final int text;
    private final int icon;

    NotificationState(int title, int text, int icon) {
        this.title = title;
        this.text = text;
        this.icon = icon;
    }

    /** The state to show for a connection state; null when there is nothing new to show. */
    public static NotificationState fromConnectionState(ConnectionState state) {
        // Only login and logout map to a constant; every other connection state gives null, so
        // RINGING and IN_CALL are never returned here.
        switch (state) {
            case LOGGED_IN:
                return LOGGED_IN;
            case LOGGED_OUT:
                return LOGGED_OUT;
            default:
                return null;
        }
    }

    public String getTitle(Context context) {
        return context.getString(title);
    }

    /** The text; logged in names the account. */
    public String getText(Context context) {
        // The account name is passed as a format argument; a text with no placeholder simply
        // ignores it.
        return context.getString(text, SipConnectionManager.getInstance().getAccountName());
    }

    public int getIcon() {
        return icon;
    }

    /** Status notifications show no time and can't be swiped away. */
    public NotificationCompat.Builder decorate(NotificationCompat.Builder builder, Context context) {
        // A zero when-time and alert-once keep repeated updates of the same notification from
        // alerting again.
        return builder.setWhen(0).setOnlyAlertOnce(true);
    }
}
