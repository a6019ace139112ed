/*
 * Declares named int constants, each an Android resource identifier whose type byte is 0x0e, for
 * other code to pass wherever a resource id is expected. There are no methods and no mutable
 * state. Every field is a static final int set from a hex literal, and its name is the decimal
 * spelling of that same value, so resource_2131623958 holds 0x7f0e0016. The entry indices run from
 * 0x0000 to 0x00d0 with no gap and no repeat, but the declarations are not in value order.
 */
package pl.meldetro.securevoice;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one, and
 * an instance carries no data; callers read the static fields directly. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it. If a value here
 * changes, recompile those classes, or they keep the old number.
 */
public final class ResourceIdsTypeE {

	/*
	 * Android resource identifiers of resource type 0x0e.
	 */

	public static final int resource_2131623958 = 0x7f0e0016;

	public static final int resource_2131623959 = 0x7f0e0017;

	public static final int resource_2131623960 = 0x7f0e0018;

	public static final int resource_2131623961 = 0x7f0e0019;

	public static final int resource_2131623962 = 0x7f0e001a;

	public static final int resource_2131623963 = 0x7f0e001b;

	public static final int resource_2131623964 = 0x7f0e001c;

	public static final int resource_2131623965 = 0x7f0e001d;

	public static final int resource_2131623966 = 0x7f0e001e;

	public static final int resource_2131623967 = 0x7f0e001f;

	public static final int resource_2131623968 = 0x7f0e0020;

	public static final int resource_2131623969 = 0x7f0e0021;

	public static final int resource_2131623970 = 0x7f0e0022;

	public static final int resource_2131623971 = 0x7f0e0023;

	public static final int resource_2131623972 = 0x7f0e0024;

	public static final int resource_2131623973 = 0x7f0e0025;

	public static final int resource_2131623974 = 0x7f0e0026;

	public static final int resource_2131623975 = 0x7f0e0027;

	public static final int resource_2131623976 = 0x7f0e0028;

	public static final int resource_2131623977 = 0x7f0e0029;

	public static final int resource_2131623978 = 0x7f0e002a;

	public static final int resource_2131623979 = 0x7f0e002b;

	public static final int resource_2131623980 = 0x7f0e002c;

	public static final int resource_2131623981 = 0x7f0e002d;

	public static final int resource_2131623982 = 0x7f0e002e;

	public static final int resource_2131623983 = 0x7f0e002f;

	/**
	 * Index zero is the lowest entry of this type, yet it is declared after entry 0x2f;
	 * declaration order has no effect on values or on lookups by name. Its value is the type's
	 * base: 0x7f000000 is 2130706432, 0x000e0000 is 14 × 65536 = 917504, and their sum 2131623936
	 * is the name's number.
	 */
	public static final int resource_2131623936 = 0x7f0e0000;

	public static final int resource_2131624010 = 0x7f0e004a;

	public static final int resource_2131624011 = 0x7f0e004b;

	public static final int resource_2131624012 = 0x7f0e004c;

	public static final int resource_2131624013 = 0x7f0e004d;

	public static final int resource_2131624014 = 0x7f0e004e;

	public static final int resource_2131624015 = 0x7f0e004f;

	public static final int resource_2131624016 = 0x7f0e0050;

	public static final int resource_2131624017 = 0x7f0e0051;

	public static final int resource_2131624018 = 0x7f0e0052;

	public static final int resource_2131624019 = 0x7f0e0053;

	public static final int resource_2131624020 = 0x7f0e0054;

	public static final int resource_2131624021 = 0x7f0e0055;

	public static final int resource_2131624022 = 0x7f0e0056;

	public static final int resource_2131624023 = 0x7f0e0057;

	public static final int resource_2131624024 = 0x7f0e0058;

	public static final int resource_2131624025 = 0x7f0e0059;

	public static final int resource_2131624026 = 0x7f0e005a;

	public static final int resource_2131624027 = 0x7f0e005b;

	public static final int resource_2131624028 = 0x7f0e005c;

	public static final int resource_2131624029 = 0x7f0e005d;

	public static final int resource_2131624030 = 0x7f0e005e;

