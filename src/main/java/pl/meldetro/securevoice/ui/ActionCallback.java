/*
 * Callback with a single no-argument hook, run when an action completes.
 */
package pl.meldetro.securevoice.ui;

public interface ActionCallback {
    void onComplete();
}
