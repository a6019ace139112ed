/*
 * Callback that receives the full current dialpad text each time it changes.
 */
package pl.meldetro.securevoice.dialer;

/**
 * Told of the dialpad's whole text on every change.
 */
public interface DigitsListener {
    void onDigitsChanged(String digits);
}
