/*
 * Declares named int constants, each an Android resource identifier whose type byte is 0x09, for
 * code that needs a resource id. Every field is a static final int set from a hex literal, and its
 * name is that value in decimal, so resource_2131296285 holds 0x7f09001d. Entry indices cover
 * 0x0000 through 0x007d with no gap or repeat, in several runs declared out of order.
 */
package pl.meldetro.securevoice;

/**
 * The class is final and has only constants, plus the public no-argument constructor Java
 * supplies; an instance holds nothing. The fields are compile-time constants, so readers compile
 * the numbers in, and a changed value takes effect in them only after recompiling.
 */
public final class ResourceIdsTypeNine {

	/*
	 * Android resource identifiers of resource type 0x09.
	 */

	public static final int resource_2131296285 = 0x7f09001d;

	public static final int resource_2131296286 = 0x7f09001e;

	public static final int resource_2131296287 = 0x7f09001f;

	public static final int resource_2131296288 = 0x7f090020;

	public static final int resource_2131296289 = 0x7f090021;

	public static final int resource_2131296290 = 0x7f090022;

	public static final int resource_2131296291 = 0x7f090023;

	public static final int resource_2131296292 = 0x7f090024;

	public static final int resource_2131296293 = 0x7f090025;

	public static final int resource_2131296294 = 0x7f090026;

	public static final int resource_2131296295 = 0x7f090027;

	public static final int resource_2131296296 = 0x7f090028;

	public static final int resource_2131296297 = 0x7f090029;

	public static final int resource_2131296298 = 0x7f09002a;

	public static final int resource_2131296299 = 0x7f09002b;

	public static final int resource_2131296300 = 0x7f09002c;

	/**
	 * Index 0x0001 interrupts the runs 0x1d to 0x2c and 0x2d to 0x35; its value is base plus 1,
	 * 2131296257.
	 */
	public static final int resource_2131296257 = 0x7f090001;

	public static final int resource_2131296301 = 0x7f09002d;

	public static final int resource_2131296302 = 0x7f09002e;

	public static final int resource_2131296303 = 0x7f09002f;

	public static final int resource_2131296304 = 0x7f090030;

	public static final int resource_2131296305 = 0x7f090031;

	public static final int resource_2131296306 = 0x7f090032;

	public static final int resource_2131296307 = 0x7f090033;

	public static final int resource_2131296308 = 0x7f090034;

	public static final int resource_2131296309 = 0x7f090035;

	public static final int resource_2131296258 = 0x7f090002;

	/**
	 * The run 0x4e to 0x67 (26 entries) is declared before 0x36 to 0x4d, which continues below.
	 * 0x4e is 78, and 2131296256 + 78 = 2131296334.
	 */
	public static final int resource_2131296334 = 0x7f09004e;

	public static final int resource_2131296335 = 0x7f09004f;

	public static final int resource_2131296336 = 0x7f090050;

	public static final int resource_2131296337 = 0x7f090051;

	public static final int resource_2131296338 = 0x7f090052;

	public static final int resource_2131296339 = 0x7f090053;

	public static final int resource_2131296340 = 0x7f090054;

	public static final int resource_2131296341 = 0x7f090055;

	public static final int resource_2131296342 = 0x7f090056;

	public static final int resource_2131296343 = 0x7f090057;

	public static final int resource_2131296344 = 0x7f090058;

	public static final int resource_2131296345 = 0x7f090059;

	public static final int resource_2131296346 = 0x7f09005a;

	public static final int resource_2131296347 = 0x7f09005b;

	public static final int resource_2131296348 = 0x7f09005c;

	public static final int resource_2131296349 = 0x7f09005d;

	public static final int resource_2131296350 = 0x7f09005e;

	public static final int resource_2131296351 = 0x7f09005f;

	public static final int resource_2131296352 = 0x7f090060;

	public static final int resource_2131296353 = 0x7f090061;

	public static final int resource_2131296354 = 0x7f090062;

	public static final int resource_2131296355 = 0x7f090063;

	public static final int resource_2131296356 = 0x7f090064;

	public static final int resource_2131296357 = 0x7f090065;

	public static final int resource_2131296358 = 0x7f090066;

	public static final int resource_2131296359 = 0x7f090067;

	public static final int resource_2131296310 = 0x7f090036;

	public static final int resource_2131296311 = 0x7f090037;

	public static final int resource_2131296312 = 0x7f090038;

	public static final int resource_2131296313 = 0x7f090039;

	public static final int resource_2131296314 = 0x7f09003a;

	public static final int resource_2131296315 = 0x7f09003b;

	public static final int resource_2131296316 = 0x7f09003c;

