package pl.meldetro.securevoice.service;

/**
 * Stops the sip stack; the caller may await completion.
 */
class StopCheckAwaitTask extends AwaitableServiceTask {
    final SipService sipService;

    StopCheckAwaitTask(final SipService sipService) {
        super(sipService);
        this.sipService = sipService;
    }

    @Override
    protected Object computeResult() throws WrongThreadException {
        // Whether the stop succeeded is not passed to the waiter; the result is always null.
        sipService.stopSipStack();
        return null;
    }
}
