package pl.meldetro.securephone.remote;

/**
 * Icons for certificate states; the IDs must stay in step with the packaged drawables.
 */
public final class R$drawable {
    public static final int ic_message_view_cert_check = 2130838128;
    public static final int ic_message_view_cert_download = 2130838129;
    public static final int ic_message_view_cert_expired = 2130838130;
    public static final int ic_message_view_cert_nocert = 2130838131;
    public static final int ic_message_view_cert_ok = 2130838132;
    public static final int ic_message_view_cert_revoked = 2130838133;
    public static final int ic_message_view_cert_unknown = 2130838134;
    public static final int ic_message_view_cert_warning = 2130838135;
}
