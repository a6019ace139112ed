/*
 * Waits about 1.5 seconds on the running thread, then clears the manager's pending activation and
 * its flag. An interrupt only shortens the wait; the fields are cleared either way.
 */
package pl.meldetro.securevoice.ui.accounts;

class StateResetTask implements Runnable {
    final ActivationStateChecker owner;

    StateResetTask(ActivationStateChecker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Thread.currentThread().sleep(1500);
        } catch (InterruptedException ignored) {

        }
        owner.manager.pendingActivation = null;
        owner.manager.activationPending = false;
    }
}
