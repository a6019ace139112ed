/*
 * Callback that receives a new true or false state.
 */
package pl.meldetro.securevoice.ui;

public interface BooleanStateListener {
    void onStateChanged(boolean state);
}
