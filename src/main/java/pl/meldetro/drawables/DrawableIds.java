/*
 * Declares 873 named int constants whose values run from 2130837505 to 2130838539, each field
 * named drawable followed by the same digits as its value. Nothing in the class reads, combines or
 * changes them; other code refers to them by name. Every field is a compile-time constant, so
 * javac copies the value into each class that uses it, and changing a value here has no effect on
 * those classes until they are recompiled. The fields are not declared in numeric order. They come
 * in runs of up to 26, and the lowest values are spread through the file as single fields, so find
 * a value by searching for it rather than by position.
 */
package pl.meldetro.drawables;

/**
 * The class is final and has no methods. Because it declares no constructor, the compiler supplies
 * a public no-argument one, but an instance holds no state, so the fields are read through the
 * class name. All 873 values are distinct: of the 1035 integers from 2130837505 to 2130838539, 162
 * are not declared. Because they are distinct, any set of these constants can serve together as
 * case labels in one switch. The largest value is 16645108 below Integer.MAX_VALUE (2147483647),
 * so adding more than that to any of them overflows to a negative int.
 */
public final class DrawableIds {

	/**
	 * This run of 26 fields holds the consecutive values 2130837531 to 2130837556, each one more
	 * than the field before it. The 26th field therefore equals 2130837531 + 25 = 2130837556. The
	 * values just below it, 2130837521 to 2130837530, are declared in a separate run at the end of
	 * the class.
	 */
	public static final int drawable2130837531 = 2130837531;

	public static final int drawable2130837532 = 2130837532;

	public static final int drawable2130837533 = 2130837533;

	public static final int drawable2130837534 = 2130837534;

	public static final int drawable2130837535 = 2130837535;

	public static final int drawable2130837536 = 2130837536;

	public static final int drawable2130837537 = 2130837537;

	public static final int drawable2130837538 = 2130837538;

	public static final int drawable2130837539 = 2130837539;

	public static final int drawable2130837540 = 2130837540;

	public static final int drawable2130837541 = 2130837541;

	public static final int drawable2130837542 = 2130837542;

	public static final int drawable2130837543 = 2130837543;

	public static final int drawable2130837544 = 2130837544;

	public static final int drawable2130837545 = 2130837545;

	public static final int drawable2130837546 = 2130837546;

	public static final int drawable2130837547 = 2130837547;

	public static final int drawable2130837548 = 2130837548;
	
	public static final int drawable2130837549 = 2130837549;

	public static final int drawable2130837550 = 2130837550;

	public static final int drawable2130837551 = 2130837551;

	public static final int drawable2130837552 = 2130837552;

	public static final int drawable2130837553 = 2130837553;

	public static final int drawable2130837554 = 2130837554;

	public static final int drawable2130837555 = 2130837555;

	public static final int drawable2130837556 = 2130837556;

	/**
	 * This is the lowest value in the class. It is the first of 16 single fields, 2130837505 to
	 * 2130837520, placed 106 lines (53 fields) apart: at 58, 164, 270 and so on, up to 1648. Each
	 * one is one more than the single field before it. Together with the run at the end of the
	 * class and the runs from here to 162, they make 2130837505 to 2130837608 one unbroken stretch
	 * of 104 values spread across the file.
	 */
	public static final int drawable2130837505 = 2130837505;

	/**
	 * These 26 consecutive values, 2130837583 to 2130837608, are declared before the lower run
	 * 2130837557 to 2130837582 that follows. The same order, with the higher run of a pair first,
	 * holds for every pair of runs after it, so a field declared later is not always larger.
	 */
	public static final int drawable2130837583 = 2130837583;

	public static final int drawable2130837584 = 2130837584;

	public static final int drawable2130837585 = 2130837585;

	public static final int drawable2130837586 = 2130837586;

	public static final int drawable2130837587 = 2130837587;

	public static final int drawable2130837588 = 2130837588;

	public static final int drawable2130837589 = 2130837589;

	public static final int drawable2130837590 = 2130837590;

	public static final int drawable2130837591 = 2130837591;

	public static final int drawable2130837592 = 2130837592;

	public static final int drawable2130837593 = 2130837593;

	public static final int drawable2130837594 = 2130837594;

	public static final int drawable2130837595 = 2130837595;

	public static final int drawable2130837596 = 2130837596;

	public static final int drawable2130837597 = 2130837597;

	public static final int drawable2130837598 = 2130837598;

	public static final int drawable2130837599 = 2130837599;

	public static final int drawable2130837600 = 2130837600;

	public static final int drawable2130837601 = 2130837601;

	public static final int drawable2130837602 = 2130837602;

	public static final int drawable2130837603 = 2130837603;

	public static final int drawable2130837604 = 2130837604;

	public static final int drawable2130837605 = 2130837605;

	public static final int drawable2130837606 = 2130837606;

	public static final int drawable2130837607 = 2130837607;

	public static final int drawable2130837608 = 2130837608;

	/**
	 * These 26 consecutive values, 2130837557 to 2130837582, join the run above 2130837556 and the
	 * run below 2130837583. That makes 2130837531 to 2130837608 a block of 78 values with no value
	 * absent.
	 */
	public static final int drawable2130837557 = 2130837557;

	public static final int drawable2130837558 = 2130837558;

	public static final int drawable2130837559 = 2130837559;

	public static final int drawable2130837560 = 2130837560;

	public static final int drawable2130837561 = 2130837561;

	public static final int drawable2130837562 = 2130837562;

	public static final int drawable2130837563 = 2130837563;

	public static final int drawable2130837564 = 2130837564;

	public static final int drawable2130837565 = 2130837565;

	public static final int drawable2130837566 = 2130837566;

	public static final int drawable2130837567 = 2130837567;

	public static final int drawable2130837568 = 2130837568;

	public static final int drawable2130837569 = 2130837569;

	public static final int drawable2130837570 = 2130837570;

	public static final int drawable2130837571 = 2130837571;

	public static final int drawable2130837572 = 2130837572;

	public static final int drawable2130837573 = 2130837573;

	public static final int drawable2130837574 = 2130837574;

	public static final int drawable2130837575 = 2130837575;

	public static final int drawable2130837576 = 2130837576;

	public static final int drawable2130837577 = 2130837577;

	public static final int drawable2130837578 = 2130837578;

	public static final int drawable2130837579 = 2130837579;

	public static final int drawable2130837580 = 2130837580;

	public static final int drawable2130837581 = 2130837581;

	public static final int drawable2130837582 = 2130837582;

	/**
	 * Second single field, one more than the single field at 58. It is placed 106 lines after that
	 * field, as each later single field is.
	 */
	public static final int drawable2130837506 = 2130837506;

	/**
	 * This run opens with 2130837641 and then skips 2130837642 to 2130837645 before continuing
	 * from 2130837646 to 2130837670. That gives 1 + 25 = 26 fields. Taking the first field's value
	 * plus a position offset therefore goes wrong from the second field on: the second field holds
	 * 2130837646, not 2130837642.
	 */
	public static final int drawable2130837641 = 2130837641;

	public static final int drawable2130837646 = 2130837646;

	public static final int drawable2130837647 = 2130837647;

