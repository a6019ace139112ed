/*
 * Holds 180 int constants between 2131689472 and 2131689779 and nothing else. Each is a constant
 * variable, so the Java compiler writes its literal into each class that reads it, and a changed
 * value reaches those classes only when they are recompiled. All 180 values are distinct, so any
 * of them can appear together as case labels in one switch. Adding a constant that reuses a value
 * would make such a switch fail to compile. Value order is unrelated to name order, so a name's
 * neighbours say nothing about its number.
 */
package pl.meldetro.resources;

/**
 * Final and without a declared constructor, so Java supplies a public no-argument one; instances
 * hold no fields.
 */
public final class StringIds2 {
	/**
	 * The numbers in this group are shuffled. stringBigB is 2131689556, and stringBigD, stringBigE
	 * and stringBigF take the next three values. After them come stringBigA (2131689560),
	 * stringBigJ, stringBigC and stringBigG (2131689563).
	 */
	public static final int stringBigA = 2131689560;
	public static final int stringBigB = 2131689556;
	public static final int stringBigC = 2131689562;
	public static final int stringBigD = 2131689557;
	public static final int stringBigE = 2131689558;
	public static final int stringBigF = 2131689559;
	public static final int stringBigG = 2131689563;
	public static final int stringBigH = 2131689544;
	public static final int stringBigI = 2131689549;
	public static final int stringBigJ = 2131689561;
	public static final int stringBigK = 2131689532;
	public static final int stringBigL = 2131689540;
	public static final int stringBigM = 2131689541;
	/**
	 * stringBigN at 2131689477 continues the run that begins at stringF, and stringAD and stringAI
	 * take the next two numbers.
	 */
	public static final int stringBigN = 2131689477;
	public static final int stringBigO = 2131689506;
	public static final int stringBigP = 2131689578;
	public static final int stringBigQ = 2131689502;
	/**
	 * stringBigR holds the largest value in the class, 2131689779, one above stringBn.
	 */
	public static final int stringBigR = 2131689779;
	public static final int stringBigS = 2131689757;
	public static final int stringBigT = 2131689503;
	public static final int stringBigU = 2131689488;
	/**
	 * stringBigV to stringBigZ cover 2131689585 to 2131689589, but stringBigY is the lowest of
	 * them and stringBigV the highest.
	 */
	public static final int stringBigV = 2131689589;
	public static final int stringBigW = 2131689587;
	public static final int stringBigX = 2131689588;
	public static final int stringBigY = 2131689585;
	public static final int stringBigZ = 2131689586;
	public static final int stringA = 2131689547;
	public static final int stringAA = 2131689665;
	public static final int stringAB = 2131689668;
	/**
	 * stringAC, 2131689601, is the last value before a stretch up to 2131689655 that no constant
	 * here uses; stringBa at 2131689656 comes next.
	 */
	public static final int stringAC = 2131689601;
	public static final int stringAD = 2131689478;
	public static final int stringAE = 2131689519;
	public static final int stringAF = 2131689512;
	public static final int stringAG = 2131689777;
	public static final int stringAH = 2131689520;
	public static final int stringAI = 2131689479;
	public static final int stringAJ = 2131689552;
	public static final int stringAK = 2131689750;
	public static final int stringAL = 2131689760;
	public static final int stringAM = 2131689494;
	public static final int stringAN = 2131689716;
	public static final int stringAO = 2131689495;
	public static final int stringAP = 2131689496;
	public static final int stringAQ = 2131689497;
	public static final int stringAR = 2131689752;
	public static final int stringAS = 2131689513;
	public static final int stringAT = 2131689776;
	public static final int stringAU = 2131689577;
	public static final int stringAV = 2131689736;
	/**
	 * stringAW to stringAZ occupy 2131689657 to 2131689660 in the order AZ, AW, AY, AX, so
	 * adjacent names need not have ordered values.
	 */
	public static final int stringAW = 2131689658;
	public static final int stringAX = 2131689660;
	public static final int stringAY = 2131689659;
	public static final int stringAZ = 2131689657;
	public static final int stringAa = 2131689756;
	public static final int stringAb = 2131689689;
	public static final int stringAc = 2131689686;
	public static final int stringAd = 2131689687;
	public static final int stringAe = 2131689688;
	public static final int stringAf = 2131689685;
	public static final int stringAg = 2131689684;
	public static final int stringAh = 2131689670;
	/**
	 * stringAi to stringAn step by 1 from 2131689489, except stringAl, which sits at 2131689738;
	 * stringAm and stringAn take 2131689492 and 2131689493 instead.
	 */
	public static final int stringAi = 2131689489;
	public static final int stringAj = 2131689490;
	public static final int stringAk = 2131689491;
	public static final int stringAl = 2131689738;
	public static final int stringAm = 2131689492;
	public static final int stringAn = 2131689493;
	public static final int stringAo = 2131689580;
	public static final int stringAp = 2131689683;
	public static final int stringAq = 2131689682;
	/**
	 * stringAr to stringAx share 2131689675 to 2131689681, with stringAx lowest and stringAv
	 * highest.
	 */
	public static final int stringAr = 2131689676;
	public static final int stringAs = 2131689677;
	public static final int stringAt = 2131689680;
	public static final int stringAu = 2131689679;
	public static final int stringAv = 2131689681;
	public static final int stringAw = 2131689678;
	public static final int stringAx = 2131689675;
	public static final int stringAy = 2131689584;
	public static final int stringAz = 2131689583;
	public static final int stringB = 2131689546;
	public static final int stringBA = 2131689754;
	public static final int stringBB = 2131689484;
	public static final int stringBC = 2131689720;
	public static final int stringBD = 2131689591;
	public static final int stringBE = 2131689590;
	public static final int stringBF = 2131689740;
	public static final int stringBG = 2131689499;
	public static final int stringBH = 2131689485;
	public static final int stringBI = 2131689524;
	public static final int stringBJ = 2131689508;
	public static final int stringBK = 2131689581;
	public static final int stringBL = 2131689486;
	public static final int stringBM = 2131689751;
	public static final int stringBN = 2131689762;
	public static final int stringBO = 2131689739;
	/**
	 * stringBP, stringBQ and stringBR are 2131689514 to 2131689516, a run whose values do follow
	 * name order.
	 */
	public static final int stringBP = 2131689514;
	public static final int stringBQ = 2131689515;
	public static final int stringBR = 2131689516;
	public static final int stringBS = 2131689758;
	public static final int stringBT = 2131689745;
	public static final int stringBU = 2131689743;
	public static final int stringBV = 2131689744;
	public static final int stringBW = 2131689746;
	public static final int stringBX = 2131689500;
	public static final int stringBY = 2131689748;
	public static final int stringBZ = 2131689761;
	public static final int stringBa = 2131689656;
	public static final int stringBb = 2131689481;
	public static final int stringBc = 2131689735;
	public static final int stringBd = 2131689737;
	public static final int stringBe = 2131689498;
	public static final int stringBf = 2131689482;
	public static final int stringBg = 2131689719;
	public static final int stringBh = 2131689572;
	public static final int stringBi = 2131689564;
	public static final int stringBj = 2131689509;
	public static final int stringBk = 2131689753;
	public static final int stringBl = 2131689582;
	public static final int stringBm = 2131689504;
	public static final int stringBn = 2131689778;
	public static final int stringBo = 2131689667;
	public static final int stringBp = 2131689600;
	public static final int stringBq = 2131689523;
	public static final int stringBr = 2131689759;
	public static final int stringBs = 2131689505;
	public static final int stringBt = 2131689510;
	public static final int stringBu = 2131689507;
	public static final int stringBv = 2131689747;
	public static final int stringBw = 2131689483;
	public static final int stringBx = 2131689573;
	public static final int stringBy = 2131689666;
	public static final int stringBz = 2131689755;
	/**
	 * stringC, 2131689530, sits with stringS (2131689531) and stringBigK (2131689532), apart from
	 * the stringCa to stringCx group declared after it.
	 */
	public static final int stringC = 2131689530;
	public static final int stringCa = 2131689525;
	public static final int stringCb = 2131689511;
	public static final int stringCc = 2131689775;
	public static final int stringCd = 2131689599;
	public static final int stringCe = 2131689579;
	public static final int stringCf = 2131689575;
	public static final int stringCg = 2131689592;
	public static final int stringCh = 2131689674;
	public static final int stringCi = 2131689672;
	public static final int stringCj = 2131689671;
	public static final int stringCk = 2131689576;
	public static final int stringCl = 2131689673;
	public static final int stringCm = 2131689501;
	public static final int stringCn = 2131689574;
	public static final int stringCo = 2131689521;
	public static final int stringCp = 2131689487;
	public static final int stringCq = 2131689522;
	public static final int stringCr = 2131689741;
	public static final int stringCs = 2131689742;
	public static final int stringCt = 2131689517;
	public static final int stringCu = 2131689526;
	public static final int stringCv = 2131689749;
	public static final int stringCw = 2131689518;
	public static final int stringCx = 2131689669;
	public static final int stringD = 2131689529;
	public static final int stringE = 2131689548;
	/**
	 * stringF holds the smallest value in the class, 2131689472, and stringG, stringP, stringU and
	 * stringV take 2131689473 to 2131689476.
	 */
	public static final int stringF = 2131689472;
	public static final int stringG = 2131689473;
	public static final int stringH = 2131689551;
	public static final int stringI = 2131689550;
	public static final int stringJ = 2131689533;
	public static final int stringK = 2131689534;
	/**
	 * stringL and stringM are reversed, at 2131689543 and 2131689542, as are stringH and stringI
	 * at 2131689551 and 2131689550.
	 */
	public static final int stringL = 2131689543;
	public static final int stringM = 2131689542;
	public static final int stringN = 2131689537;
	public static final int stringO = 2131689535;
	public static final int stringP = 2131689474;
	public static final int stringQ = 2131689539;
	public static final int stringR = 2131689536;
	public static final int stringS = 2131689531;
	public static final int stringT = 2131689538;
	public static final int stringU = 2131689475;
	public static final int stringV = 2131689476;
	public static final int stringW = 2131689545;
	public static final int stringX = 2131689554;
	public static final int stringY = 2131689553;
	public static final int stringZ = 2131689555;
}
