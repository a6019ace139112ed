/*
 * Task that tears down the sip stack: it drops the service's stack reference, empties the task
 * tracker, then stops the stack.
 */
package pl.meldetro.securevoice.service;

import pl.meldetro.securephone.android.MLog;

/**
 * Destroys the sip stack.
 */
class SipServiceDestroyTask extends ServiceTask {

    final SipService sipService;

    SipServiceDestroyTask(final SipService sipService) {
        super();
        this.sipService = sipService;
    }

    @Override
    protected void runTask() throws WrongThreadException {
        sipService.sipStack = null;
        MLog.d("SIP SRV", "Destroy sip stack");
        // Clears only the tracking collection; messages already posted stay queued.
        sipService.taskTracker.clear();
        sipService.stopSipStack();
        MLog.i("SIP SRV", "--- SIP SERVICE DESTROYED ---");
    }
}
