/*
 * Waits on a worker thread for SipConnectionManager to receive a call. It sleeps up to the given
 * delay, then returns the manager's currentCall. setCurrentCall interrupts the thread recorded
 * here, which ends the wait early.
 */
package pl.meldetro.securevoice;

import java.util.concurrent.Callable;

import pl.meldetro.securevoice.api.SipCallSession;

class CallInfoFetcher implements Callable {

    final SipConnectionManager manager;
    final long delayMillis;

    CallInfoFetcher(SipConnectionManager manager, long delayMillis) {
        this.manager = manager;
        this.delayMillis = delayMillis;
    }

    @Override
    public Object call() throws Exception {
        return awaitCall();
    }

    /**
     * Waits for the status update, or a maximum time before returning.
     */
    public SipCallSession awaitCall() throws Exception {

        try {
            // Recorded before sleeping so that setCurrentCall can interrupt this thread. The
            // interrupt only ends the sleep early, and both paths return whatever currentCall
            // holds at that moment.
            manager.callThread = Thread.currentThread();
            Thread.sleep(delayMillis);
        } catch (InterruptedException ignored) {
        }

        return manager.currentCall;
    }
}