	public static final int resource_2131624031 = 0x7f0e005f;

	public static final int resource_2131624032 = 0x7f0e0060;

	public static final int resource_2131624033 = 0x7f0e0061;

	public static final int resource_2131624034 = 0x7f0e0062;

	public static final int resource_2131624035 = 0x7f0e0063;

	/**
	 * Entries 0x30 to 0x49 follow the run 0x4a to 0x63 above, and together the two runs fill 0x30
	 * to 0x63 without overlap. Every index from 0x0000 to 0x00d0 is already held by some field of
	 * this class, so a new constant with one of those indices would duplicate an existing value.
	 */
	public static final int resource_2131623984 = 0x7f0e0030;

	public static final int resource_2131623985 = 0x7f0e0031;

	public static final int resource_2131623986 = 0x7f0e0032;

	public static final int resource_2131623987 = 0x7f0e0033;

	public static final int resource_2131623988 = 0x7f0e0034;

	public static final int resource_2131623989 = 0x7f0e0035;

	public static final int resource_2131623990 = 0x7f0e0036;

	public static final int resource_2131623991 = 0x7f0e0037;

	public static final int resource_2131623992 = 0x7f0e0038;

	public static final int resource_2131623993 = 0x7f0e0039;

	public static final int resource_2131623994 = 0x7f0e003a;

	public static final int resource_2131623995 = 0x7f0e003b;

	public static final int resource_2131623996 = 0x7f0e003c;

	public static final int resource_2131623997 = 0x7f0e003d;

	public static final int resource_2131623998 = 0x7f0e003e;

	public static final int resource_2131623999 = 0x7f0e003f;

	public static final int resource_2131624000 = 0x7f0e0040;

	public static final int resource_2131624001 = 0x7f0e0041;

	public static final int resource_2131624002 = 0x7f0e0042;

	public static final int resource_2131624003 = 0x7f0e0043;

	public static final int resource_2131624004 = 0x7f0e0044;

	public static final int resource_2131624005 = 0x7f0e0045;

	public static final int resource_2131624006 = 0x7f0e0046;

	public static final int resource_2131624007 = 0x7f0e0047;

	public static final int resource_2131624008 = 0x7f0e0048;

	public static final int resource_2131624009 = 0x7f0e0049;

	public static final int resource_2131623937 = 0x7f0e0001;

	public static final int resource_2131624060 = 0x7f0e007c;

	public static final int resource_2131624061 = 0x7f0e007d;

	public static final int resource_2131624062 = 0x7f0e007e;

	public static final int resource_2131624063 = 0x7f0e007f;

	public static final int resource_2131624064 = 0x7f0e0080;

	public static final int resource_2131624065 = 0x7f0e0081;

	public static final int resource_2131624066 = 0x7f0e0082;

	/**
	 * Indices 0xc1 and 0xc2 sit inside the 0x7c to 0x93 run, yet the value is still base plus
	 * index: 2131623936 + 193 = 2131624129. The top byte 0x7f is below 0x80, so every value here
	 * is a positive int and no name carries a minus sign.
	 */
	public static final int resource_2131624129 = 0x7f0e00c1;

	public static final int resource_2131624130 = 0x7f0e00c2;

	public static final int resource_2131624067 = 0x7f0e0083;

	public static final int resource_2131624068 = 0x7f0e0084;

	public static final int resource_2131624069 = 0x7f0e0085;

	public static final int resource_2131624070 = 0x7f0e0086;

	public static final int resource_2131624071 = 0x7f0e0087;

	public static final int resource_2131624072 = 0x7f0e0088;

	public static final int resource_2131624073 = 0x7f0e0089;

	public static final int resource_2131624074 = 0x7f0e008a;

	public static final int resource_2131624075 = 0x7f0e008b;

	public static final int resource_2131624076 = 0x7f0e008c;

	public static final int resource_2131624077 = 0x7f0e008d;

	public static final int resource_2131624078 = 0x7f0e008e;

	public static final int resource_2131624079 = 0x7f0e008f;

	public static final int resource_2131624080 = 0x7f0e0090;

	public static final int resource_2131624081 = 0x7f0e0091;

