/*
 * Holds int constants of three kinds. Most have literal values between 2131230784 and 2131231273,
 * while the rest are blank finals set in a static initializer. There are also twelve small error
 * codes and one field copied from the string table in pl.meldetro.securevoice.R. The
 * literal-initialized fields are inlined into callers, whereas the statically assigned ones are
 * read from TextIds at run time, so the first read of one of them runs the class initializer. No
 * field of TextIds depends on another.
 */
package pl.meldetro.drawables;

/** Resource identifiers, each named after its value. */
public final class TextIds {
	/**
	 * Declaration order is not numeric: 2131231151 and 2131231152 lead, and the two lowest values,
	 * 2131230784 and 2131230785, come next.
	 */
	public static final int text2131231151 = 2131231151;
	public static final int text2131231152 = 2131231152;
	public static final int text2131230784 = 2131230784;
	public static final int text2131230785 = 2131230785;
	public static final int text2131231187 = 2131231187;
	public static final int text2131231188 = 2131231188;
	public static final int text2131231189 = 2131231189;
	public static final int text2131231190 = 2131231190;
	public static final int text2131231191 = 2131231191;
	public static final int text2131231153 = 2131231153;
	public static final int text2131231154 = 2131231154;
	public static final int text2131231155 = 2131231155;
	public static final int text2131231156 = 2131231156;
	public static final int text2131231157 = 2131231157;
	public static final int text2131231158 = 2131231158;
	public static final int text2131231159 = 2131231159;
	public static final int text2131231160 = 2131231160;
	public static final int text2131231161 = 2131231161;
	/**
	 * 2131231201 and 2131231211 stand alone here. The values around them, 2131231202 to 2131231210
	 * and 2131231212 to 2131231225, are declared further down.
	 */
	public static final int text2131231201 = 2131231201;
	public static final int text2131231211 = 2131231211;
	public static final int text2131231271 = 2131231271;
	public static final int text2131231272 = 2131231272;
	public static final int text2131231171 = 2131231171;
	public static final int text2131231172 = 2131231172;
	public static final int text2131231173 = 2131231173;
	public static final int text2131231174 = 2131231174;
	public static final int text2131231175 = 2131231175;
	public static final int text2131231176 = 2131231176;
	public static final int text2131231177 = 2131231177;
	public static final int text2131231273 = 2131231273;
	public static final int text2131231123 = 2131231123;
	public static final int text2131231202 = 2131231202;
	public static final int text2131231203 = 2131231203;
	/**
	 * This is a blank final. It is declared without a value and given 2131231261 in the static
	 * block, and Java requires exactly one assignment there, so dropping that assignment is a
	 * compile error.
	 */
	public static final int text2131231261;
	/**
	 * 2131230901 and 2131230932, declared two fields apart, are the only values between 2131230785
	 * and 2131231123.
	 */
	public static final int text2131230901 = 2131230901;
	public static final int text2131231162 = 2131231162;
	public static final int text2131230932 = 2131230932;
	public static final int text2131231163 = 2131231163;
	public static final int text2131231164 = 2131231164;
	public static final int text2131231165 = 2131231165;
	public static final int text2131231166 = 2131231166;
	public static final int text2131231167 = 2131231167;
	public static final int text2131231168 = 2131231168;
	public static final int text2131231169 = 2131231169;
	/**
	 * These five, 2131231204 to 2131231208, are blank finals as well. Unlike their literal
	 * neighbours 2131231203 and 2131231209, they cannot be switch case labels, and each read goes
	 * through the field at run time.
	 */
	public static final int text2131231204;
	public static final int text2131231205;
	public static final int text2131231206;
	public static final int text2131231207;
	public static final int text2131231208;
	public static final int text2131231209 = 2131231209;
	public static final int text2131231210 = 2131231210;
	public static final int text2131231170 = 2131231170;
	/**
	 * 2131231266 to 2131231273 are all declared. Together with 2131231261, they are the only
	 * values above 2131231225.
	 */
	public static final int text2131231266 = 2131231266;
	public static final int text2131231267 = 2131231267;
	public static final int text2131231268 = 2131231268;
	public static final int text2131231269 = 2131231269;
	public static final int text2131231270 = 2131231270;
	public static final int text2131231212 = 2131231212;
	public static final int text2131231213 = 2131231213;
	public static final int text2131231214 = 2131231214;
	public static final int text2131231215 = 2131231215;
	public static final int text2131231216 = 2131231216;
	public static final int text2131231217 = 2131231217;
	public static final int text2131231218 = 2131231218;
	public static final int text2131231219 = 2131231219;
	public static final int text2131231220 = 2131231220;
	public static final int text2131231221 = 2131231221;
	public static final int text2131231222 = 2131231222;
	public static final int text2131231223 = 2131231223;
	public static final int text2131231224 = 2131231224;
	public static final int text2131231225 = 2131231225;
	public static final int text2131231149 = 2131231149;
	/**
	 * 2131231178 through 2131231186 form an unbroken run of blank finals, each assigned once in
	 * the static block below.
	 */
	public static final int text2131231178;
	public static final int text2131231179;
	public static final int text2131231180;
	public static final int text2131231181;
	public static final int text2131231182;
	public static final int text2131231183;
	public static final int text2131231184;
	public static final int text2131231185;
	public static final int text2131231186;
	public static final int text2131231150 = 2131231150;
	/**
	 * These seven blank finals skip 2131231195 and 2131231196; no field of the class holds either
	 * value.
	 */
	public static final int text2131231192;
	public static final int text2131231193;
	public static final int text2131231194;
	public static final int text2131231197;
	public static final int text2131231198;
	public static final int text2131231199;
	public static final int text2131231200;

