/*
 * Telephony listener that turns each call state change after the first into a CallStateTask posted
 * to the service's task handler. The task then runs on the handler's thread.
 */
package pl.meldetro.securevoice.service;

import android.telephony.PhoneStateListener;

import pl.meldetro.securephone.android.MLog;

class PhoneCallStateListener extends PhoneStateListener {
    final SipService sipService;

    PhoneCallStateListener(final SipService sipService) {
        super();
        this.sipService = sipService;
    }

    // the first notification delivered right after registering is skipped
    private boolean firstCallState = true;

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // The flag is cleared on the first notification, so every later one is queued.
        if (!firstCallState){
            MLog.d("SIP SRV", "Call state has changed !" + state+ " : " +incomingNumber);
            sipService.getTaskHandler().postTask(new CallStateTask(this, state, incomingNumber));
        } else {
            firstCallState = false;
        }
        // The base implementation is still called for every notification, skipped or not.
        super.onCallStateChanged(state, incomingNumber);
    }
}
