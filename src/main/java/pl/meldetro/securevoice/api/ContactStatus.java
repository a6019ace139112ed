/*
 * Ordinals run from ONLINE at 0 to UNKNOWN at 4, and compareTo follows this declaration order.
 */
package pl.meldetro.securevoice.api;

/**
 * Presence of a contact; the order sorts contacts, ONLINE first.
 */
public enum ContactStatus {
    ONLINE, AWAY, BUSY, OFFLINE, UNKNOWN
}
