/*
 * Holds 64 distinct int constants between 2131230784 and 2131231273, with no behaviour of its own.
 * As constant variables they are copied into each class that uses them, so editing a value means
 * rebuilding those classes. Because the values are distinct, any of them can share one switch
 * statement without a duplicate-label compile error.
 */
package pl.meldetro.resources;

/**
 * Final, and it has Java's implicit public no-argument constructor because none is declared.
 */
public final class DrawableIds2 {
	public static final int drawableBigA = 2131231153;
	public static final int drawableBigB = 2131231154;
	public static final int drawableBigC = 2131231155;
	public static final int drawableBigD = 2131231156;
	public static final int drawableBigE = 2131231157;
	public static final int drawableBigF = 2131231158;
	public static final int drawableBigG = 2131231159;
	public static final int drawableBigH = 2131231160;
	public static final int drawableBigI = 2131231161;
	public static final int drawableBigJ = 2131231202;
	public static final int drawableBigK = 2131231203;
	/**
	 * drawableBigL (2131230901) and drawableBigN (2131230932) sit far below their Big neighbours;
	 * drawableBigM, for example, is 2131231162, so name order says nothing about value order.
	 */
	public static final int drawableBigL = 2131230901;
	public static final int drawableBigM = 2131231162;
	public static final int drawableBigN = 2131230932;
	public static final int drawableBigO = 2131231163;
	public static final int drawableBigP = 2131231164;
	public static final int drawableBigQ = 2131231165;
	public static final int drawableBigR = 2131231166;
	public static final int drawableBigS = 2131231167;
	public static final int drawableBigT = 2131231168;
	public static final int drawableBigU = 2131231169;
	public static final int drawableBigV = 2131231170;
	/**
	 * drawableBigW to drawableBigZ run from 2131231266 to 2131231269. The numbering carries on
	 * through drawableAa, drawableAb and drawableAc to drawableAk at 2131231273, the largest value
	 * here.
	 */
	public static final int drawableBigW = 2131231266;
	public static final int drawableBigX = 2131231267;
	public static final int drawableBigY = 2131231268;
	public static final int drawableBigZ = 2131231269;
	public static final int drawableA = 2131231211;
	public static final int drawableAa = 2131231270;
	public static final int drawableAb = 2131231271;
	public static final int drawableAc = 2131231272;
	/**
	 * drawableAd to drawableAj step by 1 from 2131231171, continuing directly from drawableBigV at
	 * 2131231170.
	 */
	public static final int drawableAd = 2131231171;
	public static final int drawableAe = 2131231172;
	public static final int drawableAf = 2131231173;
	public static final int drawableAg = 2131231174;
	public static final int drawableAh = 2131231175;
	public static final int drawableAi = 2131231176;
	public static final int drawableAj = 2131231177;
	public static final int drawableAk = 2131231273;
	public static final int drawableAl = 2131231123;
	public static final int drawableB = 2131231212;
	public static final int drawableC = 2131231213;
	public static final int drawableD = 2131231214;
	public static final int drawableE = 2131231215;
	public static final int drawableF = 2131231216;
	public static final int drawableG = 2131231217;
	public static final int drawableH = 2131231218;
	public static final int drawableI = 2131231219;
	public static final int drawableJ = 2131231220;
	public static final int drawableK = 2131231221;
	public static final int drawableL = 2131231222;
	public static final int drawableM = 2131231223;
	public static final int drawableN = 2131231224;
	public static final int drawableO = 2131231225;
	/**
	 * drawableP to drawableS (2131231149 to 2131231152) lead straight into drawableBigA at
	 * 2131231153.
	 */
	public static final int drawableP = 2131231149;
	public static final int drawableQ = 2131231150;
	public static final int drawableR = 2131231151;
	public static final int drawableS = 2131231152;
	/**
	 * drawableT holds the smallest value in the class, 2131230784, and drawableU is one above it.
	 */
	public static final int drawableT = 2131230784;
	public static final int drawableU = 2131230785;
	public static final int drawableV = 2131231187;
	public static final int drawableW = 2131231188;
	public static final int drawableX = 2131231189;
	public static final int drawableY = 2131231190;
	public static final int drawableZ = 2131231191;
}
