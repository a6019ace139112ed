package pl.meldetro.securephone.remote;

/**
 * Resource ID constants; each value must match the ID the packaged resources assign.
 */
public final class R$attr {
    public static final int certViewStyle = 2130771987;
    public static final int cnColor = 2130772203;
}