	// Assigned at class initialization, so these are not compile-time constants.
	static {
		// The order of assignment differs from the order of declaration. That is harmless because
		// no assignment reads another field; each blank final only has to receive its one value
		// before the initializer ends.
		text2131231192 = 2131231192;
		text2131231193 = 2131231193;
		text2131231194 = 2131231194;
		text2131231197 = 2131231197;
		text2131231198 = 2131231198;
		text2131231199 = 2131231199;
		text2131231200 = 2131231200;
		text2131231261 = 2131231261;
		text2131231204 = 2131231204;
		text2131231205 = 2131231205;
		text2131231206 = 2131231206;
		text2131231207 = 2131231207;
		text2131231208 = 2131231208;
		text2131231178 = 2131231178;
		text2131231179 = 2131231179;
		text2131231180 = 2131231180;
		text2131231181 = 2131231181;
		text2131231182 = 2131231182;
		text2131231183 = 2131231183;
		text2131231184 = 2131231184;
		text2131231185 = 2131231185;
		text2131231186 = 2131231186;
	}

	// Error codes of SecureProcessorException, one for each failure SecureProcessor reports.
	public static final int SIGN_NO_KEY_SLOT = 1;
	/**
	 * The codes run from 1 to 12 with no gaps or repeats, and none is zero. Being far smaller than
	 * the resource numbers in this class, they cannot collide with them.
	 */
	public static final int SIGN_ENGINE_ERROR = 2;
	public static final int SIGN_UNEXPECTED_ERROR = 3;
	public static final int ENCRYPT_NO_CERTIFICATE = 4;
	public static final int ENCRYPT_NO_KEY_SLOT = 5;
	public static final int ENCRYPT_ENGINE_ERROR = 6;
	public static final int ENCRYPT_UNEXPECTED_ERROR = 7;
	/**
	 * Codes are grouped by prefix in ascending blocks: SIGN_ 1 to 3, ENCRYPT_ 4 to 7, VERIFY_ 8 to
	 * 9, DECRYPT_ 10 to 12. They are inlined into callers, so renumbering one changes behaviour
	 * only in recompiled classes.
	 */
	public static final int VERIFY_ERROR = 8;
	public static final int VERIFY_NO_CERTIFICATE = 9;
	public static final int DECRYPT_NO_KEY_SLOT = 10;
	public static final int DECRYPT_ENGINE_ERROR = 11;
	public static final int DECRYPT_UNEXPECTED_ERROR = 12;

	/**
	 * Unlike the other fields, this one holds no literal number. It takes whatever value
	 * google_play_shop_name has in pl.meldetro.securevoice.R.string.
	 */
	public static final int googlePlayShopName = pl.meldetro.securevoice.R.string.google_play_shop_name;
}
