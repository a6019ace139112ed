/*
 * Task queued by PhoneCallStateListener that passes a call state and number to
 * SipService.callStateHandler when the task handler runs it.
 */
package pl.meldetro.securevoice.service;

class CallStateTask extends ServiceTask {
    final PhoneCallStateListener listener;
    final int state;
    final String number;

    CallStateTask(final PhoneCallStateListener listener, final int state, final String number) {
        super();
        this.listener = listener;
        this.state = state;
        this.number = number;
    }

    @Override
    protected void runTask() throws WrongThreadException {
        // With no handler registered, the change is dropped.
        if (SipService.callStateHandler != null) {
            SipService.callStateHandler.onCallStateChanged(state, number);
        }
    }
}
