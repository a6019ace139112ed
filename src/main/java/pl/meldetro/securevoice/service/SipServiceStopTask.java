package pl.meldetro.securevoice.service;

/**
 * Stops the service once the sip stack has been stopped.
 */
class SipServiceStopTask extends ServiceTask {
    /**
     * Only the service reference is kept; the stack itself is reached through it each run.
     */
    final SipService sipService;

    SipServiceStopTask(final SipService sipService) {
        super();
        this.sipService = sipService;
    }

    @Override
    protected void runTask() throws WrongThreadException {
        // The service stops only if the stack reports it stopped; otherwise it keeps running.
        if (sipService.stopSipStack()) {
            // -1 is what the no-argument stopSelf() passes, so the service stops whatever its
            // latest start id.
            sipService.stopSelf(-1);
        }
    }
}
