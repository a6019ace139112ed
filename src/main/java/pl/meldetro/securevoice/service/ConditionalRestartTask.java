/*
 * Awaitable task that restarts the sip stack only if stopping it reported success; otherwise it
 * logs and leaves the stack stopped. The result is always null.
 */
package pl.meldetro.securevoice.service;

import pl.meldetro.securephone.android.MLog;

/**
 * Stops the sip stack and starts it again if stopping succeeded.
 */
class ConditionalRestartTask extends AwaitableServiceTask {
    /**
     * The base class keeps the same reference.
     */
    final SipService sipService;

    ConditionalRestartTask(final SipService sipService) {
        super(sipService);
        this.sipService = sipService;
    }

    @Override
    protected Object computeResult() throws WrongThreadException {
        if (sipService.stopSipStack()) {
            sipService.startSipStack();
        } else {
            MLog.e("SIP SRV", "Can't stop ... so do not restart ! ");
        }
        return null;
    }
}
