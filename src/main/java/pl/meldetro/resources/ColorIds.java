/*
 * Maps Android color resource identifiers to int constants, one field each, with the identifier in
 * hex in the field name and in decimal as the value. All values share the upper bytes 0x7f09, base
 * 2131296256, with the entry number in the low 16 bits, and callers simply read the fields by
 * name.
 */
package pl.meldetro.resources;

/**
 * Literal initializers make these compile-time constants that are copied into reading classes, so
 * those classes must be recompiled to see a changed value.
 */
public final class ColorIds {
	public static final int color0x7f090041 = 2131296321;
	public static final int color0x7f090042 = 2131296322;
	public static final int color0x7f090043 = 2131296323;
	public static final int color0x7f090044 = 2131296324;
	public static final int color0x7f090045 = 2131296325;
	public static final int color0x7f090046 = 2131296326;
	public static final int color0x7f09000b = 2131296267;
	public static final int color0x7f09000c = 2131296268;
	public static final int color0x7f090058 = 2131296344;
	public static final int color0x7f090059 = 2131296345;
	public static final int color0x7f09005a = 2131296346;
	/**
	 * Entries 0x6a (106) to 0x78 (120) run in order, 2131296362 to 2131296376.
	 */
	public static final int color0x7f09006a = 2131296362;
	public static final int color0x7f09006b = 2131296363;
	public static final int color0x7f09006c = 2131296364;
	public static final int color0x7f09006d = 2131296365;
	public static final int color0x7f09006e = 2131296366;
	public static final int color0x7f09006f = 2131296367;
	public static final int color0x7f090070 = 2131296368;
	public static final int color0x7f090071 = 2131296369;
	public static final int color0x7f090072 = 2131296370;
	public static final int color0x7f090073 = 2131296371;
	public static final int color0x7f090074 = 2131296372;
	public static final int color0x7f090075 = 2131296373;
	public static final int color0x7f090076 = 2131296374;
	public static final int color0x7f090077 = 2131296375;
	public static final int color0x7f090078 = 2131296376;
	public static final int color0x7f090002 = 2131296258;
	public static final int color0x7f09007d = 2131296381;
	public static final int color0x7f090003 = 2131296259;
	public static final int color0x7f090004 = 2131296260;
	public static final int color0x7f090005 = 2131296261;
	public static final int color0x7f090006 = 2131296262;
	public static final int color0x7f090007 = 2131296263;
	public static final int color0x7f09000d = 2131296269;
	public static final int color0x7f09000e = 2131296270;
	public static final int color0x7f09000f = 2131296271;
	public static final int color0x7f090009 = 2131296265;
	public static final int color0x7f09000a = 2131296266;
	public static final int color0x7f090010 = 2131296272;
	public static final int color0x7f090011 = 2131296273;
	public static final int color0x7f090012 = 2131296274;
	public static final int color0x7f090013 = 2131296275;
	public static final int color0x7f090014 = 2131296276;
	public static final int color0x7f090008 = 2131296264;
	/**
	 * Entry 0 is the base itself, 0x7f090000 = 2131296256. Every other value here is that base
	 * plus the entry, for example 0x41 = 65 giving 2131296321.
	 */
	public static final int color0x7f090000 = 2131296256;
	public static final int color0x7f090016 = 2131296278;
	/**
	 * Entries 0x3a (58) to 0x40 (64), values 2131296314 to 2131296320, lead straight into 0x41 to
	 * 0x46 at the top of the class, making one span from 0x3a to 0x46.
	 */
	public static final int color0x7f09003a = 2131296314;
	public static final int color0x7f09003b = 2131296315;
	public static final int color0x7f09003c = 2131296316;
	public static final int color0x7f09003d = 2131296317;
	public static final int color0x7f09003e = 2131296318;
	public static final int color0x7f09003f = 2131296319;
	public static final int color0x7f090040 = 2131296320;
}
