package pl.meldetro.securephone.remote;

/**
 * Layout resource ID; the value must match the packaged resource table.
 */
public final class R$layout {
    public static final int message_view_certificate = 2130903124;
}