	public static final int drawable2130837648 = 2130837648;

	public static final int drawable2130837649 = 2130837649;

	public static final int drawable2130837650 = 2130837650;

	public static final int drawable2130837651 = 2130837651;

	public static final int drawable2130837652 = 2130837652;

	public static final int drawable2130837653 = 2130837653;

	public static final int drawable2130837654 = 2130837654;

	public static final int drawable2130837655 = 2130837655;

	public static final int drawable2130837656 = 2130837656;

	public static final int drawable2130837657 = 2130837657;

	public static final int drawable2130837658 = 2130837658;

	public static final int drawable2130837659 = 2130837659;

	public static final int drawable2130837660 = 2130837660;

	public static final int drawable2130837661 = 2130837661;

	public static final int drawable2130837662 = 2130837662;

	public static final int drawable2130837663 = 2130837663;

	public static final int drawable2130837664 = 2130837664;

	public static final int drawable2130837665 = 2130837665;

	public static final int drawable2130837666 = 2130837666;

	public static final int drawable2130837667 = 2130837667;

	public static final int drawable2130837668 = 2130837668;

	public static final int drawable2130837669 = 2130837669;

	public static final int drawable2130837670 = 2130837670;

	/**
	 * These 26 fields start at 2130837609 and skip 2130837616 to 2130837618, then 2130837622,
	 * 2130837625 and 2130837631, ending at 2130837640. For example, the field ten places after
	 * 2130837609 holds 2130837623, not 2130837609 + 10 = 2130837619. With 2130837505 to 2130837608
	 * above, the unbroken stretch from 2130837505 ends at 2130837615.
	 */
	public static final int drawable2130837609 = 2130837609;

	public static final int drawable2130837610 = 2130837610;

	public static final int drawable2130837611 = 2130837611;

	public static final int drawable2130837612 = 2130837612;

	public static final int drawable2130837613 = 2130837613;

	public static final int drawable2130837614 = 2130837614;

	public static final int drawable2130837615 = 2130837615;

	public static final int drawable2130837619 = 2130837619;

	public static final int drawable2130837620 = 2130837620;

	public static final int drawable2130837621 = 2130837621;

	public static final int drawable2130837623 = 2130837623;

	public static final int drawable2130837624 = 2130837624;

	public static final int drawable2130837626 = 2130837626;

	public static final int drawable2130837627 = 2130837627;

	public static final int drawable2130837628 = 2130837628;

	public static final int drawable2130837629 = 2130837629;

	public static final int drawable2130837630 = 2130837630;

	public static final int drawable2130837632 = 2130837632;

	public static final int drawable2130837633 = 2130837633;

	public static final int drawable2130837634 = 2130837634;

	public static final int drawable2130837635 = 2130837635;

	public static final int drawable2130837636 = 2130837636;

	public static final int drawable2130837637 = 2130837637;

	public static final int drawable2130837638 = 2130837638;

	public static final int drawable2130837639 = 2130837639;

	public static final int drawable2130837640 = 2130837640;

	/**
	 * Third single field; it is one more than the single field at 164.
	 */
	public static final int drawable2130837507 = 2130837507;

	/**
	 * These 26 fields hold 2130837698 to 2130837717 (20 values), then the odd values 2130837719,
	 * 2130837721, 2130837723 and 2130837725, then 2130837726 and 2130837727. The even values
	 * 2130837718 to 2130837724 are not declared.
	 */
	public static final int drawable2130837698 = 2130837698;

	public static final int drawable2130837699 = 2130837699;

	public static final int drawable2130837700 = 2130837700;

	public static final int drawable2130837701 = 2130837701;

	public static final int drawable2130837702 = 2130837702;

	public static final int drawable2130837703 = 2130837703;

	public static final int drawable2130837704 = 2130837704;

	public static final int drawable2130837705 = 2130837705;

	public static final int drawable2130837706 = 2130837706;

	public static final int drawable2130837707 = 2130837707;

	public static final int drawable2130837708 = 2130837708;

	public static final int drawable2130837709 = 2130837709;

	public static final int drawable2130837710 = 2130837710;

	public static final int drawable2130837711 = 2130837711;

	public static final int drawable2130837712 = 2130837712;

	public static final int drawable2130837713 = 2130837713;

	public static final int drawable2130837714 = 2130837714;

	public static final int drawable2130837715 = 2130837715;

	public static final int drawable2130837716 = 2130837716;

	public static final int drawable2130837717 = 2130837717;

	public static final int drawable2130837719 = 2130837719;

	public static final int drawable2130837721 = 2130837721;

	public static final int drawable2130837723 = 2130837723;

	public static final int drawable2130837725 = 2130837725;

	public static final int drawable2130837726 = 2130837726;

	public static final int drawable2130837727 = 2130837727;

	/**
	 * These 26 fields cover 2130837671 to 2130837694 and then 2130837696 and 2130837697.
	 * 2130837695 is the only value absent between the end of the run at 166 and the start of the
	 * run at 272.
	 */
	public static final int drawable2130837671 = 2130837671;

	public static final int drawable2130837672 = 2130837672;

	public static final int drawable2130837673 = 2130837673;

	public static final int drawable2130837674 = 2130837674;

	public static final int drawable2130837675 = 2130837675;

	public static final int drawable2130837676 = 2130837676;

	public static final int drawable2130837677 = 2130837677;

	public static final int drawable2130837678 = 2130837678;

	public static final int drawable2130837679 = 2130837679;

	public static final int drawable2130837680 = 2130837680;

	public static final int drawable2130837681 = 2130837681;

	public static final int drawable2130837682 = 2130837682;

	public static final int drawable2130837683 = 2130837683;

	public static final int drawable2130837684 = 2130837684;

	public static final int drawable2130837685 = 2130837685;

	public static final int drawable2130837686 = 2130837686;

	public static final int drawable2130837687 = 2130837687;

	public static final int drawable2130837688 = 2130837688;

	public static final int drawable2130837689 = 2130837689;

	public static final int drawable2130837690 = 2130837690;

	public static final int drawable2130837691 = 2130837691;

	public static final int drawable2130837692 = 2130837692;

	public static final int drawable2130837693 = 2130837693;

	public static final int drawable2130837694 = 2130837694;

	public static final int drawable2130837696 = 2130837696;

	public static final int drawable2130837697 = 2130837697;

	/**
	 * Fourth single field; it is one more than the single field at 270.
	 */
	public static final int drawable2130837508 = 2130837508;

	/**
	 * These 26 consecutive values run from 2130837754 to 2130837779, with no value skipped.
	 */
	public static final int drawable2130837754 = 2130837754;

	public static final int drawable2130837755 = 2130837755;

	public static final int drawable2130837756 = 2130837756;

	public static final int drawable2130837757 = 2130837757;

	public static final int drawable2130837758 = 2130837758;

	public static final int drawable2130837759 = 2130837759;

	public static final int drawable2130837760 = 2130837760;

	public static final int drawable2130837761 = 2130837761;

	public static final int drawable2130837762 = 2130837762;

	public static final int drawable2130837763 = 2130837763;

	public static final int drawable2130837764 = 2130837764;

