/*
 * Declares 180 int constants whose values all lie between 2131689472 and 2131689779, every one
 * distinct, with no methods or state besides. Each field has a literal initializer and is thus a
 * compile-time constant that javac copies into the classes using it. Changing a value only reaches
 * those classes after they are recompiled.
 */
package pl.meldetro.drawables;

/** Resource identifiers, each named after its value. */
public final class WidgetIds {
	/**
	 * The list is unordered: it opens at 2131689560, the highest value, 2131689779, is the
	 * eighteenth field, and the lowest, 2131689472, appears only near the end.
	 */
	public static final int widget2131689560 = 2131689560;
	public static final int widget2131689556 = 2131689556;
	public static final int widget2131689562 = 2131689562;
	public static final int widget2131689557 = 2131689557;
	public static final int widget2131689558 = 2131689558;
	public static final int widget2131689559 = 2131689559;
	public static final int widget2131689563 = 2131689563;
	/**
	 * Every value from 2131689540 through 2131689549 is declared, though the ten fields are spread
	 * across the class rather than kept together.
	 */
	public static final int widget2131689544 = 2131689544;
	public static final int widget2131689549 = 2131689549;
	public static final int widget2131689561 = 2131689561;
	public static final int widget2131689532 = 2131689532;
	public static final int widget2131689540 = 2131689540;
	public static final int widget2131689541 = 2131689541;
	/**
	 * 2131689477 belongs to the lowest block, 2131689472 through 2131689479, which is complete.
	 * 2131689472 to 2131689476 are declared only near the end of the class.
	 */
	public static final int widget2131689477 = 2131689477;
	public static final int widget2131689506 = 2131689506;
	public static final int widget2131689578 = 2131689578;
	public static final int widget2131689502 = 2131689502;
	/**
	 * This is the highest value in the class. Above 2131689762, only 2131689775 to 2131689779
	 * exist, so 2131689763 through 2131689774 have no field.
	 */
	public static final int widget2131689779 = 2131689779;
	public static final int widget2131689757 = 2131689757;
	public static final int widget2131689503 = 2131689503;
	public static final int widget2131689488 = 2131689488;
	public static final int widget2131689589 = 2131689589;
	public static final int widget2131689587 = 2131689587;
	public static final int widget2131689588 = 2131689588;
	public static final int widget2131689585 = 2131689585;
	public static final int widget2131689586 = 2131689586;
	public static final int widget2131689547 = 2131689547;
	/**
	 * 2131689665 starts an unbroken run through 2131689689. Below it, 2131689661 to 2131689664 are
	 * absent, leaving 2131689660 as the only field of the 2131689660s outside that run.
	 */
	public static final int widget2131689665 = 2131689665;
	public static final int widget2131689668 = 2131689668;
	/**
	 * 2131689601 is followed by the widest gap in the class: nothing from 2131689602 to 2131689655
	 * is declared, fifty-four values in all.
	 */
	public static final int widget2131689601 = 2131689601;
	public static final int widget2131689478 = 2131689478;
	public static final int widget2131689519 = 2131689519;
	public static final int widget2131689512 = 2131689512;
	public static final int widget2131689777 = 2131689777;
	public static final int widget2131689520 = 2131689520;
	public static final int widget2131689479 = 2131689479;
	public static final int widget2131689552 = 2131689552;
	public static final int widget2131689750 = 2131689750;
	public static final int widget2131689760 = 2131689760;
	public static final int widget2131689494 = 2131689494;
	/**
	 * 2131689716 stands apart. Because 2131689690 to 2131689715, 2131689717 and 2131689718 are
	 * absent, it, 2131689719 and 2131689720 are the only fields between 2131689689 and 2131689735.
	 */
	public static final int widget2131689716 = 2131689716;
	public static final int widget2131689495 = 2131689495;
	public static final int widget2131689496 = 2131689496;
	public static final int widget2131689497 = 2131689497;
	public static final int widget2131689752 = 2131689752;
	public static final int widget2131689513 = 2131689513;
	public static final int widget2131689776 = 2131689776;
	public static final int widget2131689577 = 2131689577;
	/**
	 * 2131689735 opens a run that continues without a break through 2131689762, twenty-eight
	 * consecutive values.
	 */
	public static final int widget2131689736 = 2131689736;
	public static final int widget2131689658 = 2131689658;
	public static final int widget2131689660 = 2131689660;
	public static final int widget2131689659 = 2131689659;
	public static final int widget2131689657 = 2131689657;
	public static final int widget2131689756 = 2131689756;
	public static final int widget2131689689 = 2131689689;
	public static final int widget2131689686 = 2131689686;
	public static final int widget2131689687 = 2131689687;
	public static final int widget2131689688 = 2131689688;
	public static final int widget2131689685 = 2131689685;
	public static final int widget2131689684 = 2131689684;
	public static final int widget2131689670 = 2131689670;
	/**
	 * 2131689489 belongs to the span starting at 2131689481. 2131689480 is the only value missing
	 * between the lowest field and 2131689526.
	 */
	public static final int widget2131689489 = 2131689489;
	public static final int widget2131689490 = 2131689490;
	public static final int widget2131689491 = 2131689491;
	public static final int widget2131689738 = 2131689738;
	public static final int widget2131689492 = 2131689492;
	public static final int widget2131689493 = 2131689493;
	public static final int widget2131689580 = 2131689580;
	public static final int widget2131689683 = 2131689683;
	public static final int widget2131689682 = 2131689682;
	public static final int widget2131689676 = 2131689676;
	public static final int widget2131689677 = 2131689677;
	public static final int widget2131689680 = 2131689680;
	public static final int widget2131689679 = 2131689679;
	public static final int widget2131689681 = 2131689681;
	public static final int widget2131689678 = 2131689678;
	public static final int widget2131689675 = 2131689675;
	public static final int widget2131689584 = 2131689584;
	public static final int widget2131689583 = 2131689583;
	public static final int widget2131689546 = 2131689546;
	public static final int widget2131689754 = 2131689754;
	public static final int widget2131689484 = 2131689484;
	public static final int widget2131689720 = 2131689720;
	public static final int widget2131689591 = 2131689591;
	public static final int widget2131689590 = 2131689590;
	public static final int widget2131689740 = 2131689740;
	public static final int widget2131689499 = 2131689499;
	public static final int widget2131689485 = 2131689485;
	public static final int widget2131689524 = 2131689524;
	public static final int widget2131689508 = 2131689508;
	public static final int widget2131689581 = 2131689581;
	public static final int widget2131689486 = 2131689486;
	public static final int widget2131689751 = 2131689751;
	public static final int widget2131689762 = 2131689762;
	public static final int widget2131689739 = 2131689739;
	public static final int widget2131689514 = 2131689514;
	public static final int widget2131689515 = 2131689515;
	public static final int widget2131689516 = 2131689516;
	public static final int widget2131689758 = 2131689758;
	public static final int widget2131689745 = 2131689745;
	public static final int widget2131689743 = 2131689743;
	public static final int widget2131689744 = 2131689744;
	public static final int widget2131689746 = 2131689746;
	public static final int widget2131689500 = 2131689500;
	public static final int widget2131689748 = 2131689748;
	public static final int widget2131689761 = 2131689761;
	public static final int widget2131689656 = 2131689656;
	public static final int widget2131689481 = 2131689481;
	public static final int widget2131689735 = 2131689735;
	public static final int widget2131689737 = 2131689737;
	public static final int widget2131689498 = 2131689498;
	public static final int widget2131689482 = 2131689482;
	public static final int widget2131689719 = 2131689719;
	/**
	 * 2131689572 begins the complete block 2131689572 to 2131689592. Below it, 2131689565 to
	 * 2131689571 are missing, and above it, 2131689593 to 2131689598 are missing.
	 */
	public static final int widget2131689572 = 2131689572;
	public static final int widget2131689564 = 2131689564;
	public static final int widget2131689509 = 2131689509;
	public static final int widget2131689753 = 2131689753;
	public static final int widget2131689582 = 2131689582;
	public static final int widget2131689504 = 2131689504;
	public static final int widget2131689778 = 2131689778;
	public static final int widget2131689667 = 2131689667;
	public static final int widget2131689600 = 2131689600;
	public static final int widget2131689523 = 2131689523;
	public static final int widget2131689759 = 2131689759;
	public static final int widget2131689505 = 2131689505;
	public static final int widget2131689510 = 2131689510;
	public static final int widget2131689507 = 2131689507;
	public static final int widget2131689747 = 2131689747;
	public static final int widget2131689483 = 2131689483;
	public static final int widget2131689573 = 2131689573;
	public static final int widget2131689666 = 2131689666;
	public static final int widget2131689755 = 2131689755;
	public static final int widget2131689530 = 2131689530;
	public static final int widget2131689525 = 2131689525;
	public static final int widget2131689511 = 2131689511;
	public static final int widget2131689775 = 2131689775;
	/**
	 * 2131689599, 2131689600 and 2131689601 form a short run with gaps on both sides.
	 */
	public static final int widget2131689599 = 2131689599;
	public static final int widget2131689579 = 2131689579;
	public static final int widget2131689575 = 2131689575;
	public static final int widget2131689592 = 2131689592;
	public static final int widget2131689674 = 2131689674;
	public static final int widget2131689672 = 2131689672;
	public static final int widget2131689671 = 2131689671;
	public static final int widget2131689576 = 2131689576;
	public static final int widget2131689673 = 2131689673;
	public static final int widget2131689501 = 2131689501;
	public static final int widget2131689574 = 2131689574;
	public static final int widget2131689521 = 2131689521;
	public static final int widget2131689487 = 2131689487;
	public static final int widget2131689522 = 2131689522;
	public static final int widget2131689741 = 2131689741;
	public static final int widget2131689742 = 2131689742;
	public static final int widget2131689517 = 2131689517;
	public static final int widget2131689526 = 2131689526;
	public static final int widget2131689749 = 2131689749;
	public static final int widget2131689518 = 2131689518;
	public static final int widget2131689669 = 2131689669;
	/**
	 * 2131689529 resumes after the missing 2131689527 and 2131689528 and leads into another
	 * unbroken stretch that reaches 2131689564.
	 */
	public static final int widget2131689529 = 2131689529;
	public static final int widget2131689548 = 2131689548;
	public static final int widget2131689472 = 2131689472;
	public static final int widget2131689473 = 2131689473;
	public static final int widget2131689551 = 2131689551;
	public static final int widget2131689550 = 2131689550;
	public static final int widget2131689533 = 2131689533;
	public static final int widget2131689534 = 2131689534;
	public static final int widget2131689543 = 2131689543;
	public static final int widget2131689542 = 2131689542;
	public static final int widget2131689537 = 2131689537;
	public static final int widget2131689535 = 2131689535;
	public static final int widget2131689474 = 2131689474;
	public static final int widget2131689539 = 2131689539;
	public static final int widget2131689536 = 2131689536;
	public static final int widget2131689531 = 2131689531;
	public static final int widget2131689538 = 2131689538;
	public static final int widget2131689475 = 2131689475;
	public static final int widget2131689476 = 2131689476;
	public static final int widget2131689545 = 2131689545;
	public static final int widget2131689554 = 2131689554;
	public static final int widget2131689553 = 2131689553;
	/**
	 * Last field. Since all 180 values differ, a switch that lists any of these fields as case
	 * labels compiles; a new field reusing an existing value would make a switch naming both fail
	 * to compile.
	 */
	public static final int widget2131689555 = 2131689555;
}
