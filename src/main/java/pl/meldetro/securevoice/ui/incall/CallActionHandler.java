/*
 * Turns numeric action codes into calls on InCallActivity or on its SIP service. Answer and
 * decline check the session first, while mute and speaker only need a service.
 */
package pl.meldetro.securevoice.ui.incall;

import android.os.RemoteException;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.api.SipCallSession;

/**
 * Codes 1 and 3 decline, 2 answers, 4 declines and schedules a quit, 5/6 turn mute on/off, 7/8
 * turn the speaker on/off. Other codes are ignored.
 */
class CallActionHandler implements CallActionListener {
    final InCallActivity activity;

    CallActionHandler(InCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallAction(int actionCode, SipCallSession session) {
        // Answer and decline actions need a valid session
        if (actionCode == 2 || actionCode == 3 || actionCode == 1) {
            if (session == null) {
                MLog.e(InCallActivity.TAG, "Try to do an action on a null call !!!");
                return;
            }
            // A session with INVALID_ID is logged and dropped, the same as a null one.
            if (session.getCallId() == SipCallSession.INVALID_ID) {
                MLog.e(InCallActivity.TAG, "Try to do an action on an invalid call !!!");
                return;
            }
        }
        switch (actionCode) {

            case 1:
            case 3:
                activity.declineCall(session);
                break;

            case 2:

                activity.answerCall(session);
                break;

            case 4: // do the actual call termination
                activity.declineCall(session);
                // The quit is scheduled after declineCall returns.
                activity.scheduleQuit();
                break;

            case 5:
            case 6:
                // Mute and speaker codes are dropped when sipService is null. A RemoteException is
                // only logged.
                if (activity.sipService != null) {
                    try {
                        // Code 5 passes true and code 6 passes false.
                        activity.sipService.setMuted(actionCode == 5);
                    } catch (RemoteException e) {
                        MLog.e(InCallActivity.TAG, "Was not able to call service method", e);
                    }
                }
                break;

            case 7:
            case 8:
                if (activity.sipService != null) {
                    MLog.d(InCallActivity.TAG, "Manually switch to speaker");
                    try {
                        // Code 7 passes true and code 8 passes false.
                        activity.sipService.setSpeakerOn(actionCode == 7);
                    } catch (RemoteException e) {
                        MLog.e(InCallActivity.TAG, "Was not able to call service method", e);
                    }
                }
                break;

            default:
                break;
        }
    }
}