	public static final int drawable2130837765 = 2130837765;

	public static final int drawable2130837766 = 2130837766;

	public static final int drawable2130837767 = 2130837767;

	public static final int drawable2130837768 = 2130837768;

	public static final int drawable2130837769 = 2130837769;

	public static final int drawable2130837770 = 2130837770;

	public static final int drawable2130837771 = 2130837771;

	public static final int drawable2130837772 = 2130837772;

	public static final int drawable2130837773 = 2130837773;

	public static final int drawable2130837774 = 2130837774;

	public static final int drawable2130837775 = 2130837775;

	public static final int drawable2130837776 = 2130837776;

	public static final int drawable2130837777 = 2130837777;

	public static final int drawable2130837778 = 2130837778;

	public static final int drawable2130837779 = 2130837779;

	/**
	 * These 26 consecutive values, 2130837728 to 2130837753, end one below the run at 378.
	 * Together the two runs give 52 unbroken values from 2130837728 to 2130837779.
	 */
	public static final int drawable2130837728 = 2130837728;

	public static final int drawable2130837729 = 2130837729;

	public static final int drawable2130837730 = 2130837730;

	public static final int drawable2130837731 = 2130837731;

	public static final int drawable2130837732 = 2130837732;

	public static final int drawable2130837733 = 2130837733;

	public static final int drawable2130837734 = 2130837734;

	public static final int drawable2130837735 = 2130837735;

	public static final int drawable2130837736 = 2130837736;

	public static final int drawable2130837737 = 2130837737;

	public static final int drawable2130837738 = 2130837738;

	public static final int drawable2130837739 = 2130837739;

	public static final int drawable2130837740 = 2130837740;

	public static final int drawable2130837741 = 2130837741;

	public static final int drawable2130837742 = 2130837742;

	public static final int drawable2130837743 = 2130837743;

	public static final int drawable2130837744 = 2130837744;

	public static final int drawable2130837745 = 2130837745;

	public static final int drawable2130837746 = 2130837746;

	public static final int drawable2130837747 = 2130837747;

	public static final int drawable2130837748 = 2130837748;

	public static final int drawable2130837749 = 2130837749;

	public static final int drawable2130837750 = 2130837750;

	public static final int drawable2130837751 = 2130837751;

	public static final int drawable2130837752 = 2130837752;

	public static final int drawable2130837753 = 2130837753;

	/**
	 * Fifth single field; it is one more than the single field at 376.
	 */
	public static final int drawable2130837509 = 2130837509;

	/**
	 * These fields hold 2130837809 to 2130837821 (13 values), then jump to 2130837872 to
	 * 2130837875, then 2130837877, then 2130837879 to 2130837886: 13 + 4 + 1 + 8 = 26. The jump
	 * skips 2130837822 to 2130837871, 50 values, which is the widest span absent anywhere in the
	 * class.
	 */
	public static final int drawable2130837809 = 2130837809;

	public static final int drawable2130837810 = 2130837810;

	public static final int drawable2130837811 = 2130837811;

	public static final int drawable2130837812 = 2130837812;

	public static final int drawable2130837813 = 2130837813;

	public static final int drawable2130837814 = 2130837814;

	public static final int drawable2130837815 = 2130837815;

	public static final int drawable2130837816 = 2130837816;

	public static final int drawable2130837817 = 2130837817;

	public static final int drawable2130837818 = 2130837818;

	public static final int drawable2130837819 = 2130837819;

	public static final int drawable2130837820 = 2130837820;

	public static final int drawable2130837821 = 2130837821;

	public static final int drawable2130837872 = 2130837872;

	public static final int drawable2130837873 = 2130837873;

	public static final int drawable2130837874 = 2130837874;

	public static final int drawable2130837875 = 2130837875;

	public static final int drawable2130837877 = 2130837877;

	public static final int drawable2130837879 = 2130837879;

	public static final int drawable2130837880 = 2130837880;

	public static final int drawable2130837881 = 2130837881;

	public static final int drawable2130837882 = 2130837882;

	public static final int drawable2130837883 = 2130837883;

	public static final int drawable2130837884 = 2130837884;

	public static final int drawable2130837885 = 2130837885;

	public static final int drawable2130837886 = 2130837886;

	/**
	 * These 26 fields hold 2130837780 to 2130837792 and then 2130837796 to 2130837808, 13 values
	 * each, with 2130837793 to 2130837795 not declared. The first field continues directly from
	 * 2130837779, the last value of the run at 378.
	 */
	public static final int drawable2130837780 = 2130837780;

	public static final int drawable2130837781 = 2130837781;

	public static final int drawable2130837782 = 2130837782;

	public static final int drawable2130837783 = 2130837783;

	public static final int drawable2130837784 = 2130837784;

	public static final int drawable2130837785 = 2130837785;

	public static final int drawable2130837786 = 2130837786;

	public static final int drawable2130837787 = 2130837787;

	public static final int drawable2130837788 = 2130837788;

	public static final int drawable2130837789 = 2130837789;

	public static final int drawable2130837790 = 2130837790;

	public static final int drawable2130837791 = 2130837791;

	public static final int drawable2130837792 = 2130837792;

	public static final int drawable2130837796 = 2130837796;

	public static final int drawable2130837797 = 2130837797;

	public static final int drawable2130837798 = 2130837798;

	public static final int drawable2130837799 = 2130837799;

	public static final int drawable2130837800 = 2130837800;

	public static final int drawable2130837801 = 2130837801;

	public static final int drawable2130837802 = 2130837802;

	public static final int drawable2130837803 = 2130837803;

	public static final int drawable2130837804 = 2130837804;

	public static final int drawable2130837805 = 2130837805;

	public static final int drawable2130837806 = 2130837806;

	public static final int drawable2130837807 = 2130837807;

	public static final int drawable2130837808 = 2130837808;

	/**
	 * Sixth single field; it is one more than the single field at 482.
	 */
	public static final int drawable2130837510 = 2130837510;

	/**
	 * This run opens with 2130837917, skips 2130837918, and then holds 2130837919 to 2130837943,
	 * giving 1 + 25 = 26 fields.
	 */
	public static final int drawable2130837917 = 2130837917;

	public static final int drawable2130837919 = 2130837919;

	public static final int drawable2130837920 = 2130837920;

	public static final int drawable2130837921 = 2130837921;

	public static final int drawable2130837922 = 2130837922;

	public static final int drawable2130837923 = 2130837923;

	public static final int drawable2130837924 = 2130837924;

	public static final int drawable2130837925 = 2130837925;

	public static final int drawable2130837926 = 2130837926;

	public static final int drawable2130837927 = 2130837927;

	public static final int drawable2130837928 = 2130837928;

	public static final int drawable2130837929 = 2130837929;

	public static final int drawable2130837930 = 2130837930;

	public static final int drawable2130837931 = 2130837931;

	public static final int drawable2130837932 = 2130837932;

	public static final int drawable2130837933 = 2130837933;

	public static final int drawable2130837934 = 2130837934;

	public static final int drawable2130837935 = 2130837935;

	public static final int drawable2130837936 = 2130837936;

