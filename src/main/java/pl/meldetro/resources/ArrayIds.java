/*
 * Holds 88 named int constants and nothing else: no methods and no state that changes. Each is a
 * static final int set from a literal, which makes it a constant variable. The Java compiler
 * therefore copies the number into every class that reads it, so a changed value only reaches
 * those classes once they are recompiled. All 88 values are distinct and lie between 2130903040
 * and 2130903172. None of BoolIds, DimenIds, DrawableIds2, LayoutIds2 or StringIds2 uses a value
 * in that range.
 */
package pl.meldetro.resources;

/**
 * Final, so it cannot be subclassed; no constructor is written, so Java supplies a public
 * no-argument one, though an instance carries no fields of its own.
 */
public final class ArrayIds {
	/**
	 * Declaration order is by name, not by value: sorted numerically, these 26 Big constants sit
	 * between arrayZ (2130903068) and arrayAa (2130903129), starting at 2130903069.
	 */
	public static final int arrayBigA = 2130903069;
	public static final int arrayBigB = 2130903070;
	/**
	 * 2130903071 is skipped, so arrayBigB and arrayBigC differ by 2 rather than 1; no code shown
	 * here needs the values to be contiguous.
	 */
	public static final int arrayBigC = 2130903072;
	public static final int arrayBigD = 2130903073;
	public static final int arrayBigE = 2130903097;
	public static final int arrayBigF = 2130903098;
	public static final int arrayBigG = 2130903100;
	public static final int arrayBigH = 2130903101;
	public static final int arrayBigI = 2130903102;
	public static final int arrayBigJ = 2130903108;
	public static final int arrayBigK = 2130903109;
	public static final int arrayBigL = 2130903111;
	public static final int arrayBigM = 2130903112;
	public static final int arrayBigN = 2130903116;
	public static final int arrayBigO = 2130903117;
	public static final int arrayBigP = 2130903118;
	public static final int arrayBigQ = 2130903119;
	public static final int arrayBigR = 2130903120;
	public static final int arrayBigS = 2130903121;
	public static final int arrayBigT = 2130903122;
	public static final int arrayBigU = 2130903123;
	public static final int arrayBigV = 2130903124;
	public static final int arrayBigW = 2130903125;
	public static final int arrayBigX = 2130903126;
	public static final int arrayBigY = 2130903127;
	public static final int arrayBigZ = 2130903128;
	/**
	 * arrayA holds the smallest value in the class, and arrayA through arrayW step by 1 from
	 * 2130903040 to 2130903062.
	 */
	public static final int arrayA = 2130903040;
	/**
	 * arrayAA to arrayAG take 2130903160 to 2130903166; arrayAH, arrayAI and arrayAJ jump to
	 * 2130903169, 2130903170 and 2130903172, the last being the largest value here.
	 */
	public static final int arrayAA = 2130903160;
	public static final int arrayAB = 2130903161;
	public static final int arrayAC = 2130903162;
	public static final int arrayAD = 2130903163;
	public static final int arrayAE = 2130903164;
	public static final int arrayAF = 2130903165;
	public static final int arrayAG = 2130903166;
	public static final int arrayAH = 2130903169;
	public static final int arrayAI = 2130903170;
	public static final int arrayAJ = 2130903172;
	/**
	 * arrayAa through arrayAq step by 1 from 2130903129 to 2130903145, then arrayAr resumes at
	 * 2130903151 after five unused numbers.
	 */
	public static final int arrayAa = 2130903129;
	public static final int arrayAb = 2130903130;
	public static final int arrayAc = 2130903131;
	public static final int arrayAd = 2130903132;
	public static final int arrayAe = 2130903133;
	public static final int arrayAf = 2130903134;
	public static final int arrayAg = 2130903135;
	public static final int arrayAh = 2130903136;
	public static final int arrayAi = 2130903137;
	public static final int arrayAj = 2130903138;
	public static final int arrayAk = 2130903139;
	public static final int arrayAl = 2130903140;
	public static final int arrayAm = 2130903141;
	public static final int arrayAn = 2130903142;
	public static final int arrayAo = 2130903143;
	public static final int arrayAp = 2130903144;
	public static final int arrayAq = 2130903145;
	public static final int arrayAr = 2130903151;
	public static final int arrayAs = 2130903152;
	public static final int arrayAt = 2130903153;
	public static final int arrayAu = 2130903154;
	public static final int arrayAv = 2130903155;
	public static final int arrayAw = 2130903156;
	public static final int arrayAx = 2130903157;
	public static final int arrayAy = 2130903158;
	public static final int arrayAz = 2130903159;
	public static final int arrayB = 2130903041;
	public static final int arrayC = 2130903042;
	public static final int arrayD = 2130903043;
	public static final int arrayE = 2130903044;
	public static final int arrayF = 2130903045;
	public static final int arrayG = 2130903046;
	public static final int arrayH = 2130903047;
	public static final int arrayI = 2130903048;
	public static final int arrayJ = 2130903049;
	public static final int arrayK = 2130903050;
	public static final int arrayL = 2130903051;
	public static final int arrayM = 2130903052;
	public static final int arrayN = 2130903053;
	public static final int arrayO = 2130903054;
	public static final int arrayP = 2130903055;
	public static final int arrayQ = 2130903056;
	public static final int arrayR = 2130903057;
	public static final int arrayS = 2130903058;
	public static final int arrayT = 2130903059;
	public static final int arrayU = 2130903060;
	public static final int arrayV = 2130903061;
	public static final int arrayW = 2130903062;
	/**
	 * arrayX jumps to 2130903066, leaving 2130903063 to 2130903065 unused between it and arrayW.
	 */
	public static final int arrayX = 2130903066;
	public static final int arrayY = 2130903067;
	public static final int arrayZ = 2130903068;
}
