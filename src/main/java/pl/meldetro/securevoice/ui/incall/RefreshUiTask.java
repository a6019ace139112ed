/*
 * Asks the receiver's activity to redraw its media state. CallStateReceiver posts it to the UI
 * thread.
 */
package pl.meldetro.securevoice.ui.incall;

class RefreshUiTask implements Runnable {
    final CallStateReceiver receiver;

    RefreshUiTask(CallStateReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.activity.refreshMediaState();
    }
}