	public static final int resource_2131296317 = 0x7f09003d;

	public static final int resource_2131296318 = 0x7f09003e;

	public static final int resource_2131296319 = 0x7f09003f;

	public static final int resource_2131296320 = 0x7f090040;

	public static final int resource_2131296321 = 0x7f090041;

	public static final int resource_2131296322 = 0x7f090042;

	public static final int resource_2131296323 = 0x7f090043;

	public static final int resource_2131296324 = 0x7f090044;

	public static final int resource_2131296325 = 0x7f090045;

	public static final int resource_2131296326 = 0x7f090046;

	/**
	 * Indices 0x0b and 0x0c sit between the 0x36 to 0x46 and 0x47 to 0x4d runs. 0x0b is 11, giving
	 * 2131296267.
	 */
	public static final int resource_2131296267 = 0x7f09000b;

	public static final int resource_2131296268 = 0x7f09000c;

	public static final int resource_2131296327 = 0x7f090047;

	public static final int resource_2131296328 = 0x7f090048;

	public static final int resource_2131296329 = 0x7f090049;

	public static final int resource_2131296330 = 0x7f09004a;

	public static final int resource_2131296331 = 0x7f09004b;

	public static final int resource_2131296332 = 0x7f09004c;

	public static final int resource_2131296333 = 0x7f09004d;

	public static final int resource_2131296259 = 0x7f090003;

	public static final int resource_2131296360 = 0x7f090068;

	public static final int resource_2131296361 = 0x7f090069;

	public static final int resource_2131296362 = 0x7f09006a;

	public static final int resource_2131296363 = 0x7f09006b;

	public static final int resource_2131296364 = 0x7f09006c;

	public static final int resource_2131296365 = 0x7f09006d;

	public static final int resource_2131296366 = 0x7f09006e;

	public static final int resource_2131296367 = 0x7f09006f;

	public static final int resource_2131296368 = 0x7f090070;

	public static final int resource_2131296369 = 0x7f090071;

	public static final int resource_2131296370 = 0x7f090072;

	public static final int resource_2131296371 = 0x7f090073;

	public static final int resource_2131296372 = 0x7f090074;

	public static final int resource_2131296373 = 0x7f090075;

	public static final int resource_2131296374 = 0x7f090076;

	public static final int resource_2131296375 = 0x7f090077;

	public static final int resource_2131296376 = 0x7f090078;

	public static final int resource_2131296377 = 0x7f090079;

	public static final int resource_2131296378 = 0x7f09007a;

	public static final int resource_2131296379 = 0x7f09007b;

	public static final int resource_2131296380 = 0x7f09007c;

	/**
	 * 0x7d = 125 is the highest index here, and 2131296256 + 125 = 2131296381. So every value lies
	 * in 0x7f090000 to 0x7f09007d.
	 */
	public static final int resource_2131296381 = 0x7f09007d;

	public static final int resource_2131296260 = 0x7f090004;

	public static final int resource_2131296261 = 0x7f090005;

	public static final int resource_2131296262 = 0x7f090006;

	public static final int resource_2131296263 = 0x7f090007;

	public static final int resource_2131296269 = 0x7f09000d;

	public static final int resource_2131296270 = 0x7f09000e;

	public static final int resource_2131296271 = 0x7f09000f;

	public static final int resource_2131296265 = 0x7f090009;

	public static final int resource_2131296266 = 0x7f09000a;

	public static final int resource_2131296272 = 0x7f090010;

	public static final int resource_2131296273 = 0x7f090011;

	public static final int resource_2131296274 = 0x7f090012;

	public static final int resource_2131296275 = 0x7f090013;

	public static final int resource_2131296276 = 0x7f090014;

	public static final int resource_2131296277 = 0x7f090015;

	public static final int resource_2131296264 = 0x7f090008;

	/**
	 * Index zero is the type's base. 0x7f000000 is 2130706432, and 0x00090000 is 9 × 65536 =
	 * 589824; their sum 2131296256 is the name's number.
	 */
	public static final int resource_2131296256 = 0x7f090000;

	public static final int resource_2131296278 = 0x7f090016;

	public static final int resource_2131296279 = 0x7f090017;

	public static final int resource_2131296280 = 0x7f090018;

	public static final int resource_2131296281 = 0x7f090019;

	public static final int resource_2131296282 = 0x7f09001a;

	public static final int resource_2131296283 = 0x7f09001b;

	/**
	 * The last field, index 0x1c = 28, sits just below the first field's 0x1d, which closes the
	 * range. All indices 0 to 125 are present once, for 126 constants.
	 */
	public static final int resource_2131296284 = 0x7f09001c;
}
