package pl.meldetro.securevoice.ui.incall;

/**
 * Applies one call state on the UI thread. Controls are enabled only for states 3, 4 and 5. This
 * task never disables them.
 */
class CallStateUpdateTask implements Runnable {
    final CallStateReceiver receiver;
    final int state;

    CallStateUpdateTask(CallStateReceiver receiver, int state) {
        this.receiver = receiver;
        this.state = state;
    }

    @Override
    public void run() {
        // Refresh the screen
        receiver.activity.onSessionUpdate(state);

        // Take a look on call state to update screen
        receiver.activity.applyCallState(state);

        // Enable the controls for these call states
        if (state == 3 || state == 4 || state == 5) {
            receiver.activity.controls.setConnecting(true);
        }
    }
}
