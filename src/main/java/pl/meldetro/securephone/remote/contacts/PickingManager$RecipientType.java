package pl.meldetro.securephone.remote.contacts;

/**
 * Role of the picked recipients; the picker receives it by ordinal.
 */
public enum PickingManager$RecipientType {
    TO, CC, BCC
}
