package pl.meldetro.securephone.remote;

/**
 * String resource IDs; the values must match the packaged string resources.
 */
public final class R$string {
    public static final int cert_view_ca = 2131230784;
    public static final int cert_view_self = 2131230785;
}
