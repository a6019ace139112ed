package pl.meldetro.securephone.remote;

/**
 * Resource IDs of the SecurePhone client library; each number is pinned in res/values/public.xml.
 */
public final class R {
    /**
     * Resource ID constants; each value must match the ID the packaged resources assign.
     */
    public static final class attr {
        public static final int certViewStyle = 2130771987;
        public static final int cnColor = 2130772203;
    }
    /**
     * Icons for certificate states; the IDs must stay in step with the packaged drawables.
     */
    public static final class drawable {
        public static final int ic_message_view_cert_check = 2130838128;
        public static final int ic_message_view_cert_download = 2130838129;
        public static final int ic_message_view_cert_expired = 2130838130;
        public static final int ic_message_view_cert_nocert = 2130838131;
        public static final int ic_message_view_cert_ok = 2130838132;
        public static final int ic_message_view_cert_revoked = 2130838133;
        public static final int ic_message_view_cert_unknown = 2130838134;
        public static final int ic_message_view_cert_warning = 2130838135;
    }
    /**
     * View IDs inside the certificate layout; values must match the packaged resources.
     */
    public static final class id {
        public static final int smime_cert_email = 2131689745;
        public static final int smime_cert_ico = 2131689743;
        public static final int smime_cert_name = 2131689744;
        public static final int smime_issuer = 2131689746;
    }
    /**
     * Layout resource ID; the value must match the packaged resource table.
     */
    public static final class layout {
        public static final int message_view_certificate = 2130903124;
    }
    /**
     * String resource IDs; the values must match the packaged string resources.
     */
    public static final class string {
        public static final int cert_view_ca = 2131230784;
        public static final int cert_view_self = 2131230785;
    }
    /**
     * Style resource ID; the value must match the packaged style resource.
     */
    public static final class style {
        public static final int CertView = 2131492936;
    }
    /**
     * CertView_cnColor is an index into CertView, not a resource ID.
     */
    public static final class styleable {
        public static final int[] CertView;
        public static final int CertView_cnColor = 0;

        static {
            // Entry 0 equals attr.cnColor, so CertView_cnColor = 0 points at it.
            CertView = new int[]{2130772203};
        }
    }
}
