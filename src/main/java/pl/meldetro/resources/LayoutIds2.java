/*
 * Fifteen int constants: layoutA to layoutK take 2131427328 to 2131427338 in steps of 1, then
 * layoutL to layoutO resume at 2131427342.
 */
package pl.meldetro.resources;

public final class LayoutIds2 {
	public static final int layoutA = 2131427328;
	public static final int layoutB = 2131427329;
	public static final int layoutC = 2131427330;
	public static final int layoutD = 2131427331;
	public static final int layoutE = 2131427332;
	public static final int layoutF = 2131427333;
	public static final int layoutG = 2131427334;
	public static final int layoutH = 2131427335;
	public static final int layoutI = 2131427336;
	public static final int layoutJ = 2131427337;
	public static final int layoutK = 2131427338;
	/**
	 * Because of that jump, no constant here holds 2131427339, 2131427340 or 2131427341.
	 */
	public static final int layoutL = 2131427342;
	public static final int layoutM = 2131427343;
	public static final int layoutN = 2131427344;
	public static final int layoutO = 2131427345;
}
