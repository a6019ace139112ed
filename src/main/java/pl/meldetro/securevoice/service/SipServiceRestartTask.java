/*
 * Task that starts the sip stack without stopping it first and gives callers no result.
 */
package pl.meldetro.securevoice.service;

class SipServiceRestartTask extends ServiceTask {
    final SipService sipService;

    SipServiceRestartTask(final SipService sipService) {
        super();
        this.sipService = sipService;
    }

    @Override
    protected void runTask() throws WrongThreadException {
        sipService.startSipStack();
    }
}
