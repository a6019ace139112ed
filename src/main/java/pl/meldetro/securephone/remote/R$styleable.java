package pl.meldetro.securephone.remote;

/**
 * CertView_cnColor is an index into CertView, not a resource ID.
 */
public final class R$styleable {
    public static final int[] CertView;
    public static final int CertView_cnColor = 0;

    static {
        // Entry 0 equals R$attr.cnColor, so CertView_cnColor = 0 points at it.
        CertView = new int[]{2130772203};
    }
}
