/*
 * The three connection states the manager hands to its state listeners.
 */
package pl.meldetro.securevoice;

public enum ConnectionState {

    DISCONNECTED,
    LOGGED_OUT,
    LOGGED_IN,
}