	public static final int resource_2131624082 = 0x7f0e0092;

	public static final int resource_2131624083 = 0x7f0e0093;

	/**
	 * The run 0x64 to 0x72 has 15 entries and comes before 0x73 to 0x7b, with 0xbf and 0xc0
	 * declared between them. 0x64 is 100, so resource_2131624036 equals 2131623936 + 100.
	 */
	public static final int resource_2131624036 = 0x7f0e0064;

	public static final int resource_2131624037 = 0x7f0e0065;

	public static final int resource_2131624038 = 0x7f0e0066;

	public static final int resource_2131624039 = 0x7f0e0067;

	public static final int resource_2131624040 = 0x7f0e0068;

	public static final int resource_2131624041 = 0x7f0e0069;

	public static final int resource_2131624042 = 0x7f0e006a;

	public static final int resource_2131624043 = 0x7f0e006b;

	public static final int resource_2131624044 = 0x7f0e006c;

	public static final int resource_2131624045 = 0x7f0e006d;

	public static final int resource_2131624046 = 0x7f0e006e;

	public static final int resource_2131624047 = 0x7f0e006f;

	public static final int resource_2131624048 = 0x7f0e0070;

	public static final int resource_2131624049 = 0x7f0e0071;

	public static final int resource_2131624050 = 0x7f0e0072;

	public static final int resource_2131624127 = 0x7f0e00bf;

	public static final int resource_2131624128 = 0x7f0e00c0;

	public static final int resource_2131624051 = 0x7f0e0073;

	public static final int resource_2131624052 = 0x7f0e0074;

	public static final int resource_2131624053 = 0x7f0e0075;

	public static final int resource_2131624054 = 0x7f0e0076;

	public static final int resource_2131624055 = 0x7f0e0077;

	public static final int resource_2131624056 = 0x7f0e0078;

	public static final int resource_2131624057 = 0x7f0e0079;

	public static final int resource_2131624058 = 0x7f0e007a;

	public static final int resource_2131624059 = 0x7f0e007b;

	/**
	 * Index 0x0002 stands alone between two larger runs, as do 0x0000, 0x0001 and 0x0003. Its
	 * name, 2131623938, is the base plus 2, which confirms the name-to-value rule at the low end.
	 */
	public static final int resource_2131623938 = 0x7f0e0002;

	public static final int resource_2131624140 = 0x7f0e00cc;

	public static final int resource_2131624101 = 0x7f0e00a5;

	public static final int resource_2131624102 = 0x7f0e00a6;

	public static final int resource_2131624103 = 0x7f0e00a7;

	public static final int resource_2131624104 = 0x7f0e00a8;

	public static final int resource_2131624105 = 0x7f0e00a9;

	public static final int resource_2131624106 = 0x7f0e00aa;

	public static final int resource_2131624107 = 0x7f0e00ab;

	public static final int resource_2131624108 = 0x7f0e00ac;

	public static final int resource_2131624109 = 0x7f0e00ad;

	/**
	 * Indices 0xcd and 0xce break into the 0xa5 to 0xb8 stretch. Subtracting the base from a name
	 * recovers the index: 2131624141 − 2131623936 = 205, which is 0xcd.
	 */
	public static final int resource_2131624141 = 0x7f0e00cd;

	public static final int resource_2131624142 = 0x7f0e00ce;

	public static final int resource_2131624110 = 0x7f0e00ae;

	public static final int resource_2131624111 = 0x7f0e00af;

	public static final int resource_2131624112 = 0x7f0e00b0;

	public static final int resource_2131624113 = 0x7f0e00b1;

	public static final int resource_2131624114 = 0x7f0e00b2;

	public static final int resource_2131624115 = 0x7f0e00b3;

	public static final int resource_2131624116 = 0x7f0e00b4;

	public static final int resource_2131624117 = 0x7f0e00b5;

	public static final int resource_2131624118 = 0x7f0e00b6;

	public static final int resource_2131624119 = 0x7f0e00b7;

	public static final int resource_2131624120 = 0x7f0e00b8;

	public static final int resource_2131624143 = 0x7f0e00cf;