	public static final int drawable2130837937 = 2130837937;

	public static final int drawable2130837938 = 2130837938;

	public static final int drawable2130837939 = 2130837939;

	public static final int drawable2130837940 = 2130837940;

	public static final int drawable2130837941 = 2130837941;

	public static final int drawable2130837942 = 2130837942;

	public static final int drawable2130837943 = 2130837943;

	/**
	 * These 26 fields hold 2130837887 to 2130837904 (18 values) and then 2130837909 to 2130837916
	 * (8 values), with 2130837905 to 2130837908 not declared. The first value follows on from
	 * 2130837886, the last value of the run at 484.
	 */
	public static final int drawable2130837887 = 2130837887;

	public static final int drawable2130837888 = 2130837888;

	public static final int drawable2130837889 = 2130837889;

	public static final int drawable2130837890 = 2130837890;

	public static final int drawable2130837891 = 2130837891;

	public static final int drawable2130837892 = 2130837892;

	public static final int drawable2130837893 = 2130837893;

	public static final int drawable2130837894 = 2130837894;

	public static final int drawable2130837895 = 2130837895;

	public static final int drawable2130837896 = 2130837896;

	public static final int drawable2130837897 = 2130837897;

	public static final int drawable2130837898 = 2130837898;

	public static final int drawable2130837899 = 2130837899;

	public static final int drawable2130837900 = 2130837900;

	public static final int drawable2130837901 = 2130837901;

	public static final int drawable2130837902 = 2130837902;

	public static final int drawable2130837903 = 2130837903;

	public static final int drawable2130837904 = 2130837904;

	public static final int drawable2130837909 = 2130837909;

	public static final int drawable2130837910 = 2130837910;

	public static final int drawable2130837911 = 2130837911;

	public static final int drawable2130837912 = 2130837912;

	public static final int drawable2130837913 = 2130837913;

	public static final int drawable2130837914 = 2130837914;

	public static final int drawable2130837915 = 2130837915;

	public static final int drawable2130837916 = 2130837916;

	/**
	 * Seventh single field; it is one more than the single field at 588.
	 */
	public static final int drawable2130837511 = 2130837511;

	/**
	 * These 26 consecutive values run from 2130837970 to 2130837995, with no value skipped.
	 */
	public static final int drawable2130837970 = 2130837970;

	public static final int drawable2130837971 = 2130837971;

	public static final int drawable2130837972 = 2130837972;

	public static final int drawable2130837973 = 2130837973;

	public static final int drawable2130837974 = 2130837974;

	public static final int drawable2130837975 = 2130837975;

	public static final int drawable2130837976 = 2130837976;

	public static final int drawable2130837977 = 2130837977;

	public static final int drawable2130837978 = 2130837978;

	public static final int drawable2130837979 = 2130837979;

	public static final int drawable2130837980 = 2130837980;

	public static final int drawable2130837981 = 2130837981;

	public static final int drawable2130837982 = 2130837982;

	public static final int drawable2130837983 = 2130837983;

	public static final int drawable2130837984 = 2130837984;

	public static final int drawable2130837985 = 2130837985;

	public static final int drawable2130837986 = 2130837986;

	public static final int drawable2130837987 = 2130837987;

	public static final int drawable2130837988 = 2130837988;

	public static final int drawable2130837989 = 2130837989;

	public static final int drawable2130837990 = 2130837990;

	public static final int drawable2130837991 = 2130837991;

	public static final int drawable2130837992 = 2130837992;

	public static final int drawable2130837993 = 2130837993;

	public static final int drawable2130837994 = 2130837994;

	public static final int drawable2130837995 = 2130837995;

	/**
	 * These 26 consecutive values, 2130837944 to 2130837969, close the space between the run at
	 * 590 (ending 2130837943) and the run at 696 (starting 2130837970). That makes 2130837919 to
	 * 2130837995 one unbroken stretch of 77 values.
	 */
	public static final int drawable2130837944 = 2130837944;

	public static final int drawable2130837945 = 2130837945;

	public static final int drawable2130837946 = 2130837946;

	public static final int drawable2130837947 = 2130837947;

	public static final int drawable2130837948 = 2130837948;

	public static final int drawable2130837949 = 2130837949;

	public static final int drawable2130837950 = 2130837950;

	public static final int drawable2130837951 = 2130837951;

	public static final int drawable2130837952 = 2130837952;

	public static final int drawable2130837953 = 2130837953;

	public static final int drawable2130837954 = 2130837954;

	public static final int drawable2130837955 = 2130837955;

	public static final int drawable2130837956 = 2130837956;

	public static final int drawable2130837957 = 2130837957;

	public static final int drawable2130837958 = 2130837958;

	public static final int drawable2130837959 = 2130837959;

	public static final int drawable2130837960 = 2130837960;

	public static final int drawable2130837961 = 2130837961;

	public static final int drawable2130837962 = 2130837962;

	public static final int drawable2130837963 = 2130837963;

	public static final int drawable2130837964 = 2130837964;

	public static final int drawable2130837965 = 2130837965;

	public static final int drawable2130837966 = 2130837966;

	public static final int drawable2130837967 = 2130837967;

	public static final int drawable2130837968 = 2130837968;

	public static final int drawable2130837969 = 2130837969;

	/**
	 * Eighth single field; it is one more than the single field at 694.
	 */
	public static final int drawable2130837512 = 2130837512;

	/**
	 * These 26 fields hold 2130838022 to 2130838027, then 2130838029 to 2130838039, then
	 * 2130838041, then 2130838048 to 2130838055: 6 + 11 + 1 + 8 = 26. The values 2130838028,
	 * 2130838040 and 2130838042 to 2130838047 are not declared.
	 */
	public static final int drawable2130838022 = 2130838022;

	public static final int drawable2130838023 = 2130838023;

	public static final int drawable2130838024 = 2130838024;

	public static final int drawable2130838025 = 2130838025;

	public static final int drawable2130838026 = 2130838026;

	public static final int drawable2130838027 = 2130838027;

	public static final int drawable2130838029 = 2130838029;

	public static final int drawable2130838030 = 2130838030;

	public static final int drawable2130838031 = 2130838031;

	public static final int drawable2130838032 = 2130838032;

	public static final int drawable2130838033 = 2130838033;

	public static final int drawable2130838034 = 2130838034;

	public static final int drawable2130838035 = 2130838035;

	public static final int drawable2130838036 = 2130838036;

	public static final int drawable2130838037 = 2130838037;

	public static final int drawable2130838038 = 2130838038;

	public static final int drawable2130838039 = 2130838039;

	public static final int drawable2130838041 = 2130838041;

	public static final int drawable2130838048 = 2130838048;

	public static final int drawable2130838049 = 2130838049;

	public static final int drawable2130838050 = 2130838050;

	public static final int drawable2130838051 = 2130838051;

	public static final int drawable2130838052 = 2130838052;

	public static final int drawable2130838053 = 2130838053;

	public static final int drawable2130838054 = 2130838054;

	public static final int drawable2130838055 = 2130838055;

