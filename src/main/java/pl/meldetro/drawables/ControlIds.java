/*
 * Declares 53 distinct int constants whose values lie between 2131296256 and 2131296381, with no
 * methods or other state, so other code reads the numbers directly. Each field has a literal
 * initializer and is therefore a compile-time constant that javac copies into every class using
 * it. A changed value reaches those classes only after they are recompiled.
 */
package pl.meldetro.drawables;

/** Resource identifiers, each named after its value. */
public final class ControlIds {
	/**
	 * Fields are not in numeric order: this run of 2131296321 to 2131296326 comes first,
	 * 2131296267 and 2131296268 follow, and the lowest value, 2131296256, is declared near the
	 * end.
	 */
	public static final int control2131296321 = 2131296321;
	public static final int control2131296322 = 2131296322;
	public static final int control2131296323 = 2131296323;
	public static final int control2131296324 = 2131296324;
	public static final int control2131296325 = 2131296325;
	public static final int control2131296326 = 2131296326;
	public static final int control2131296267 = 2131296267;
	public static final int control2131296268 = 2131296268;
	/**
	 * The values are sparse. No field holds 2131296257, 2131296277, anything from 2131296279 to
	 * 2131296313, 2131296347 to 2131296361, or 2131296377 to 2131296380.
	 */
	public static final int control2131296344 = 2131296344;
	public static final int control2131296345 = 2131296345;
	public static final int control2131296346 = 2131296346;
	public static final int control2131296362 = 2131296362;
	public static final int control2131296363 = 2131296363;
	public static final int control2131296364 = 2131296364;
	public static final int control2131296365 = 2131296365;
	public static final int control2131296366 = 2131296366;
	public static final int control2131296367 = 2131296367;
	public static final int control2131296368 = 2131296368;
	public static final int control2131296369 = 2131296369;
	public static final int control2131296370 = 2131296370;
	public static final int control2131296371 = 2131296371;
	public static final int control2131296372 = 2131296372;
	public static final int control2131296373 = 2131296373;
	public static final int control2131296374 = 2131296374;
	public static final int control2131296375 = 2131296375;
	public static final int control2131296376 = 2131296376;
	public static final int control2131296258 = 2131296258;
	public static final int control2131296381 = 2131296381;
	public static final int control2131296259 = 2131296259;
	public static final int control2131296260 = 2131296260;
	public static final int control2131296261 = 2131296261;
	public static final int control2131296262 = 2131296262;
	public static final int control2131296263 = 2131296263;
	public static final int control2131296269 = 2131296269;
	public static final int control2131296270 = 2131296270;
	public static final int control2131296271 = 2131296271;
	public static final int control2131296265 = 2131296265;
	public static final int control2131296266 = 2131296266;
	public static final int control2131296272 = 2131296272;
	public static final int control2131296273 = 2131296273;
	public static final int control2131296274 = 2131296274;
	public static final int control2131296275 = 2131296275;
	public static final int control2131296276 = 2131296276;
	public static final int control2131296264 = 2131296264;
	/**
	 * Lowest value in the class. As plain int constants these fields can serve as switch case
	 * labels, and because no two share a value, a switch over all of them compiles.
	 */
	public static final int control2131296256 = 2131296256;
	public static final int control2131296278 = 2131296278;
	public static final int control2131296314 = 2131296314;
	public static final int control2131296315 = 2131296315;
	public static final int control2131296316 = 2131296316;
	public static final int control2131296317 = 2131296317;
	public static final int control2131296318 = 2131296318;
	public static final int control2131296319 = 2131296319;
	public static final int control2131296320 = 2131296320;
}