	public static final int resource_2131624144 = 0x7f0e00d0;

	public static final int resource_2131624121 = 0x7f0e00b9;

	/**
	 * The run 0x94 to 0xa3 holds 16 entries; 0x94 is 148, and 2131623936 + 148 = 2131624084. Index
	 * 0xa4 is declared later, after 0xc8, so the run and its neighbour are split in the text but
	 * not in value.
	 */
	public static final int resource_2131624084 = 0x7f0e0094;

	public static final int resource_2131624085 = 0x7f0e0095;

	public static final int resource_2131624086 = 0x7f0e0096;

	public static final int resource_2131624087 = 0x7f0e0097;

	public static final int resource_2131624088 = 0x7f0e0098;

	public static final int resource_2131624089 = 0x7f0e0099;

	public static final int resource_2131624090 = 0x7f0e009a;

	public static final int resource_2131624091 = 0x7f0e009b;

	public static final int resource_2131624092 = 0x7f0e009c;

	public static final int resource_2131624093 = 0x7f0e009d;

	public static final int resource_2131624094 = 0x7f0e009e;

	public static final int resource_2131624095 = 0x7f0e009f;

	public static final int resource_2131624096 = 0x7f0e00a0;

	public static final int resource_2131624097 = 0x7f0e00a1;

	public static final int resource_2131624098 = 0x7f0e00a2;

	public static final int resource_2131624099 = 0x7f0e00a3;

	public static final int resource_2131624131 = 0x7f0e00c3;

	public static final int resource_2131624132 = 0x7f0e00c4;

	public static final int resource_2131624133 = 0x7f0e00c5;

	public static final int resource_2131624134 = 0x7f0e00c6;

	public static final int resource_2131624135 = 0x7f0e00c7;

	public static final int resource_2131624136 = 0x7f0e00c8;

	public static final int resource_2131624100 = 0x7f0e00a4;

	public static final int resource_2131624137 = 0x7f0e00c9;

	public static final int resource_2131624138 = 0x7f0e00ca;

	public static final int resource_2131624139 = 0x7f0e00cb;

	/**
	 * Index 0x0003 lies between 0xcb and 0xba. Along with 0x0000, 0x0001 and 0x0002, it accounts
	 * for every low index that is declared outside the two runs 0x04 to 0x0c and 0x0d to 0x15 at
	 * the end of the class.
	 */
	public static final int resource_2131623939 = 0x7f0e0003;

	public static final int resource_2131624122 = 0x7f0e00ba;

	public static final int resource_2131623940 = 0x7f0e0004;

	public static final int resource_2131623941 = 0x7f0e0005;

	public static final int resource_2131623942 = 0x7f0e0006;

	public static final int resource_2131623943 = 0x7f0e0007;

	public static final int resource_2131623944 = 0x7f0e0008;

	public static final int resource_2131623945 = 0x7f0e0009;

	public static final int resource_2131623946 = 0x7f0e000a;

	public static final int resource_2131623947 = 0x7f0e000b;

	public static final int resource_2131623948 = 0x7f0e000c;

	public static final int resource_2131624123 = 0x7f0e00bb;

	public static final int resource_2131624124 = 0x7f0e00bc;

	public static final int resource_2131624125 = 0x7f0e00bd;

	public static final int resource_2131624126 = 0x7f0e00be;

	public static final int resource_2131623949 = 0x7f0e000d;

	public static final int resource_2131623950 = 0x7f0e000e;

	public static final int resource_2131623951 = 0x7f0e000f;

	public static final int resource_2131623952 = 0x7f0e0010;

	public static final int resource_2131623953 = 0x7f0e0011;

	public static final int resource_2131623954 = 0x7f0e0012;

	public static final int resource_2131623955 = 0x7f0e0013;

	public static final int resource_2131623956 = 0x7f0e0014;

	/**
	 * The final declaration, index 0x0015 = 21, ends the 0x0d to 0x15 run, and the first field
	 * starts at 0x0016, so the two ends of the class are value neighbours. With every index from 0
	 * to 0xd0 (208) present once, the class holds 209 constants.
	 */
	public static final int resource_2131623957 = 0x7f0e0015;
}