	/**
	 * These 26 consecutive values run from 2130837996 to 2130838021. The run crosses from names
	 * ending in 7999 to names ending in 8000, so a search by name prefix has to cover both. It
	 * continues from 2130837995, the last value of the run at 696.
	 */
	public static final int drawable2130837996 = 2130837996;

	public static final int drawable2130837997 = 2130837997;

	public static final int drawable2130837998 = 2130837998;

	public static final int drawable2130837999 = 2130837999;

	public static final int drawable2130838000 = 2130838000;

	public static final int drawable2130838001 = 2130838001;

	public static final int drawable2130838002 = 2130838002;

	public static final int drawable2130838003 = 2130838003;

	public static final int drawable2130838004 = 2130838004;

	public static final int drawable2130838005 = 2130838005;

	public static final int drawable2130838006 = 2130838006;

	public static final int drawable2130838007 = 2130838007;

	public static final int drawable2130838008 = 2130838008;

	public static final int drawable2130838009 = 2130838009;

	public static final int drawable2130838010 = 2130838010;

	public static final int drawable2130838011 = 2130838011;

	public static final int drawable2130838012 = 2130838012;

	public static final int drawable2130838013 = 2130838013;

	public static final int drawable2130838014 = 2130838014;

	public static final int drawable2130838015 = 2130838015;

	public static final int drawable2130838016 = 2130838016;

	public static final int drawable2130838017 = 2130838017;

	public static final int drawable2130838018 = 2130838018;

	public static final int drawable2130838019 = 2130838019;

	public static final int drawable2130838020 = 2130838020;

	public static final int drawable2130838021 = 2130838021;

	/**
	 * Ninth single field; it is one more than the single field at 800.
	 */
	public static final int drawable2130837513 = 2130837513;

	/**
	 * Only 26 of the 57 values from 2130838082 to 2130838138 are declared here: 2130838082 to
	 * 2130838085, 2130838090 to 2130838096, 2130838102 and 2130838103, 2130838113 and 2130838114,
	 * and 2130838128 to 2130838138. The spans skipped are 4, 5, 9 and 13 values wide.
	 */
	public static final int drawable2130838082 = 2130838082;

	public static final int drawable2130838083 = 2130838083;

	public static final int drawable2130838084 = 2130838084;

	public static final int drawable2130838085 = 2130838085;

	public static final int drawable2130838090 = 2130838090;

	public static final int drawable2130838091 = 2130838091;

	public static final int drawable2130838092 = 2130838092;

	public static final int drawable2130838093 = 2130838093;

	public static final int drawable2130838094 = 2130838094;

	public static final int drawable2130838095 = 2130838095;

	public static final int drawable2130838096 = 2130838096;

	public static final int drawable2130838102 = 2130838102;

	public static final int drawable2130838103 = 2130838103;

	public static final int drawable2130838113 = 2130838113;

	public static final int drawable2130838114 = 2130838114;

	public static final int drawable2130838128 = 2130838128;

	public static final int drawable2130838129 = 2130838129;

	public static final int drawable2130838130 = 2130838130;

	public static final int drawable2130838131 = 2130838131;

	public static final int drawable2130838132 = 2130838132;

	public static final int drawable2130838133 = 2130838133;

	public static final int drawable2130838134 = 2130838134;

	public static final int drawable2130838135 = 2130838135;

	public static final int drawable2130838136 = 2130838136;

	public static final int drawable2130838137 = 2130838137;

	public static final int drawable2130838138 = 2130838138;

	/**
	 * These 26 consecutive values, 2130838056 to 2130838081, start one above the last value of the
	 * run at 802 and end one below the first value of the run at 908.
	 */
	public static final int drawable2130838056 = 2130838056;

	public static final int drawable2130838057 = 2130838057;

	public static final int drawable2130838058 = 2130838058;

	public static final int drawable2130838059 = 2130838059;

	public static final int drawable2130838060 = 2130838060;

	public static final int drawable2130838061 = 2130838061;

	public static final int drawable2130838062 = 2130838062;

	public static final int drawable2130838063 = 2130838063;

	public static final int drawable2130838064 = 2130838064;

	public static final int drawable2130838065 = 2130838065;

	public static final int drawable2130838066 = 2130838066;

	public static final int drawable2130838067 = 2130838067;

	public static final int drawable2130838068 = 2130838068;

	public static final int drawable2130838069 = 2130838069;

	public static final int drawable2130838070 = 2130838070;

	public static final int drawable2130838071 = 2130838071;

	public static final int drawable2130838072 = 2130838072;

	public static final int drawable2130838073 = 2130838073;

	public static final int drawable2130838074 = 2130838074;

	public static final int drawable2130838075 = 2130838075;

	public static final int drawable2130838076 = 2130838076;

	public static final int drawable2130838077 = 2130838077;

	public static final int drawable2130838078 = 2130838078;

	public static final int drawable2130838079 = 2130838079;

	public static final int drawable2130838080 = 2130838080;

	public static final int drawable2130838081 = 2130838081;

	/**
	 * Tenth single field; it is one more than the single field at 906.
	 */
	public static final int drawable2130837514 = 2130837514;

	/**
	 * These 26 fields hold 2130838171 to 2130838191 (21 values), then 2130838194 to 2130838196,
	 * then 2130838199 and 2130838200. 2130838170, just below the first field, is not declared
	 * anywhere in the class.
	 */
	public static final int drawable2130838171 = 2130838171;

	public static final int drawable2130838172 = 2130838172;

	public static final int drawable2130838173 = 2130838173;

	public static final int drawable2130838174 = 2130838174;

	public static final int drawable2130838175 = 2130838175;

	public static final int drawable2130838176 = 2130838176;

	public static final int drawable2130838177 = 2130838177;

	public static final int drawable2130838178 = 2130838178;

	public static final int drawable2130838179 = 2130838179;

	public static final int drawable2130838180 = 2130838180;

	public static final int drawable2130838181 = 2130838181;

	public static final int drawable2130838182 = 2130838182;

	public static final int drawable2130838183 = 2130838183;

	public static final int drawable2130838184 = 2130838184;

	public static final int drawable2130838185 = 2130838185;

	public static final int drawable2130838186 = 2130838186;

	public static final int drawable2130838187 = 2130838187;

	public static final int drawable2130838188 = 2130838188;

	public static final int drawable2130838189 = 2130838189;

	public static final int drawable2130838190 = 2130838190;

	public static final int drawable2130838191 = 2130838191;

	public static final int drawable2130838194 = 2130838194;

	public static final int drawable2130838195 = 2130838195;

	public static final int drawable2130838196 = 2130838196;

	public static final int drawable2130838199 = 2130838199;

	public static final int drawable2130838200 = 2130838200;

	/**
	 * These 26 fields hold 2130838139 to 2130838162 (24 values) and then 2130838168 and
	 * 2130838169, with 2130838163 to 2130838167 not declared. The first value continues from
	 * 2130838138, the last value of the run at 908.
	 */
	public static final int drawable2130838139 = 2130838139;

	public static final int drawable2130838140 = 2130838140;

	public static final int drawable2130838141 = 2130838141;

	public static final int drawable2130838142 = 2130838142;

	public static final int drawable2130838143 = 2130838143;

