/*
 * Holds 19 int constants, each named ID_ plus eight hex digits and set to the decimal form of
 * those digits, covering 0x7F0A0000 through 0x7F0A0012.
 */
package pl.meldetro.securevoice;

public final class IdRes {
    /**
     * The list starts with 0001 and then 0000, but each value still matches its name: 0x7F0A0001
     * is 2131361793, one above ID_7F0A0000.
     */
    public static final int ID_7F0A0001 = 2131361793;
    public static final int ID_7F0A0000 = 2131361792;
    public static final int ID_7F0A0002 = 2131361794;
    public static final int ID_7F0A0003 = 2131361795;
    public static final int ID_7F0A0004 = 2131361796;
    public static final int ID_7F0A0005 = 2131361797;
    public static final int ID_7F0A0006 = 2131361798;
    public static final int ID_7F0A0007 = 2131361799;
    public static final int ID_7F0A0008 = 2131361800;
    public static final int ID_7F0A0009 = 2131361801;
    public static final int ID_7F0A000A = 2131361802;
    public static final int ID_7F0A000B = 2131361803;
    public static final int ID_7F0A000C = 2131361804;
    public static final int ID_7F0A000D = 2131361805;
    public static final int ID_7F0A000E = 2131361806;
    public static final int ID_7F0A000F = 2131361807;
    public static final int ID_7F0A0010 = 2131361808;
    public static final int ID_7F0A0011 = 2131361809;
    public static final int ID_7F0A0012 = 2131361810;
}
