/*
 * Answers an incoming call through the activity's SIP service, but only when the pending call is
 * the current call. The caller's certificate comes from the pending message's payload. If that
 * certificate is found locally, the call is accepted with code 200. If not, the call is declined
 * and an add-contact dialog is offered. If the pending call is not the current call, this task's
 * session is rejected with 400.
 */
package pl.meldetro.securevoice.ui.incall;

import android.os.RemoteException;

import pl.meldetro.drawables.SecureProcessorException;
import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.remote.filter.CertificateIdFilterInfo;
import pl.meldetro.securevoice.api.SipCallSession;
import pl.meldetro.securevoice.pjsip.sdp.SdpCrypto;
import pl.meldetro.securevoice.utils.CertUtils;

class AnswerCallTask implements Runnable {
    final InCallActivity activity;
    final SipCallSession session;

    AnswerCallTask(InCallActivity activity, SipCallSession session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public void run() {
        String msg = null;
        // The service may have gone before the task runs; there is nothing to answer through then.
        if (activity.sipService == null) {
            return;
        }
        try {
            msg = activity.sipService.getPendingMessage();
            // The certificate check runs only for this call. Any other pending call falls to the
            // else branch below.
            if (activity.sipService.getCurrentCallId() == activity.sipService.getPendingCallId()) {
                try {
                    // If getPayload throws SecureProcessorException, the catch below only logs it,
                    // and the call is neither answered nor declined.
                    byte payload[] = SdpCrypto.getPayload(msg);
                    // Unknown caller certificate: decline and offer to add the contact
                    if (CertUtils.findOthersCertificateById(CertUtils
                            .findOthersCertificateByFingerprint(CertificateIdFilterInfo.getId(payload))) == null) {
                        activity.callActionListener.onCallAction(3,
                                activity.currentSession());
                        activity.showAddContactDialog(payload);
                    } else {
                        // The id comes from the activity's current session, not from this task's
                        // session. The active call is set before the 200 response is sent.
                        int callId = activity.currentSession().getCallId();
                        activity.sipService.setActiveCall(callId);
                        activity.sipService.respondToCall(callId, 200);
                    }
                    // This is logged after either branch, including the decline.
                    MLog.d(InCallActivity.TAG, "Answer call " + session.getCallId());
                } catch (SecureProcessorException e) {
                    MLog.w(InCallActivity.TAG, "Failed to take a call", e);
                }
            } else {
                try {
                    if (activity.sipService != null) {
                        // The 400 rejection is sent for the session this task was built with.
                        activity.sipService.rejectCall(session.getCallId(), 400);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (RemoteException e) {
            MLog.w(InCallActivity.TAG, "Failed to take a call", e);
        }
    }
}
