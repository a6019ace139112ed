package pl.meldetro.securephone.remote;

/**
 * View IDs inside the certificate layout; values must match the packaged resources.
 */
public final class R$id {
    public static final int smime_cert_email = 2131689745;
    public static final int smime_cert_ico = 2131689743;
    public static final int smime_cert_name = 2131689744;
    public static final int smime_issuer = 2131689746;
}
