/*
 * Task that stops the sip stack and ignores the success flag stopSipStack returns.
 */
package pl.meldetro.securevoice.service;

/**
 * Stops the sip stack.
 */
class SipServiceStopCheckTask extends ServiceTask {

    final SipService sipService;

    SipServiceStopCheckTask(final SipService sipService) {
        super();
        this.sipService = sipService;
    }

    @Override
    protected void runTask() throws WrongThreadException {
        sipService.stopSipStack();
    }
}