	public static final int drawable2130838144 = 2130838144;

	public static final int drawable2130838145 = 2130838145;

	public static final int drawable2130838146 = 2130838146;

	public static final int drawable2130838147 = 2130838147;

	public static final int drawable2130838148 = 2130838148;

	public static final int drawable2130838149 = 2130838149;

	public static final int drawable2130838150 = 2130838150;

	public static final int drawable2130838151 = 2130838151;

	public static final int drawable2130838152 = 2130838152;

	public static final int drawable2130838153 = 2130838153;

	public static final int drawable2130838154 = 2130838154;

	public static final int drawable2130838155 = 2130838155;

	public static final int drawable2130838156 = 2130838156;

	public static final int drawable2130838157 = 2130838157;

	public static final int drawable2130838158 = 2130838158;

	public static final int drawable2130838159 = 2130838159;

	public static final int drawable2130838160 = 2130838160;

	public static final int drawable2130838161 = 2130838161;

	public static final int drawable2130838162 = 2130838162;

	public static final int drawable2130838168 = 2130838168;

	public static final int drawable2130838169 = 2130838169;

	/**
	 * Eleventh single field; it is one more than the single field at 1012.
	 */
	public static final int drawable2130837515 = 2130837515;

	/**
	 * These 26 consecutive values run from 2130838240 to 2130838265, with no value skipped.
	 */
	public static final int drawable2130838240 = 2130838240;

	public static final int drawable2130838241 = 2130838241;

	public static final int drawable2130838242 = 2130838242;

	public static final int drawable2130838243 = 2130838243;

	public static final int drawable2130838244 = 2130838244;

	public static final int drawable2130838245 = 2130838245;

	public static final int drawable2130838246 = 2130838246;

	public static final int drawable2130838247 = 2130838247;

	public static final int drawable2130838248 = 2130838248;

	public static final int drawable2130838249 = 2130838249;

	public static final int drawable2130838250 = 2130838250;

	public static final int drawable2130838251 = 2130838251;

	public static final int drawable2130838252 = 2130838252;

	public static final int drawable2130838253 = 2130838253;

	public static final int drawable2130838254 = 2130838254;

	public static final int drawable2130838255 = 2130838255;

	public static final int drawable2130838256 = 2130838256;

	public static final int drawable2130838257 = 2130838257;

	public static final int drawable2130838258 = 2130838258;

	public static final int drawable2130838259 = 2130838259;

	public static final int drawable2130838260 = 2130838260;

	public static final int drawable2130838261 = 2130838261;

	public static final int drawable2130838262 = 2130838262;

	public static final int drawable2130838263 = 2130838263;

	public static final int drawable2130838264 = 2130838264;

	public static final int drawable2130838265 = 2130838265;

	/**
	 * These 26 fields hold 2130838201 to 2130838205, then 2130838217 to 2130838227, then
	 * 2130838229 and 2130838230, then 2130838232 to 2130838239: 5 + 11 + 2 + 8 = 26. The last
	 * value is one below the first value of the run at 1120, and the first is one above the last
	 * value of the run at 1014.
	 */
	public static final int drawable2130838201 = 2130838201;

	public static final int drawable2130838202 = 2130838202;

	public static final int drawable2130838203 = 2130838203;

	public static final int drawable2130838204 = 2130838204;

	public static final int drawable2130838205 = 2130838205;

	public static final int drawable2130838217 = 2130838217;

	public static final int drawable2130838218 = 2130838218;

	public static final int drawable2130838219 = 2130838219;

	public static final int drawable2130838220 = 2130838220;

	public static final int drawable2130838221 = 2130838221;

	public static final int drawable2130838222 = 2130838222;

	public static final int drawable2130838223 = 2130838223;

	public static final int drawable2130838224 = 2130838224;

	public static final int drawable2130838225 = 2130838225;

	public static final int drawable2130838226 = 2130838226;

	public static final int drawable2130838227 = 2130838227;

	public static final int drawable2130838229 = 2130838229;

	public static final int drawable2130838230 = 2130838230;

	public static final int drawable2130838232 = 2130838232;

	public static final int drawable2130838233 = 2130838233;

	public static final int drawable2130838234 = 2130838234;

	public static final int drawable2130838235 = 2130838235;

	public static final int drawable2130838236 = 2130838236;

	public static final int drawable2130838237 = 2130838237;

	public static final int drawable2130838238 = 2130838238;

	public static final int drawable2130838239 = 2130838239;

	/**
	 * Twelfth single field; it is one more than the single field at 1118.
	 */
	public static final int drawable2130837516 = 2130837516;

	/**
	 * These 26 fields hold 2130838298 to 2130838317 (20 values), 2130838320 to 2130838323 and then
	 * 2130838328 and 2130838329. The values 2130838318, 2130838319 and 2130838324 to 2130838327
	 * are not declared.
	 */
	public static final int drawable2130838298 = 2130838298;

	public static final int drawable2130838299 = 2130838299;

	public static final int drawable2130838300 = 2130838300;

	public static final int drawable2130838301 = 2130838301;

	public static final int drawable2130838302 = 2130838302;

	public static final int drawable2130838303 = 2130838303;

	public static final int drawable2130838304 = 2130838304;

	public static final int drawable2130838305 = 2130838305;

	public static final int drawable2130838306 = 2130838306;

	public static final int drawable2130838307 = 2130838307;

	public static final int drawable2130838308 = 2130838308;

	public static final int drawable2130838309 = 2130838309;

	public static final int drawable2130838310 = 2130838310;

	public static final int drawable2130838311 = 2130838311;

	public static final int drawable2130838312 = 2130838312;

	public static final int drawable2130838313 = 2130838313;

	public static final int drawable2130838314 = 2130838314;

	public static final int drawable2130838315 = 2130838315;

	public static final int drawable2130838316 = 2130838316;

	public static final int drawable2130838317 = 2130838317;

	public static final int drawable2130838320 = 2130838320;

	public static final int drawable2130838321 = 2130838321;

	public static final int drawable2130838322 = 2130838322;

	public static final int drawable2130838323 = 2130838323;

	public static final int drawable2130838328 = 2130838328;

	public static final int drawable2130838329 = 2130838329;

	/**
	 * These 26 fields hold 2130838266 to 2130838269, 2130838273 to 2130838284 and 2130838286 to
	 * 2130838295: 4 + 12 + 10 = 26. The values 2130838296 and 2130838297, between this run and the
	 * run at 1226, are not declared.
	 */
	public static final int drawable2130838266 = 2130838266;

	public static final int drawable2130838267 = 2130838267;

	public static final int drawable2130838268 = 2130838268;

	public static final int drawable2130838269 = 2130838269;

	public static final int drawable2130838273 = 2130838273;

	public static final int drawable2130838274 = 2130838274;

	public static final int drawable2130838275 = 2130838275;

	public static final int drawable2130838276 = 2130838276;

	public static final int drawable2130838277 = 2130838277;

	public static final int drawable2130838278 = 2130838278;

	public static final int drawable2130838279 = 2130838279;

	public static final int drawable2130838280 = 2130838280;

	public static final int drawable2130838281 = 2130838281;

