/*
 * Two dialog modes; reordering them changes what a stored ordinal means.
 */
package pl.meldetro.securephone.contacts;

/**
 * Mode of the add-contact dialog, passed by ordinal: import given certificates or invite an
 * address.
 */
public enum ActivityMode {
    IMPORT, INVITE
}
