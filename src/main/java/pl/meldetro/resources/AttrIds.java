/*
 * Maps Android attribute resource identifiers to Java int constants, one public static final field
 * per identifier. Each field name carries the identifier in hexadecimal and each value gives it in
 * decimal. Every value has the upper bytes 0x7f01, so in the well-known Android package-type-entry
 * layout the package byte is 0x7f, the type byte is 0x01 and the entry number is in the low 16
 * bits. Nothing is computed or called: callers read the fields by name, so the order in which they
 * are declared has no effect.
 */
package pl.meldetro.resources;

/**
 * Only literal-initialized static final ints live here, so each one is a compile-time constant
 * that javac copies into every class that reads it. A value changed here reaches those classes
 * only after they are recompiled, and switch labels may use these fields directly. The class has
 * no instance state.
 */
public final class AttrIds {
	/**
	 * The naming rule, worked: 0x7f010000 is 2130771968, and adding entry 0x0002 gives 2130771970.
	 * A new or edited field should keep the hex in its name and its decimal value in step like
	 * this, because readers find the number by the name.
	 */
	public static final int attr0x7f010002 = 2130771970;
	/**
	 * Entry 0xdd is declared out of numeric order, between entries 2 and 3: 2130771968 + 221 =
	 * 2130772189. Sorting or regrouping fields changes nothing, since Java resolves each field by
	 * name.
	 */
	public static final int attr0x7f0100dd = 2130772189;
	/**
	 * From here through entry 0x0d the entries form an unbroken run, each value one more than the
	 * last, from 2130771971 for entry 3 to 2130771981 for entry 13.
	 */
	public static final int attr0x7f010003 = 2130771971;
	public static final int attr0x7f010004 = 2130771972;
	public static final int attr0x7f010005 = 2130771973;
	public static final int attr0x7f010006 = 2130771974;
	public static final int attr0x7f010007 = 2130771975;
	public static final int attr0x7f010008 = 2130771976;
	public static final int attr0x7f010009 = 2130771977;
	public static final int attr0x7f01000a = 2130771978;
	public static final int attr0x7f01000b = 2130771979;
	public static final int attr0x7f01000c = 2130771980;
	public static final int attr0x7f01000d = 2130771981;
	/**
	 * Entry 0x13f is 319, so the value is 2130771968 + 319 = 2130772287. Entries above 0xff still
	 * fit in the low 16 bits, so the 0x7f01 upper half stays the same.
	 */
	public static final int attr0x7f01013f = 2130772287;
	public static final int attr0x7f01012c = 2130772268;
	public static final int attr0x7f01012d = 2130772269;
	public static final int attr0x7f01012e = 2130772270;
	public static final int attr0x7f01012b = 2130772267;
	/**
	 * Entry 0x0e picks up the low run again after a group of entries above 0x100: 2130771968 + 14
	 * = 2130771982.
	 */
	public static final int attr0x7f01000e = 2130771982;
	public static final int attr0x7f0100d2 = 2130772178;
	public static final int attr0x7f0100ce = 2130772174;
	public static final int attr0x7f0100d3 = 2130772179;
	public static final int attr0x7f010134 = 2130772276;
	public static final int attr0x7f010133 = 2130772275;
	public static final int attr0x7f01000f = 2130771983;
	public static final int attr0x7f010010 = 2130771984;
	public static final int attr0x7f01015a = 2130772314;
	public static final int attr0x7f0100fc = 2130772220;
	public static final int attr0x7f0100ff = 2130772223;
	/**
	 * Entries 0x1f and 0x20 give 2130771999 and 2130772000. The decimal crosses a thousand
	 * boundary while the hex steps by one as usual, which is why these constants are easier to
	 * check in hex than in decimal.
	 */
	public static final int attr0x7f01001f = 2130771999;
	public static final int attr0x7f010020 = 2130772000;
	public static final int attr0x7f0100fb = 2130772219;
	public static final int attr0x7f010021 = 2130772001;
	public static final int attr0x7f010022 = 2130772002;
	public static final int attr0x7f0100fa = 2130772218;
	public static final int attr0x7f010023 = 2130772003;
	public static final int attr0x7f010024 = 2130772004;
	public static final int attr0x7f010025 = 2130772005;
	public static final int attr0x7f010026 = 2130772006;
	public static final int attr0x7f0100db = 2130772187;
	public static final int attr0x7f0100dc = 2130772188;
	/**
	 * 0x198 is 408, giving 2130772376. Even values this high stay below 0x7f020000 (2130837504),
	 * the first value that would change the type byte.
	 */
	public static final int attr0x7f010198 = 2130772376;
	public static final int attr0x7f0100ee = 2130772206;
	public static final int attr0x7f01013a = 2130772282;
	public static final int attr0x7f010027 = 2130772007;
	public static final int attr0x7f010028 = 2130772008;
	public static final int attr0x7f010114 = 2130772244;
	public static final int attr0x7f010184 = 2130772356;
	public static final int attr0x7f010196 = 2130772374;
	public static final int attr0x7f010188 = 2130772360;
	public static final int attr0x7f010195 = 2130772373;
	public static final int attr0x7f01018a = 2130772362;
	public static final int attr0x7f010029 = 2130772009;
	public static final int attr0x7f010165 = 2130772325;
	public static final int attr0x7f0100f7 = 2130772215;
	/**
	 * Entry 0x11 is 17, so the value is 2130771985. It follows entries 0x0f and 0x10 declared
	 * further up, and entries 0x12 to 0x14 come a few lines down.
	 */
	public static final int attr0x7f010011 = 2130771985;
	public static final int attr0x7f0100d1 = 2130772177;
	public static final int attr0x7f0100cd = 2130772173;
	public static final int attr0x7f0100d4 = 2130772180;
	public static final int attr0x7f010012 = 2130771986;
	public static final int attr0x7f010013 = 2130771987;
	public static final int attr0x7f010014 = 2130771988;
	public static final int attr0x7f0101a5 = 2130772389;
	public static final int attr0x7f0100eb = 2130772203;
	public static final int attr0x7f010140 = 2130772288;
	public static final int attr0x7f010015 = 2130771989;
	public static final int attr0x7f0100ea = 2130772202;
	public static final int attr0x7f010129 = 2130772265;
	public static final int attr0x7f010126 = 2130772262;
	public static final int attr0x7f010127 = 2130772263;
	/**
	 * Entries 0x16 through 0x1e run in order here, 2130771990 to 2130771998. Together with entries
	 * 0x1f to 0x26 declared further up, they carry the low run of entry numbers on.
	 */
	public static final int attr0x7f010016 = 2130771990;
	public static final int attr0x7f010017 = 2130771991;
	public static final int attr0x7f010018 = 2130771992;
	public static final int attr0x7f010019 = 2130771993;
	public static final int attr0x7f01001a = 2130771994;
	public static final int attr0x7f01001b = 2130771995;
	public static final int attr0x7f01001c = 2130771996;
	public static final int attr0x7f01001d = 2130771997;
	public static final int attr0x7f01001e = 2130771998;
	public static final int attr0x7f01015b = 2130772315;
	public static final int attr0x7f01002c = 2130772012;
	public static final int attr0x7f010110 = 2130772240;
	public static final int attr0x7f010187 = 2130772359;
	public static final int attr0x7f010141 = 2130772289;
	public static final int attr0x7f010149 = 2130772297;
	public static final int attr0x7f0100da = 2130772186;
	public static final int attr0x7f01013d = 2130772285;
	public static final int attr0x7f010150 = 2130772304;
	public static final int attr0x7f010131 = 2130772273;
	public static final int attr0x7f010143 = 2130772291;
	public static final int attr0x7f010146 = 2130772294;
	public static final int attr0x7f0100f8 = 2130772216;
	public static final int attr0x7f01014c = 2130772300;
	public static final int attr0x7f01014e = 2130772302;
	public static final int attr0x7f010145 = 2130772293;
	public static final int attr0x7f010148 = 2130772296;
	public static final int attr0x7f010120 = 2130772256;
	public static final int attr0x7f010122 = 2130772258;
	public static final int attr0x7f01012f = 2130772271;
	public static final int attr0x7f0101ac = 2130772396;
	public static final int attr0x7f010111 = 2130772241;
	public static final int attr0x7f01002d = 2130772013;
	public static final int attr0x7f0100d8 = 2130772184;
	public static final int attr0x7f0100d5 = 2130772181;
	public static final int attr0x7f010191 = 2130772369;
	public static final int attr0x7f01002e = 2130772014;
	public static final int attr0x7f010124 = 2130772260;
	public static final int attr0x7f0100f5 = 2130772213;
	public static final int attr0x7f010115 = 2130772245;
	public static final int attr0x7f010116 = 2130772246;
	public static final int attr0x7f010147 = 2130772295;
	/**
	 * Entries 0x1b1, 0x1b2 and 0x1b0 appear in that order. Their values 2130772401, 2130772402 and
	 * 2130772400 follow the entry numbers, not the order of declaration.
	 */
	public static final int attr0x7f0101b1 = 2130772401;
	public static final int attr0x7f0101b2 = 2130772402;
	public static final int attr0x7f0101b0 = 2130772400;
	public static final int attr0x7f0100ef = 2130772207;
	public static final int attr0x7f0100de = 2130772190;
	public static final int attr0x7f010118 = 2130772248;
	public static final int attr0x7f0100e4 = 2130772196;
	/**
	 * Entries 0x1a6 to 0x1ab appear shuffled (a6, a9, a8, aa, a7, ab) but cover each number from
	 * 0x1a6 to 0x1ab once, with values 2130772390 to 2130772395.
	 */
	public static final int attr0x7f0101a6 = 2130772390;
	public static final int attr0x7f0101a9 = 2130772393;
	public static final int attr0x7f0101a8 = 2130772392;
	public static final int attr0x7f0101aa = 2130772394;
	public static final int attr0x7f0101a7 = 2130772391;
	public static final int attr0x7f0101ab = 2130772395;
	public static final int attr0x7f0100f9 = 2130772217;
	public static final int attr0x7f010135 = 2130772277;
	public static final int attr0x7f0100cf = 2130772175;
	public static final int attr0x7f0100cb = 2130772171;
	public static final int attr0x7f010112 = 2130772242;
	public static final int attr0x7f01002a = 2130772010;
	public static final int attr0x7f01014b = 2130772299;
	public static final int attr0x7f01002b = 2130772011;
	public static final int attr0x7f010159 = 2130772313;
	/**
	 * Twenty-six consecutive entries follow, from 0x41 (65, value 2130772033) to 0x5a (90, value
	 * 2130772058).
	 */
	public static final int attr0x7f010041 = 2130772033;
	public static final int attr0x7f010042 = 2130772034;
	public static final int attr0x7f010043 = 2130772035;
	public static final int attr0x7f010044 = 2130772036;
	public static final int attr0x7f010045 = 2130772037;
	public static final int attr0x7f010046 = 2130772038;
	public static final int attr0x7f010047 = 2130772039;
	public static final int attr0x7f010048 = 2130772040;
	public static final int attr0x7f010049 = 2130772041;
	public static final int attr0x7f01004a = 2130772042;
	public static final int attr0x7f01004b = 2130772043;
	public static final int attr0x7f01004c = 2130772044;
	public static final int attr0x7f01004d = 2130772045;
	public static final int attr0x7f01004e = 2130772046;
	public static final int attr0x7f01004f = 2130772047;
	public static final int attr0x7f010050 = 2130772048;
	public static final int attr0x7f010051 = 2130772049;
	public static final int attr0x7f010052 = 2130772050;
	public static final int attr0x7f010053 = 2130772051;
	public static final int attr0x7f010054 = 2130772052;
	public static final int attr0x7f010055 = 2130772053;
	public static final int attr0x7f010056 = 2130772054;
	public static final int attr0x7f010057 = 2130772055;
	public static final int attr0x7f010058 = 2130772056;
	public static final int attr0x7f010059 = 2130772057;
	public static final int attr0x7f01005a = 2130772058;
	public static final int attr0x7f01002f = 2130772015;
	public static final int attr0x7f01017e = 2130772350;
	public static final int attr0x7f01017f = 2130772351;
	public static final int attr0x7f010180 = 2130772352;
	public static final int attr0x7f01013e = 2130772286;
	public static final int attr0x7f01011e = 2130772254;
	public static final int attr0x7f0100e1 = 2130772193;
	public static final int attr0x7f01011d = 2130772253;
	public static final int attr0x7f0100e0 = 2130772192;
	/**
	 * Entries 0x30 to 0x40 follow in order: 17 fields with values 2130772016 to 2130772032. Entry
	 * 0x40 leads straight into the 0x41 run declared above.
	 */
	public static final int attr0x7f010030 = 2130772016;
	public static final int attr0x7f010031 = 2130772017;
	public static final int attr0x7f010032 = 2130772018;
	public static final int attr0x7f010033 = 2130772019;
	public static final int attr0x7f010034 = 2130772020;
	public static final int attr0x7f010035 = 2130772021;
	public static final int attr0x7f010036 = 2130772022;
	public static final int attr0x7f010037 = 2130772023;
	public static final int attr0x7f010038 = 2130772024;
	public static final int attr0x7f010039 = 2130772025;
	public static final int attr0x7f01003a = 2130772026;
	public static final int attr0x7f01003b = 2130772027;
	public static final int attr0x7f01003c = 2130772028;
	public static final int attr0x7f01003d = 2130772029;
	public static final int attr0x7f01003e = 2130772030;
	public static final int attr0x7f01003f = 2130772031;
	public static final int attr0x7f010040 = 2130772032;
	public static final int attr0x7f010157 = 2130772311;
	/**
	 * Entries 0x75 (117) to 0x8e (142) run here, with values 2130772085 to 2130772110. With the
	 * 0x41 to 0x5a run above and the 0x5b to 0x74 run below, they make one unbroken span from 0x41
	 * to 0x8e, split across three places.
	 */
	public static final int attr0x7f010075 = 2130772085;
	public static final int attr0x7f010076 = 2130772086;
	public static final int attr0x7f010077 = 2130772087;
	public static final int attr0x7f010078 = 2130772088;
	public static final int attr0x7f010079 = 2130772089;
	public static final int attr0x7f01007a = 2130772090;
	public static final int attr0x7f01007b = 2130772091;
	public static final int attr0x7f01007c = 2130772092;
	public static final int attr0x7f01007d = 2130772093;
	public static final int attr0x7f01007e = 2130772094;
	public static final int attr0x7f01007f = 2130772095;
	public static final int attr0x7f010080 = 2130772096;
	public static final int attr0x7f010081 = 2130772097;
	public static final int attr0x7f010082 = 2130772098;
	public static final int attr0x7f010083 = 2130772099;
	public static final int attr0x7f010084 = 2130772100;
	public static final int attr0x7f010085 = 2130772101;
	public static final int attr0x7f010086 = 2130772102;
	public static final int attr0x7f010087 = 2130772103;
	public static final int attr0x7f010088 = 2130772104;
	public static final int attr0x7f010089 = 2130772105;
	public static final int attr0x7f01008a = 2130772106;
	public static final int attr0x7f01008b = 2130772107;
	public static final int attr0x7f01008c = 2130772108;
	public static final int attr0x7f01008d = 2130772109;
	public static final int attr0x7f01008e = 2130772110;
	/**
	 * Entries 0x5b (91, value 2130772059) to 0x74 (116, value 2130772084) fill the span between
	 * the two runs declared earlier.
	 */
	public static final int attr0x7f01005b = 2130772059;
	public static final int attr0x7f01005c = 2130772060;
	public static final int attr0x7f01005d = 2130772061;
	public static final int attr0x7f01005e = 2130772062;
	public static final int attr0x7f01005f = 2130772063;
	public static final int attr0x7f010060 = 2130772064;
	public static final int attr0x7f010061 = 2130772065;
	public static final int attr0x7f010062 = 2130772066;
	public static final int attr0x7f010063 = 2130772067;
	public static final int attr0x7f010064 = 2130772068;
	public static final int attr0x7f010065 = 2130772069;
	public static final int attr0x7f010066 = 2130772070;
	public static final int attr0x7f010067 = 2130772071;
	public static final int attr0x7f010068 = 2130772072;
	public static final int attr0x7f010069 = 2130772073;
	public static final int attr0x7f01006a = 2130772074;
	public static final int attr0x7f01006b = 2130772075;
	public static final int attr0x7f01006c = 2130772076;
	public static final int attr0x7f01006d = 2130772077;
	public static final int attr0x7f01006e = 2130772078;
	public static final int attr0x7f01006f = 2130772079;
	public static final int attr0x7f010070 = 2130772080;
	public static final int attr0x7f010071 = 2130772081;
	public static final int attr0x7f010072 = 2130772082;
	public static final int attr0x7f010073 = 2130772083;
	public static final int attr0x7f010074 = 2130772084;
	public static final int attr0x7f010156 = 2130772310;
	public static final int attr0x7f0100fd = 2130772221;
	/**
	 * Entries 0xa1 (161) to 0xa8 (168) run in order, 2130772129 to 2130772136.
	 */
	public static final int attr0x7f0100a1 = 2130772129;
	public static final int attr0x7f0100a2 = 2130772130;
	public static final int attr0x7f0100a3 = 2130772131;
	public static final int attr0x7f0100a4 = 2130772132;
	public static final int attr0x7f0100a5 = 2130772133;
	public static final int attr0x7f0100a6 = 2130772134;
	public static final int attr0x7f0100a7 = 2130772135;
	public static final int attr0x7f0100a8 = 2130772136;
	public static final int attr0x7f01014f = 2130772303;
	public static final int attr0x7f010144 = 2130772292;
	public static final int attr0x7f010142 = 2130772290;
	public static final int attr0x7f0100d9 = 2130772185;
	public static final int attr0x7f010151 = 2130772305;
	public static final int attr0x7f0100f1 = 2130772209;
	public static final int attr0x7f0100a9 = 2130772137;
	public static final int attr0x7f010136 = 2130772278;
	public static final int attr0x7f010170 = 2130772336;
	public static final int attr0x7f010171 = 2130772337;
	public static final int attr0x7f01017b = 2130772347;
	public static final int attr0x7f010172 = 2130772338;
	public static final int attr0x7f010176 = 2130772342;
	public static final int attr0x7f010177 = 2130772343;
	public static final int attr0x7f010173 = 2130772339;
	public static final int attr0x7f010174 = 2130772340;
	public static final int attr0x7f010178 = 2130772344;
	/**
	 * Entries 0x8f (143) to 0x95 (149), values 2130772111 to 2130772117, pick up where the 0x75 to
	 * 0x8e run stops. After three entries from elsewhere in the numbering, the run goes on at
	 * 0x96.
	 */
	public static final int attr0x7f01008f = 2130772111;
	public static final int attr0x7f010090 = 2130772112;
	public static final int attr0x7f010091 = 2130772113;
	public static final int attr0x7f010092 = 2130772114;
	public static final int attr0x7f010093 = 2130772115;
	public static final int attr0x7f010094 = 2130772116;
	public static final int attr0x7f010095 = 2130772117;
	public static final int attr0x7f0100d6 = 2130772182;
	public static final int attr0x7f010139 = 2130772281;
	public static final int attr0x7f0100fe = 2130772222;
	/**
	 * Entries 0x96 (150) to 0x9e (158), values 2130772118 to 2130772126, finish the span begun at
	 * 0x8f.
	 */
	public static final int attr0x7f010096 = 2130772118;
	public static final int attr0x7f010097 = 2130772119;
	public static final int attr0x7f010098 = 2130772120;
	public static final int attr0x7f010099 = 2130772121;
	public static final int attr0x7f01009a = 2130772122;
	public static final int attr0x7f01009b = 2130772123;
	public static final int attr0x7f01009c = 2130772124;
	public static final int attr0x7f01009d = 2130772125;
	public static final int attr0x7f01009e = 2130772126;
	public static final int attr0x7f010121 = 2130772257;
	public static final int attr0x7f010130 = 2130772272;
	public static final int attr0x7f0100f0 = 2130772208;
	/**
	 * Entry 0xa0 is 160, giving 2130772128, one below the 0xa1 run further up.
	 */
	public static final int attr0x7f0100a0 = 2130772128;
	public static final int attr0x7f010128 = 2130772264;
	public static final int attr0x7f010189 = 2130772361;
	public static final int attr0x7f010197 = 2130772375;
	public static final int attr0x7f010153 = 2130772307;
	public static final int attr0x7f0100ae = 2130772142;
	public static final int attr0x7f0100f6 = 2130772214;
	/**
	 * Entries 0xaf (175) to 0xbe (190) run in order, 2130772143 to 2130772158. Entry 0xae, two
	 * lines above and before the 0xf6 entry, starts the same sequence.
	 */
	public static final int attr0x7f0100af = 2130772143;
	public static final int attr0x7f0100b0 = 2130772144;
	public static final int attr0x7f0100b1 = 2130772145;
	public static final int attr0x7f0100b2 = 2130772146;
	public static final int attr0x7f0100b3 = 2130772147;
	public static final int attr0x7f0100b4 = 2130772148;
	public static final int attr0x7f0100b5 = 2130772149;
	public static final int attr0x7f0100b6 = 2130772150;
	public static final int attr0x7f0100b7 = 2130772151;
	public static final int attr0x7f0100b8 = 2130772152;
	public static final int attr0x7f0100b9 = 2130772153;
	public static final int attr0x7f0100ba = 2130772154;
	public static final int attr0x7f0100bb = 2130772155;
	public static final int attr0x7f0100bc = 2130772156;
	public static final int attr0x7f0100bd = 2130772157;
	public static final int attr0x7f0100be = 2130772158;
	public static final int attr0x7f0100f4 = 2130772212;
	/**
	 * 0x1b9 is 441, so the value is 2130771968 + 441 = 2130772409.
	 */
	public static final int attr0x7f0101b9 = 2130772409;
	public static final int attr0x7f0100f3 = 2130772211;
	public static final int attr0x7f0100bf = 2130772159;
	public static final int attr0x7f01013c = 2130772284;
	public static final int attr0x7f0100c0 = 2130772160;
	public static final int attr0x7f010132 = 2130772274;
	public static final int attr0x7f0100ed = 2130772205;
	public static final int attr0x7f010179 = 2130772345;
	public static final int attr0x7f010175 = 2130772341;
	/**
	 * Entries 0xaa to 0xac (170 to 172, values 2130772138 to 2130772140) are declared here, and
	 * 0xad follows a few lines below. Together they sit between the 0xa9 and 0xae entries declared
	 * earlier.
	 */
	public static final int attr0x7f0100aa = 2130772138;
	public static final int attr0x7f0100ab = 2130772139;
	public static final int attr0x7f0100ac = 2130772140;
	public static final int attr0x7f010125 = 2130772261;
	public static final int attr0x7f010166 = 2130772326;
	public static final int attr0x7f0101ad = 2130772397;
	public static final int attr0x7f0100ad = 2130772141;
	public static final int attr0x7f0100e8 = 2130772200;
	public static final int attr0x7f0100e3 = 2130772195;
	public static final int attr0x7f01011a = 2130772250;
	public static final int attr0x7f01011b = 2130772251;
	public static final int attr0x7f01011c = 2130772252;
	public static final int attr0x7f01012a = 2130772266;
	public static final int attr0x7f010137 = 2130772279;
	public static final int attr0x7f010113 = 2130772243;
	public static final int attr0x7f010138 = 2130772280;
	public static final int attr0x7f0100df = 2130772191;
	public static final int attr0x7f0100e2 = 2130772194;
	public static final int attr0x7f0100d7 = 2130772183;
	public static final int attr0x7f0100f2 = 2130772210;
	public static final int attr0x7f010117 = 2130772247;
	public static final int attr0x7f01016f = 2130772335;
	public static final int attr0x7f01016e = 2130772334;
	public static final int attr0x7f010194 = 2130772372;
	public static final int attr0x7f010152 = 2130772306;
	public static final int attr0x7f0100c6 = 2130772166;
	public static final int attr0x7f01013b = 2130772283;
	public static final int attr0x7f0101ae = 2130772398;
	public static final int attr0x7f0100c7 = 2130772167;
	public static final int attr0x7f0101a1 = 2130772385;
	public static final int attr0x7f0100d0 = 2130772176;
	public static final int attr0x7f0100cc = 2130772172;
	public static final int attr0x7f0101af = 2130772399;
	public static final int attr0x7f010199 = 2130772377;
	public static final int attr0x7f0100e5 = 2130772197;
	public static final int attr0x7f0100c8 = 2130772168;
	public static final int attr0x7f01014a = 2130772298;
	public static final int attr0x7f0100c9 = 2130772169;
	public static final int attr0x7f010119 = 2130772249;
	/**
	 * Entries 0x1b3 to 0x1b8 are listed with 0x1b7 before 0x1b6. Their values 2130772403 to
	 * 2130772408 still match their own names, since the order of declaration does not matter.
	 */
	public static final int attr0x7f0101b3 = 2130772403;
	public static final int attr0x7f0101b4 = 2130772404;
	public static final int attr0x7f0101b5 = 2130772405;
	public static final int attr0x7f0101b7 = 2130772407;
	public static final int attr0x7f0101b6 = 2130772406;
	public static final int attr0x7f0101b8 = 2130772408;
	public static final int attr0x7f0100e9 = 2130772201;
	public static final int attr0x7f0100e6 = 2130772198;
	public static final int attr0x7f0100e7 = 2130772199;
	public static final int attr0x7f010123 = 2130772259;
	public static final int attr0x7f01018d = 2130772365;
	public static final int attr0x7f01018e = 2130772366;
	public static final int attr0x7f0100ec = 2130772204;
	public static final int attr0x7f01019c = 2130772380;
	public static final int attr0x7f01019d = 2130772381;
	/**
	 * Entries 0xc1 to 0xc3 (193 to 195) give 2130772161 to 2130772163.
	 */
	public static final int attr0x7f0100c1 = 2130772161;
	public static final int attr0x7f0100c2 = 2130772162;
	public static final int attr0x7f0100c3 = 2130772163;
	public static final int attr0x7f01019b = 2130772379;
	public static final int attr0x7f0101a3 = 2130772387;
	public static final int attr0x7f0101a2 = 2130772386;
	public static final int attr0x7f0101a4 = 2130772388;
	public static final int attr0x7f010168 = 2130772328;
	public static final int attr0x7f0100c4 = 2130772164;
	public static final int attr0x7f010181 = 2130772353;
	public static final int attr0x7f01017d = 2130772349;
	public static final int attr0x7f01017c = 2130772348;
	public static final int attr0x7f01016a = 2130772330;
	public static final int attr0x7f010169 = 2130772329;
	public static final int attr0x7f0100c5 = 2130772165;
	public static final int attr0x7f01016b = 2130772331;
	public static final int attr0x7f01016c = 2130772332;
	public static final int attr0x7f01016d = 2130772333;
	public static final int attr0x7f01017a = 2130772346;
	public static final int attr0x7f01019f = 2130772383;
	public static final int attr0x7f01019e = 2130772382;
	public static final int attr0x7f0101a0 = 2130772384;
	public static final int attr0x7f01019a = 2130772378;
	public static final int attr0x7f010154 = 2130772308;
	public static final int attr0x7f01018f = 2130772367;
	public static final int attr0x7f01014d = 2130772301;
	public static final int attr0x7f010167 = 2130772327;
	public static final int attr0x7f010182 = 2130772354;
	public static final int attr0x7f010183 = 2130772355;
	public static final int attr0x7f01018c = 2130772364;
	public static final int attr0x7f010190 = 2130772368;
	public static final int attr0x7f01011f = 2130772255;
	public static final int attr0x7f0100ca = 2130772170;
	public static final int attr0x7f010158 = 2130772312;
	public static final int attr0x7f010186 = 2130772358;
	public static final int attr0x7f010185 = 2130772357;
	/**
	 * The nine entries 0x15c to 0x164 are declared in the mixed order 15c, 15d, 160, 15f, 162,
	 * 164, 163, 161, 15e. Their values 2130772316 to 2130772324 each follow their own entry
	 * number.
	 */
	public static final int attr0x7f01015c = 2130772316;
	public static final int attr0x7f01015d = 2130772317;
	public static final int attr0x7f010160 = 2130772320;
	public static final int attr0x7f01015f = 2130772319;
	public static final int attr0x7f010162 = 2130772322;
	public static final int attr0x7f010164 = 2130772324;
	public static final int attr0x7f010163 = 2130772323;
	public static final int attr0x7f010161 = 2130772321;
	public static final int attr0x7f01015e = 2130772318;
	public static final int attr0x7f010155 = 2130772309;
	public static final int attr0x7f01018b = 2130772363;
	public static final int attr0x7f010193 = 2130772371;
	public static final int attr0x7f010192 = 2130772370;
	/**
	 * Entries 0 and 1 come last. Entry 0 is the base 0x7f010000 itself, 2130771968, and entry 1 is
	 * one more.
	 */
	public static final int attr0x7f010000 = 2130771968;
	public static final int attr0x7f010001 = 2130771969;
}
