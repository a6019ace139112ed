package pl.meldetro.securevoice.service;

/**
 * Starts the sip stack; the caller may await completion.
 */
class RestartAwaitTask extends AwaitableServiceTask {
    final SipService sipService;

    RestartAwaitTask(final SipService sipService) {
        super(sipService);
        this.sipService = sipService;
    }

    @Override
    protected Object computeResult() throws WrongThreadException {
        // The result is always null; awaitResult only signals that the start has run.
        sipService.startSipStack();
        return null;
    }
}
