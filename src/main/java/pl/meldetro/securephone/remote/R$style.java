package pl.meldetro.securephone.remote;

/**
 * Style resource ID; the value must match the packaged style resource.
 */
public final class R$style {
    public static final int CertView = 2131492936;
}