	public static final int drawable2130838282 = 2130838282;

	public static final int drawable2130838283 = 2130838283;

	public static final int drawable2130838284 = 2130838284;

	public static final int drawable2130838286 = 2130838286;

	public static final int drawable2130838287 = 2130838287;

	public static final int drawable2130838288 = 2130838288;

	public static final int drawable2130838289 = 2130838289;

	public static final int drawable2130838290 = 2130838290;

	public static final int drawable2130838291 = 2130838291;

	public static final int drawable2130838292 = 2130838292;

	public static final int drawable2130838293 = 2130838293;

	public static final int drawable2130838294 = 2130838294;

	public static final int drawable2130838295 = 2130838295;

	/**
	 * Thirteenth single field; it is one more than the single field at 1224.
	 */
	public static final int drawable2130837517 = 2130837517;

	/**
	 * These 26 fields hold 2130838360 to 2130838376 (17 values) and then 2130838383 to 2130838391
	 * (9 values), with the six values 2130838377 to 2130838382 not declared.
	 */
	public static final int drawable2130838360 = 2130838360;

	public static final int drawable2130838361 = 2130838361;

	public static final int drawable2130838362 = 2130838362;

	public static final int drawable2130838363 = 2130838363;

	public static final int drawable2130838364 = 2130838364;

	public static final int drawable2130838365 = 2130838365;

	public static final int drawable2130838366 = 2130838366;

	public static final int drawable2130838367 = 2130838367;

	public static final int drawable2130838368 = 2130838368;

	public static final int drawable2130838369 = 2130838369;

	public static final int drawable2130838370 = 2130838370;

	public static final int drawable2130838371 = 2130838371;

	public static final int drawable2130838372 = 2130838372;

	public static final int drawable2130838373 = 2130838373;

	public static final int drawable2130838374 = 2130838374;

	public static final int drawable2130838375 = 2130838375;

	public static final int drawable2130838376 = 2130838376;

	public static final int drawable2130838383 = 2130838383;

	public static final int drawable2130838384 = 2130838384;

	public static final int drawable2130838385 = 2130838385;

	public static final int drawable2130838386 = 2130838386;

	public static final int drawable2130838387 = 2130838387;

	public static final int drawable2130838388 = 2130838388;

	public static final int drawable2130838389 = 2130838389;

	public static final int drawable2130838390 = 2130838390;

	public static final int drawable2130838391 = 2130838391;

	/**
	 * These 26 fields hold 2130838330 to 2130838352 (23 values), then 2130838355 and 2130838356,
	 * then 2130838359. The first value follows on from 2130838329, the last value of the run at
	 * 1226, and the last sits one below the run at 1332.
	 */
	public static final int drawable2130838330 = 2130838330;

	public static final int drawable2130838331 = 2130838331;

	public static final int drawable2130838332 = 2130838332;

	public static final int drawable2130838333 = 2130838333;

	public static final int drawable2130838334 = 2130838334;

	public static final int drawable2130838335 = 2130838335;

	public static final int drawable2130838336 = 2130838336;

	public static final int drawable2130838337 = 2130838337;

	public static final int drawable2130838338 = 2130838338;

	public static final int drawable2130838339 = 2130838339;

	public static final int drawable2130838340 = 2130838340;

	public static final int drawable2130838341 = 2130838341;

	public static final int drawable2130838342 = 2130838342;

	public static final int drawable2130838343 = 2130838343;

	public static final int drawable2130838344 = 2130838344;

	public static final int drawable2130838345 = 2130838345;

	public static final int drawable2130838346 = 2130838346;

	public static final int drawable2130838347 = 2130838347;

	public static final int drawable2130838348 = 2130838348;

	public static final int drawable2130838349 = 2130838349;

	public static final int drawable2130838350 = 2130838350;

	public static final int drawable2130838351 = 2130838351;

	public static final int drawable2130838352 = 2130838352;

	public static final int drawable2130838355 = 2130838355;

	public static final int drawable2130838356 = 2130838356;

	public static final int drawable2130838359 = 2130838359;

	/**
	 * Fourteenth single field; it is one more than the single field at 1330.
	 */
	public static final int drawable2130837518 = 2130837518;

	/**
	 * These 26 fields hold 2130838418 to 2130838422, 2130838424 to 2130838426 and 2130838429 to
	 * 2130838446: 5 + 3 + 18 = 26. The values 2130838423, 2130838427 and 2130838428 are not
	 * declared.
	 */
	public static final int drawable2130838418 = 2130838418;

	public static final int drawable2130838419 = 2130838419;

	public static final int drawable2130838420 = 2130838420;

	public static final int drawable2130838421 = 2130838421;

	public static final int drawable2130838422 = 2130838422;

	public static final int drawable2130838424 = 2130838424;

	public static final int drawable2130838425 = 2130838425;

	public static final int drawable2130838426 = 2130838426;

	public static final int drawable2130838429 = 2130838429;

	public static final int drawable2130838430 = 2130838430;

	public static final int drawable2130838431 = 2130838431;

	public static final int drawable2130838432 = 2130838432;

	public static final int drawable2130838433 = 2130838433;

	public static final int drawable2130838434 = 2130838434;

	public static final int drawable2130838435 = 2130838435;

	public static final int drawable2130838436 = 2130838436;

	public static final int drawable2130838437 = 2130838437;

	public static final int drawable2130838438 = 2130838438;

	public static final int drawable2130838439 = 2130838439;

	public static final int drawable2130838440 = 2130838440;

	public static final int drawable2130838441 = 2130838441;

	public static final int drawable2130838442 = 2130838442;

	public static final int drawable2130838443 = 2130838443;

	public static final int drawable2130838444 = 2130838444;

	public static final int drawable2130838445 = 2130838445;

	public static final int drawable2130838446 = 2130838446;

	/**
	 * These 26 consecutive values, 2130838392 to 2130838417, start one above the last value of the
	 * run at 1332 and end one below the first value of the run at 1438.
	 */
	public static final int drawable2130838392 = 2130838392;

	public static final int drawable2130838393 = 2130838393;

	public static final int drawable2130838394 = 2130838394;

	public static final int drawable2130838395 = 2130838395;

	public static final int drawable2130838396 = 2130838396;

	public static final int drawable2130838397 = 2130838397;

	public static final int drawable2130838398 = 2130838398;

	public static final int drawable2130838399 = 2130838399;

	public static final int drawable2130838400 = 2130838400;

	public static final int drawable2130838401 = 2130838401;

	public static final int drawable2130838402 = 2130838402;

	public static final int drawable2130838403 = 2130838403;

	public static final int drawable2130838404 = 2130838404;

	public static final int drawable2130838405 = 2130838405;

	public static final int drawable2130838406 = 2130838406;

	public static final int drawable2130838407 = 2130838407;

	public static final int drawable2130838408 = 2130838408;

	public static final int drawable2130838409 = 2130838409;

	public static final int drawable2130838410 = 2130838410;

	public static final int drawable2130838411 = 2130838411;

	public static final int drawable2130838412 = 2130838412;

	public static final int drawable2130838413 = 2130838413;

	public static final int drawable2130838414 = 2130838414;

