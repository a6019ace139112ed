/*
 * Holds 135 int constants whose values all share the upper 16 bits 0x7f03 and whose low 16 bits
 * run without a gap from 0x0000 to 0x0086. Each name ends in a three-digit number one greater than
 * its low half. The class has no methods or state, so other code only reads these values by name.
 * Each field is static final with a constant initializer, so javac copies its value into every
 * class that uses it, and changing a value here means rebuilding those classes too.
 */
package pl.meldetro.securevoice;

public final class ResourceIdsGroupHex7F03 {
	/**
	 * The fields are not listed in numeric order: this run covers 027 to 052, while resourceId001
	 * and resourceId002 come after later blocks, so find a value by its name or its low half, not
	 * by where it sits. Example: 0x7f03001a has low half 0x1a, which is 26, and the name ends in
	 * 027, one more than 26.
	 */
	public static final int resourceId027 = 0x7f03001a;
	public static final int resourceId028 = 0x7f03001b;
	public static final int resourceId029 = 0x7f03001c;
	public static final int resourceId030 = 0x7f03001d;
	public static final int resourceId031 = 0x7f03001e;
	public static final int resourceId032 = 0x7f03001f;
	public static final int resourceId033 = 0x7f030020;
	public static final int resourceId034 = 0x7f030021;
	public static final int resourceId035 = 0x7f030022;
	public static final int resourceId036 = 0x7f030023;
	public static final int resourceId037 = 0x7f030024;
	public static final int resourceId038 = 0x7f030025;
	public static final int resourceId039 = 0x7f030026;
	public static final int resourceId040 = 0x7f030027;
	public static final int resourceId041 = 0x7f030028;
	public static final int resourceId042 = 0x7f030029;
	public static final int resourceId043 = 0x7f03002a;
	public static final int resourceId044 = 0x7f03002b;
	public static final int resourceId045 = 0x7f03002c;
	public static final int resourceId046 = 0x7f03002d;
	public static final int resourceId047 = 0x7f03002e;
	public static final int resourceId048 = 0x7f03002f;
	public static final int resourceId049 = 0x7f030030;
	public static final int resourceId050 = 0x7f030031;
	public static final int resourceId051 = 0x7f030032;
	public static final int resourceId052 = 0x7f030033;
	/**
	 * resourceId001 has the lowest low half, 0x0000, so its suffix 001 is one more than zero; its
	 * place here, between the 052 and 079 runs, has no effect on any value.
	 */
	public static final int resourceId001 = 0x7f030000;
	/**
	 * This run starts at 0x4e, one past the 0x4d that resourceId078 holds further down, so the two
	 * separated blocks still join without a gap.
	 */
	public static final int resourceId079 = 0x7f03004e;
	public static final int resourceId080 = 0x7f03004f;
	public static final int resourceId081 = 0x7f030050;
	public static final int resourceId082 = 0x7f030051;
	public static final int resourceId083 = 0x7f030052;
	public static final int resourceId084 = 0x7f030053;
	public static final int resourceId085 = 0x7f030054;
	public static final int resourceId086 = 0x7f030055;
	public static final int resourceId087 = 0x7f030056;
	public static final int resourceId088 = 0x7f030057;
	public static final int resourceId089 = 0x7f030058;
	public static final int resourceId090 = 0x7f030059;
	public static final int resourceId091 = 0x7f03005a;
	public static final int resourceId092 = 0x7f03005b;
	public static final int resourceId093 = 0x7f03005c;
	public static final int resourceId094 = 0x7f03005d;
	public static final int resourceId095 = 0x7f03005e;
	public static final int resourceId096 = 0x7f03005f;
	public static final int resourceId097 = 0x7f030060;
	public static final int resourceId098 = 0x7f030061;
	public static final int resourceId099 = 0x7f030062;
	public static final int resourceId100 = 0x7f030063;
	public static final int resourceId101 = 0x7f030064;
	public static final int resourceId102 = 0x7f030065;
	public static final int resourceId103 = 0x7f030066;
	public static final int resourceId104 = 0x7f030067;
	/**
	 * This block fills 0x34 to 0x4d, the span between resourceId052 at 0x33 above and
	 * resourceId079 at 0x4e.
	 */
	public static final int resourceId053 = 0x7f030034;
	public static final int resourceId054 = 0x7f030035;
	public static final int resourceId055 = 0x7f030036;
	public static final int resourceId056 = 0x7f030037;
	public static final int resourceId057 = 0x7f030038;
	public static final int resourceId058 = 0x7f030039;
	public static final int resourceId059 = 0x7f03003a;
	public static final int resourceId060 = 0x7f03003b;
	public static final int resourceId061 = 0x7f03003c;
	public static final int resourceId062 = 0x7f03003d;
	public static final int resourceId063 = 0x7f03003e;
	public static final int resourceId064 = 0x7f03003f;
	public static final int resourceId065 = 0x7f030040;
	public static final int resourceId066 = 0x7f030041;
	public static final int resourceId067 = 0x7f030042;
	public static final int resourceId068 = 0x7f030043;
	public static final int resourceId069 = 0x7f030044;
	public static final int resourceId070 = 0x7f030045;
	public static final int resourceId071 = 0x7f030046;
	public static final int resourceId072 = 0x7f030047;
	public static final int resourceId073 = 0x7f030048;
	public static final int resourceId074 = 0x7f030049;
	public static final int resourceId075 = 0x7f03004a;
	public static final int resourceId076 = 0x7f03004b;
	public static final int resourceId077 = 0x7f03004c;
	public static final int resourceId078 = 0x7f03004d;
	/**
	 * resourceId002 at 0x0001 comes straight after resourceId001 in value, even though the two sit
	 * far apart in the list.
	 */
	public static final int resourceId002 = 0x7f030001;
	/**
	 * These five take 0x80 to 0x84, above resourceId128 at 0x7f, which is declared later; 0x80 is
	 * 128 and this name ends in 129, so the one-more rule holds.
	 */
	public static final int resourceId129 = 0x7f030080;
	public static final int resourceId130 = 0x7f030081;
	public static final int resourceId131 = 0x7f030082;
	public static final int resourceId132 = 0x7f030083;
	public static final int resourceId133 = 0x7f030084;
	public static final int resourceId105 = 0x7f030068;
	public static final int resourceId106 = 0x7f030069;
	public static final int resourceId107 = 0x7f03006a;
	public static final int resourceId108 = 0x7f03006b;
	public static final int resourceId109 = 0x7f03006c;
	public static final int resourceId110 = 0x7f03006d;
	public static final int resourceId111 = 0x7f03006e;
	public static final int resourceId112 = 0x7f03006f;
	public static final int resourceId113 = 0x7f030070;
	public static final int resourceId114 = 0x7f030071;
	public static final int resourceId115 = 0x7f030072;
	public static final int resourceId116 = 0x7f030073;
	public static final int resourceId117 = 0x7f030074;
	public static final int resourceId118 = 0x7f030075;
	public static final int resourceId119 = 0x7f030076;
	public static final int resourceId120 = 0x7f030077;
	public static final int resourceId121 = 0x7f030078;
	public static final int resourceId122 = 0x7f030079;
	public static final int resourceId123 = 0x7f03007a;
	public static final int resourceId124 = 0x7f03007b;
	public static final int resourceId125 = 0x7f03007c;
	public static final int resourceId126 = 0x7f03007d;
	public static final int resourceId127 = 0x7f03007e;
	/**
	 * resourceId134 and resourceId135 take 0x85 and 0x86, the two highest low halves in the class,
	 * yet they are declared before resourceId128.
	 */
	public static final int resourceId134 = 0x7f030085;
	public static final int resourceId135 = 0x7f030086;
	/**
	 * Here 0x7f is the low half, 127, which fills the gap between 0x7e above and 0x80 in the
	 * earlier block; it has nothing to do with the 0x7f in the top byte.
	 */
	public static final int resourceId128 = 0x7f03007f;
	/**
	 * This last run, 003 to 026, covers 0x0002 to 0x0019 and ends one below 0x1a, the first value
	 * declared in the class. A new field that keeps the pattern would take 0x0087, the next unused
	 * low half, with suffix 136.
	 */
	public static final int resourceId003 = 0x7f030002;
	public static final int resourceId004 = 0x7f030003;
	public static final int resourceId005 = 0x7f030004;
	public static final int resourceId006 = 0x7f030005;
	public static final int resourceId007 = 0x7f030006;
	public static final int resourceId008 = 0x7f030007;
	public static final int resourceId009 = 0x7f030008;
	public static final int resourceId010 = 0x7f030009;
	public static final int resourceId011 = 0x7f03000a;
	public static final int resourceId012 = 0x7f03000b;
	public static final int resourceId013 = 0x7f03000c;
	public static final int resourceId014 = 0x7f03000d;
	public static final int resourceId015 = 0x7f03000e;
	public static final int resourceId016 = 0x7f03000f;
	public static final int resourceId017 = 0x7f030010;
	public static final int resourceId018 = 0x7f030011;
	public static final int resourceId019 = 0x7f030012;
	public static final int resourceId020 = 0x7f030013;
	public static final int resourceId021 = 0x7f030014;
	public static final int resourceId022 = 0x7f030015;
	public static final int resourceId023 = 0x7f030016;
	public static final int resourceId024 = 0x7f030017;
	public static final int resourceId025 = 0x7f030018;
	public static final int resourceId026 = 0x7f030019;
}
