/*
 * Maps Android string resource identifiers to int constants, one field per identifier, with the
 * identifier in hex in the name and in decimal as the value. All values share the upper bytes
 * 0x7f0e, base 2131623936, with the entry number in the low 16 bits. Fields stand alone and are
 * read by name, so their order, which mixes runs of consecutive entries, has no effect.
 */
package pl.meldetro.resources;

/**
 * Literal-initialized static finals are compile-time constants that are inlined into each reading
 * class, so a changed value reaches callers only after they are recompiled.
 */
public final class StringIds {
	/**
	 * Entries 0x22 (34) to 0x27 (39) run in order, 2131623970 to 2131623975. Entries 0x18 to 0x21,
	 * at the end of the class, lead into this run.
	 */
	public static final int string0x7f0e0022 = 2131623970;
	public static final int string0x7f0e0023 = 2131623971;
	public static final int string0x7f0e0024 = 2131623972;
	public static final int string0x7f0e0025 = 2131623973;
	public static final int string0x7f0e0026 = 2131623974;
	public static final int string0x7f0e0027 = 2131623975;
	/**
	 * 0x2f is 47, so the value is 2131623936 + 47 = 2131623983. The run goes on to 0x32
	 * (2131623986).
	 */
	public static final int string0x7f0e002f = 2131623983;
	public static final int string0x7f0e0030 = 2131623984;
	public static final int string0x7f0e0031 = 2131623985;
	public static final int string0x7f0e0032 = 2131623986;
	public static final int string0x7f0e003a = 2131623994;
	public static final int string0x7f0e003b = 2131623995;
	/**
	 * Entries 0x47 (71) to 0x4f (79) give values 2131624007 to 2131624015.
	 */
	public static final int string0x7f0e0047 = 2131624007;
	public static final int string0x7f0e0048 = 2131624008;
	public static final int string0x7f0e0049 = 2131624009;
	public static final int string0x7f0e004a = 2131624010;
	public static final int string0x7f0e004b = 2131624011;
	public static final int string0x7f0e004c = 2131624012;
	public static final int string0x7f0e004d = 2131624013;
	public static final int string0x7f0e004e = 2131624014;
	public static final int string0x7f0e004f = 2131624015;
	public static final int string0x7f0e0055 = 2131624021;
	public static final int string0x7f0e0056 = 2131624022;
	public static final int string0x7f0e0057 = 2131624023;
	public static final int string0x7f0e0058 = 2131624024;
	public static final int string0x7f0e0059 = 2131624025;
	/**
	 * Entry 0x03 is 3, giving 2131623939, even though it is declared among much higher entries.
	 */
	public static final int string0x7f0e0003 = 2131623939;
	/**
	 * Entries 0x73 (115) to 0x82 (130) give 2131624051 to 2131624066. Then 0xc1 and 0xc2
	 * (2131624129 and 2131624130) interrupt before the run goes on at 0x83.
	 */
	public static final int string0x7f0e0073 = 2131624051;
	public static final int string0x7f0e0074 = 2131624052;
	public static final int string0x7f0e0075 = 2131624053;
	public static final int string0x7f0e0076 = 2131624054;
	public static final int string0x7f0e0077 = 2131624055;
	public static final int string0x7f0e0078 = 2131624056;
	public static final int string0x7f0e0079 = 2131624057;
	public static final int string0x7f0e007a = 2131624058;
	public static final int string0x7f0e007b = 2131624059;
	public static final int string0x7f0e007c = 2131624060;
	public static final int string0x7f0e007d = 2131624061;
	public static final int string0x7f0e007e = 2131624062;
	public static final int string0x7f0e007f = 2131624063;
	public static final int string0x7f0e0080 = 2131624064;
	public static final int string0x7f0e0081 = 2131624065;
	public static final int string0x7f0e0082 = 2131624066;
	public static final int string0x7f0e00c1 = 2131624129;
	public static final int string0x7f0e00c2 = 2131624130;
	/**
	 * Entries 0x83 (131) to 0x8a (138), 2131624067 to 2131624074, continue the run that stopped at
	 * 0x82.
	 */
	public static final int string0x7f0e0083 = 2131624067;
	public static final int string0x7f0e0084 = 2131624068;
	public static final int string0x7f0e0085 = 2131624069;
	public static final int string0x7f0e0086 = 2131624070;
	public static final int string0x7f0e0087 = 2131624071;
	public static final int string0x7f0e0088 = 2131624072;
	public static final int string0x7f0e0089 = 2131624073;
	public static final int string0x7f0e008a = 2131624074;
	/**
	 * Entries 0x5a to 0x5e (90 to 94) give 2131624026 to 2131624030. The next field jumps to entry
	 * 0x60 (96, 2131624032), and that run ends at 0x72 (2131624050), one below the 0x73 run
	 * declared above.
	 */
	public static final int string0x7f0e005a = 2131624026;
	public static final int string0x7f0e005b = 2131624027;
	public static final int string0x7f0e005c = 2131624028;
	public static final int string0x7f0e005d = 2131624029;
	public static final int string0x7f0e005e = 2131624030;
	public static final int string0x7f0e0060 = 2131624032;
	public static final int string0x7f0e0061 = 2131624033;
	public static final int string0x7f0e0062 = 2131624034;
	public static final int string0x7f0e0063 = 2131624035;
	public static final int string0x7f0e0064 = 2131624036;
	public static final int string0x7f0e0065 = 2131624037;
	public static final int string0x7f0e0066 = 2131624038;
	public static final int string0x7f0e0067 = 2131624039;
	public static final int string0x7f0e0068 = 2131624040;
	public static final int string0x7f0e0069 = 2131624041;
	public static final int string0x7f0e006a = 2131624042;
	public static final int string0x7f0e006b = 2131624043;
	public static final int string0x7f0e006c = 2131624044;
	public static final int string0x7f0e006d = 2131624045;
	public static final int string0x7f0e006e = 2131624046;
	public static final int string0x7f0e006f = 2131624047;
	public static final int string0x7f0e0070 = 2131624048;
	public static final int string0x7f0e0071 = 2131624049;
	public static final int string0x7f0e0072 = 2131624050;
	public static final int string0x7f0e00bf = 2131624127;
	public static final int string0x7f0e00c0 = 2131624128;
	public static final int string0x7f0e0004 = 2131623940;
	/**
	 * Entries 0xb0 (176) to 0xb8 (184) give 2131624112 to 2131624120. Entries 0xcf and 0xd0 come
	 * next, then 0xb9 and 0xba continue the run.
	 */
	public static final int string0x7f0e00b0 = 2131624112;
	public static final int string0x7f0e00b1 = 2131624113;
	public static final int string0x7f0e00b2 = 2131624114;
	public static final int string0x7f0e00b3 = 2131624115;
	public static final int string0x7f0e00b4 = 2131624116;
	public static final int string0x7f0e00b5 = 2131624117;
	public static final int string0x7f0e00b6 = 2131624118;
	public static final int string0x7f0e00b7 = 2131624119;
	public static final int string0x7f0e00b8 = 2131624120;
	public static final int string0x7f0e00cf = 2131624143;
	public static final int string0x7f0e00d0 = 2131624144;
	public static final int string0x7f0e00b9 = 2131624121;
	public static final int string0x7f0e00ba = 2131624122;
	public static final int string0x7f0e008b = 2131624075;
	public static final int string0x7f0e008c = 2131624076;
	public static final int string0x7f0e008d = 2131624077;
	public static final int string0x7f0e008e = 2131624078;
	public static final int string0x7f0e0099 = 2131624089;
	public static final int string0x7f0e009a = 2131624090;
	public static final int string0x7f0e009d = 2131624093;
	public static final int string0x7f0e009e = 2131624094;
	public static final int string0x7f0e009f = 2131624095;
	public static final int string0x7f0e00a0 = 2131624096;
	public static final int string0x7f0e00a1 = 2131624097;
	public static final int string0x7f0e00a3 = 2131624099;
	/**
	 * Entries 0xc3 (195) to 0xce (206), 2131624131 to 2131624142, follow on from 0xc1 and 0xc2
	 * declared earlier and end one below 0xcf.
	 */
	public static final int string0x7f0e00c3 = 2131624131;
	public static final int string0x7f0e00c4 = 2131624132;
	public static final int string0x7f0e00c5 = 2131624133;
	public static final int string0x7f0e00c6 = 2131624134;
	public static final int string0x7f0e00c7 = 2131624135;
	public static final int string0x7f0e00c8 = 2131624136;
	public static final int string0x7f0e00c9 = 2131624137;
	public static final int string0x7f0e00ca = 2131624138;
	public static final int string0x7f0e00cb = 2131624139;
	public static final int string0x7f0e00cc = 2131624140;
	public static final int string0x7f0e00cd = 2131624141;
	public static final int string0x7f0e00ce = 2131624142;
	public static final int string0x7f0e00ae = 2131624110;
	public static final int string0x7f0e00af = 2131624111;
	/**
	 * Entries 0x05 (5) to 0x0c (12) give 2131623941 to 2131623948. With 0x03 and 0x04 declared
	 * earlier, they cover entries 3 through 12.
	 */
	public static final int string0x7f0e0005 = 2131623941;
	public static final int string0x7f0e0006 = 2131623942;
	public static final int string0x7f0e0007 = 2131623943;
	public static final int string0x7f0e0008 = 2131623944;
	public static final int string0x7f0e0009 = 2131623945;
	public static final int string0x7f0e000a = 2131623946;
	public static final int string0x7f0e000b = 2131623947;
	public static final int string0x7f0e000c = 2131623948;
	/**
	 * Entries 0xbb to 0xbe (187 to 190), 2131624123 to 2131624126, fall between 0xba and 0xbf,
	 * which are declared elsewhere in the class.
	 */
	public static final int string0x7f0e00bb = 2131624123;
	public static final int string0x7f0e00bc = 2131624124;
	public static final int string0x7f0e00bd = 2131624125;
	public static final int string0x7f0e00be = 2131624126;
	public static final int string0x7f0e0011 = 2131623953;
	public static final int string0x7f0e0015 = 2131623957;
	/**
	 * Entries 0x18 (24) to 0x21 (33), 2131623960 to 2131623969, end one entry below 0x22, the
	 * first field of the class.
	 */
	public static final int string0x7f0e0018 = 2131623960;
	public static final int string0x7f0e0019 = 2131623961;
	public static final int string0x7f0e001a = 2131623962;
	public static final int string0x7f0e001b = 2131623963;
	public static final int string0x7f0e001c = 2131623964;
	public static final int string0x7f0e001d = 2131623965;
	public static final int string0x7f0e001e = 2131623966;
	public static final int string0x7f0e001f = 2131623967;
	public static final int string0x7f0e0020 = 2131623968;
	public static final int string0x7f0e0021 = 2131623969;
}