	public static final int drawable2130838415 = 2130838415;

	public static final int drawable2130838416 = 2130838416;

	public static final int drawable2130838417 = 2130838417;

	/**
	 * Fifteenth single field; it is one more than the single field at 1436.
	 */
	public static final int drawable2130837519 = 2130837519;

	/**
	 * These 26 consecutive values run from 2130838473 to 2130838498, with no value skipped.
	 */
	public static final int drawable2130838473 = 2130838473;

	public static final int drawable2130838474 = 2130838474;

	public static final int drawable2130838475 = 2130838475;

	public static final int drawable2130838476 = 2130838476;

	public static final int drawable2130838477 = 2130838477;

	public static final int drawable2130838478 = 2130838478;

	public static final int drawable2130838479 = 2130838479;

	public static final int drawable2130838480 = 2130838480;

	public static final int drawable2130838481 = 2130838481;

	public static final int drawable2130838482 = 2130838482;

	public static final int drawable2130838483 = 2130838483;

	public static final int drawable2130838484 = 2130838484;

	public static final int drawable2130838485 = 2130838485;

	public static final int drawable2130838486 = 2130838486;

	public static final int drawable2130838487 = 2130838487;

	public static final int drawable2130838488 = 2130838488;

	public static final int drawable2130838489 = 2130838489;

	public static final int drawable2130838490 = 2130838490;

	public static final int drawable2130838491 = 2130838491;

	public static final int drawable2130838492 = 2130838492;

	public static final int drawable2130838493 = 2130838493;

	public static final int drawable2130838494 = 2130838494;

	public static final int drawable2130838495 = 2130838495;

	public static final int drawable2130838496 = 2130838496;

	public static final int drawable2130838497 = 2130838497;

	public static final int drawable2130838498 = 2130838498;

	/**
	 * These 26 consecutive values, 2130838447 to 2130838472, continue from 2130838446, the last
	 * value of the run at 1438. From 2130838429 through this run and the run at 1544, every value
	 * up to 2130838498 is declared.
	 */
	public static final int drawable2130838447 = 2130838447;

	public static final int drawable2130838448 = 2130838448;

	public static final int drawable2130838449 = 2130838449;

	public static final int drawable2130838450 = 2130838450;

	public static final int drawable2130838451 = 2130838451;

	public static final int drawable2130838452 = 2130838452;

	public static final int drawable2130838453 = 2130838453;

	public static final int drawable2130838454 = 2130838454;

	public static final int drawable2130838455 = 2130838455;

	public static final int drawable2130838456 = 2130838456;

	public static final int drawable2130838457 = 2130838457;

	public static final int drawable2130838458 = 2130838458;

	public static final int drawable2130838459 = 2130838459;

	public static final int drawable2130838460 = 2130838460;

	public static final int drawable2130838461 = 2130838461;

	public static final int drawable2130838462 = 2130838462;

	public static final int drawable2130838463 = 2130838463;

	public static final int drawable2130838464 = 2130838464;

	public static final int drawable2130838465 = 2130838465;

	public static final int drawable2130838466 = 2130838466;

	public static final int drawable2130838467 = 2130838467;

	public static final int drawable2130838468 = 2130838468;

	public static final int drawable2130838469 = 2130838469;

	public static final int drawable2130838470 = 2130838470;

	public static final int drawable2130838471 = 2130838471;

	public static final int drawable2130838472 = 2130838472;

	/**
	 * Sixteenth and last single field; it is one more than the single field at 1542. This
	 * completes the single values 2130837505 to 2130837520, whose next value, 2130837521, begins
	 * the run at the end of the class.
	 */
	public static final int drawable2130837520 = 2130837520;

	/**
	 * These 15 consecutive values, 2130838525 to 2130838539, are the only run here shorter than 26
	 * apart from the last one. The last field, 2130838539, is the largest value in the class,
	 * leaving 2147483647 − 2130838539 = 16645108 before int overflow.
	 */
	public static final int drawable2130838525 = 2130838525;

	public static final int drawable2130838526 = 2130838526;

	public static final int drawable2130838527 = 2130838527;

	public static final int drawable2130838528 = 2130838528;

	public static final int drawable2130838529 = 2130838529;

	public static final int drawable2130838530 = 2130838530;

	public static final int drawable2130838531 = 2130838531;

	public static final int drawable2130838532 = 2130838532;

	public static final int drawable2130838533 = 2130838533;

	public static final int drawable2130838534 = 2130838534;

	public static final int drawable2130838535 = 2130838535;

	public static final int drawable2130838536 = 2130838536;

	public static final int drawable2130838537 = 2130838537;

	public static final int drawable2130838538 = 2130838538;

	public static final int drawable2130838539 = 2130838539;

	/**
	 * These 26 consecutive values, 2130838499 to 2130838524, join the run at 1544 below and the
	 * run at 1650 above. As a result, 2130838447 to 2130838539 is an unbroken stretch of 93
	 * values.
	 */
	public static final int drawable2130838499 = 2130838499;

	public static final int drawable2130838500 = 2130838500;

	public static final int drawable2130838501 = 2130838501;

	public static final int drawable2130838502 = 2130838502;

	public static final int drawable2130838503 = 2130838503;

	public static final int drawable2130838504 = 2130838504;

	public static final int drawable2130838505 = 2130838505;

	public static final int drawable2130838506 = 2130838506;

	public static final int drawable2130838507 = 2130838507;

	public static final int drawable2130838508 = 2130838508;

	public static final int drawable2130838509 = 2130838509;

	public static final int drawable2130838510 = 2130838510;

	public static final int drawable2130838511 = 2130838511;

	public static final int drawable2130838512 = 2130838512;

	public static final int drawable2130838513 = 2130838513;

	public static final int drawable2130838514 = 2130838514;

	public static final int drawable2130838515 = 2130838515;

	public static final int drawable2130838516 = 2130838516;

	public static final int drawable2130838517 = 2130838517;

	public static final int drawable2130838518 = 2130838518;

	public static final int drawable2130838519 = 2130838519;

	public static final int drawable2130838520 = 2130838520;

	public static final int drawable2130838521 = 2130838521;

	public static final int drawable2130838522 = 2130838522;

	public static final int drawable2130838523 = 2130838523;

	public static final int drawable2130838524 = 2130838524;

	/**
	 * These 10 consecutive values, 2130837521 to 2130837530, lie between the last single field
	 * (2130837520) and the first run of the class (starting at 2130837531), even though they are
	 * declared last. This is why the lowest unbroken stretch, 2130837505 to 2130837615, draws on
	 * fields at both ends of the file.
	 */
	public static final int drawable2130837521 = 2130837521;

	public static final int drawable2130837522 = 2130837522;

	public static final int drawable2130837523 = 2130837523;

	public static final int drawable2130837524 = 2130837524;

	public static final int drawable2130837525 = 2130837525;

	public static final int drawable2130837526 = 2130837526;

	public static final int drawable2130837527 = 2130837527;

	public static final int drawable2130837528 = 2130837528;

	public static final int drawable2130837529 = 2130837529;

	public static final int drawable2130837530 = 2130837530;
}
