/*
 * Declares named int constants, each an Android resource identifier whose type byte is 0x0f, for
 * use wherever the platform takes a resource id. Every field is a static final int set from a hex
 * literal, and its name is that value written in decimal, so resource_2131689476 holds 0x7f0f0004.
 * No method, computation or shared state is present. The declarations follow no value order:
 * neighbours in the text often differ by dozens or hundreds of entries, and the indices range from
 * 0x0000 up to 0x0145.
 */
package pl.meldetro.securevoice;

/**
 * The class is final and declares no constructor, so Java gives it a public no-argument one whose
 * instances hold nothing; callers read the fields statically. Each field is a compile-time
 * constant, so javac places its number into every class that reads it, and changing a value here
 * only reaches those classes after they are recompiled. Because the fields are constants, they can
 * also serve as switch case labels, where two labels with the same value in one switch are a
 * compile error.
 */
public final class ResourceIdsTypeF {

	/*
	 * Android resource identifiers of resource type 0x0f.
	 */

	public static final int resource_2131689476 = 0x7f0f0004;

	/**
	 * Index 0x49 is 73, so the value is 2131689472 + 73 = 2131689545. The declaration just before
	 * holds index 4, which shows how far apart adjacent fields can be.
	 */
	public static final int resource_2131689545 = 0x7f0f0049;

	/**
	 * 0x52 is declared before 0x51 and 0x53 after, so even short stretches are not sorted. To
	 * learn whether an index is free, search the whole class, since neighbours in the text are not
	 * neighbours in value.
	 */
	public static final int resource_2131689554 = 0x7f0f0052;

	public static final int resource_2131689553 = 0x7f0f0051;

	public static final int resource_2131689555 = 0x7f0f0053;

	public static final int resource_2131689560 = 0x7f0f0058;

	public static final int resource_2131689556 = 0x7f0f0054;

	public static final int resource_2131689562 = 0x7f0f005a;

	public static final int resource_2131689557 = 0x7f0f0055;

	public static final int resource_2131689558 = 0x7f0f0056;

	public static final int resource_2131689559 = 0x7f0f0057;

	public static final int resource_2131689563 = 0x7f0f005b;

	public static final int resource_2131689544 = 0x7f0f0048;

	/**
	 * Subtracting the base from any name yields its index: 2131689549 − 2131689472 = 77, which is
	 * 0x4d. This is a quick way to check a field by hand.
	 */
	public static final int resource_2131689549 = 0x7f0f004d;

	public static final int resource_2131689561 = 0x7f0f0059;

	public static final int resource_2131689532 = 0x7f0f003c;

	public static final int resource_2131689540 = 0x7f0f0044;

	public static final int resource_2131689541 = 0x7f0f0045;

	public static final int resource_2131689477 = 0x7f0f0005;

	/**
	 * This entry has index 0x13e = 318, and 2131689472 + 318 = 2131689790. It is declared between
	 * 0x0005 and 0x0022.
	 */
	public static final int resource_2131689790 = 0x7f0f013e;

	public static final int resource_2131689506 = 0x7f0f0022;

	public static final int resource_2131689578 = 0x7f0f006a;

	public static final int resource_2131689502 = 0x7f0f001e;

	/**
	 * 0x134 precedes 0x133 here, a descending pair. Each still obeys base plus index: 308 gives
	 * 2131689780, and 307 gives 2131689779.
	 */
	public static final int resource_2131689780 = 0x7f0f0134;

	public static final int resource_2131689779 = 0x7f0f0133;

	public static final int resource_2131689731 = 0x7f0f0103;

	public static final int resource_2131689566 = 0x7f0f005e;

	public static final int resource_2131689490 = 0x7f0f0012;

	public static final int resource_2131689491 = 0x7f0f0013;

	/**
	 * 0xec is 236, so the value is 2131689472 + 236 = 2131689708. It falls between two
	 * declarations of low indices, 0x13 and 0xfa.
	 */
	public static final int resource_2131689708 = 0x7f0f00ec;

	public static final int resource_2131689722 = 0x7f0f00fa;

	public static final int resource_2131689738 = 0x7f0f010a;

	public static final int resource_2131689492 = 0x7f0f0014;

	public static final int resource_2131689493 = 0x7f0f0015;

	public static final int resource_2131689635 = 0x7f0f00a3;

	public static final int resource_2131689637 = 0x7f0f00a5;

	public static final int resource_2131689619 = 0x7f0f0093;

	public static final int resource_2131689618 = 0x7f0f0092;

	public static final int resource_2131689621 = 0x7f0f0095;

	public static final int resource_2131689625 = 0x7f0f0099;

	public static final int resource_2131689629 = 0x7f0f009d;

	public static final int resource_2131689628 = 0x7f0f009c;

	public static final int resource_2131689622 = 0x7f0f0096;

	public static final int resource_2131689626 = 0x7f0f009a;

	public static final int resource_2131689617 = 0x7f0f0091;

	public static final int resource_2131689623 = 0x7f0f0097;

	public static final int resource_2131689620 = 0x7f0f0094;

	public static final int resource_2131689634 = 0x7f0f00a2;

	public static final int resource_2131689624 = 0x7f0f0098;

	public static final int resource_2131689631 = 0x7f0f009f;

	public static final int resource_2131689630 = 0x7f0f009e;

	public static final int resource_2131689627 = 0x7f0f009b;

	public static final int resource_2131689633 = 0x7f0f00a1;

	public static final int resource_2131689593 = 0x7f0f0079;

	public static final int resource_2131689757 = 0x7f0f011d;

	public static final int resource_2131689503 = 0x7f0f001f;

	public static final int resource_2131689488 = 0x7f0f0010;

	public static final int resource_2131689589 = 0x7f0f0075;

	public static final int resource_2131689587 = 0x7f0f0073;

	public static final int resource_2131689588 = 0x7f0f0074;

	public static final int resource_2131689585 = 0x7f0f0071;

	public static final int resource_2131689586 = 0x7f0f0072;

	public static final int resource_2131689756 = 0x7f0f011c;

	public static final int resource_2131689689 = 0x7f0f00d9;

	public static final int resource_2131689686 = 0x7f0f00d6;

	public static final int resource_2131689687 = 0x7f0f00d7;

	public static final int resource_2131689688 = 0x7f0f00d8;

	public static final int resource_2131689685 = 0x7f0f00d5;

	public static final int resource_2131689684 = 0x7f0f00d4;

	public static final int resource_2131689670 = 0x7f0f00c6;

	public static final int resource_2131689728 = 0x7f0f0100;

	public static final int resource_2131689616 = 0x7f0f0090;

	public static final int resource_2131689602 = 0x7f0f0082;

	/**
	 * Index 0x8e is 142, and adding it to the base 2131689472 gives 2131689614. The declarations
	 * around it jump among 0x82, 0x86 and 0x8f.
	 */
	public static final int resource_2131689614 = 0x7f0f008e;

	public static final int resource_2131689606 = 0x7f0f0086;

	public static final int resource_2131689615 = 0x7f0f008f;

	public static final int resource_2131689607 = 0x7f0f0087;

	public static final int resource_2131689598 = 0x7f0f007e;

	public static final int resource_2131689489 = 0x7f0f0011;

	public static final int resource_2131689570 = 0x7f0f0062;

	public static final int resource_2131689677 = 0x7f0f00cd;

	public static final int resource_2131689680 = 0x7f0f00d0;

	public static final int resource_2131689679 = 0x7f0f00cf;

	public static final int resource_2131689681 = 0x7f0f00d1;

	public static final int resource_2131689678 = 0x7f0f00ce;

	public static final int resource_2131689675 = 0x7f0f00cb;

	public static final int resource_2131689603 = 0x7f0f0083;

	public static final int resource_2131689584 = 0x7f0f0070;

	public static final int resource_2131689583 = 0x7f0f006f;

	public static final int resource_2131689608 = 0x7f0f0088;

	public static final int resource_2131689665 = 0x7f0f00c1;

	public static final int resource_2131689668 = 0x7f0f00c4;

	public static final int resource_2131689601 = 0x7f0f0081;

	public static final int resource_2131689478 = 0x7f0f0006;

	public static final int resource_2131689714 = 0x7f0f00f2;

	public static final int resource_2131689519 = 0x7f0f002f;

	public static final int resource_2131689690 = 0x7f0f00da;

	public static final int resource_2131689715 = 0x7f0f00f3;

	public static final int resource_2131689692 = 0x7f0f00dc;

	public static final int resource_2131689693 = 0x7f0f00dd;

	public static final int resource_2131689712 = 0x7f0f00f0;

	public static final int resource_2131689710 = 0x7f0f00ee;

	public static final int resource_2131689512 = 0x7f0f0028;

	/**
	 * 0x131 is 305, and 2131689472 + 305 = 2131689777. The next two declarations, 0x13a and 0x139,
	 * again run downwards.
	 */
	public static final int resource_2131689777 = 0x7f0f0131;

	public static final int resource_2131689786 = 0x7f0f013a;

	public static final int resource_2131689785 = 0x7f0f0139;

	public static final int resource_2131689639 = 0x7f0f00a7;

	public static final int resource_2131689638 = 0x7f0f00a6;

	public static final int resource_2131689636 = 0x7f0f00a4;

	public static final int resource_2131689642 = 0x7f0f00aa;

	public static final int resource_2131689640 = 0x7f0f00a8;

	public static final int resource_2131689641 = 0x7f0f00a9;

	public static final int resource_2131689571 = 0x7f0f0063;

	public static final int resource_2131689661 = 0x7f0f00bd;

	public static final int resource_2131689662 = 0x7f0f00be;

	public static final int resource_2131689652 = 0x7f0f00b4;

	public static final int resource_2131689653 = 0x7f0f00b5;

	public static final int resource_2131689649 = 0x7f0f00b1;

	public static final int resource_2131689645 = 0x7f0f00ad;

	public static final int resource_2131689647 = 0x7f0f00af;

	public static final int resource_2131689648 = 0x7f0f00b0;

	public static final int resource_2131689651 = 0x7f0f00b3;

	public static final int resource_2131689643 = 0x7f0f00ab;

	public static final int resource_2131689650 = 0x7f0f00b2;

	public static final int resource_2131689773 = 0x7f0f012d;

	public static final int resource_2131689655 = 0x7f0f00b7;

	public static final int resource_2131689654 = 0x7f0f00b6;

	public static final int resource_2131689705 = 0x7f0f00e9;

	public static final int resource_2131689580 = 0x7f0f006c;

	public static final int resource_2131689683 = 0x7f0f00d3;

	public static final int resource_2131689682 = 0x7f0f00d2;

	public static final int resource_2131689676 = 0x7f0f00cc;

	public static final int resource_2131689569 = 0x7f0f0061;

	public static final int resource_2131689776 = 0x7f0f0130;

	public static final int resource_2131689577 = 0x7f0f0069;

	public static final int resource_2131689736 = 0x7f0f0108;

	public static final int resource_2131689658 = 0x7f0f00ba;

	public static final int resource_2131689660 = 0x7f0f00bc;

	public static final int resource_2131689659 = 0x7f0f00bb;

	public static final int resource_2131689644 = 0x7f0f00ac;

	public static final int resource_2131689657 = 0x7f0f00b9;

	public static final int resource_2131689656 = 0x7f0f00b8;

	public static final int resource_2131689730 = 0x7f0f0102;

	public static final int resource_2131689480 = 0x7f0f0008;

	public static final int resource_2131689734 = 0x7f0f0106;

	public static final int resource_2131689481 = 0x7f0f0009;

	public static final int resource_2131689565 = 0x7f0f005d;

	/**
	 * Index 0x107 is 263, and the base plus 263 is 2131689735. Its companions 0x106 and 0x108 sit
	 * a few declarations away on either side.
	 */
	public static final int resource_2131689735 = 0x7f0f0107;

	public static final int resource_2131689788 = 0x7f0f013c;

	public static final int resource_2131689787 = 0x7f0f013b;

	public static final int resource_2131689737 = 0x7f0f0109;

	public static final int resource_2131689789 = 0x7f0f013d;

	public static final int resource_2131689726 = 0x7f0f00fe;

	public static final int resource_2131689724 = 0x7f0f00fc;

	public static final int resource_2131689527 = 0x7f0f0037;

	public static final int resource_2131689498 = 0x7f0f001a;

	public static final int resource_2131689482 = 0x7f0f000a;

	public static final int resource_2131689719 = 0x7f0f00f7;

	public static final int resource_2131689572 = 0x7f0f0064;

	public static final int resource_2131689784 = 0x7f0f0138;

	public static final int resource_2131689520 = 0x7f0f0030;

	public static final int resource_2131689609 = 0x7f0f0089;

	public static final int resource_2131689479 = 0x7f0f0007;

	public static final int resource_2131689552 = 0x7f0f0050;

	public static final int resource_2131689750 = 0x7f0f0116;

	public static final int resource_2131689700 = 0x7f0f00e4;

	public static final int resource_2131689727 = 0x7f0f00ff;

	public static final int resource_2131689664 = 0x7f0f00c0;

	public static final int resource_2131689760 = 0x7f0f0120;

	public static final int resource_2131689494 = 0x7f0f0016;

	public static final int resource_2131689729 = 0x7f0f0101;

	public static final int resource_2131689733 = 0x7f0f0105;

	public static final int resource_2131689716 = 0x7f0f00f4;

	public static final int resource_2131689718 = 0x7f0f00f6;

	public static final int resource_2131689717 = 0x7f0f00f5;

	public static final int resource_2131689495 = 0x7f0f0017;

	public static final int resource_2131689496 = 0x7f0f0018;

	public static final int resource_2131689497 = 0x7f0f0019;

	public static final int resource_2131689707 = 0x7f0f00eb;

	public static final int resource_2131689697 = 0x7f0f00e1;

	public static final int resource_2131689696 = 0x7f0f00e0;

	public static final int resource_2131689604 = 0x7f0f0084;

	public static final int resource_2131689752 = 0x7f0f0118;

	public static final int resource_2131689605 = 0x7f0f0085;

	public static final int resource_2131689513 = 0x7f0f0029;

	public static final int resource_2131689568 = 0x7f0f0060;

	public static final int resource_2131689483 = 0x7f0f000b;

	public static final int resource_2131689573 = 0x7f0f0065;

	public static final int resource_2131689725 = 0x7f0f00fd;

	public static final int resource_2131689721 = 0x7f0f00f9;

	public static final int resource_2131689711 = 0x7f0f00ef;

	public static final int resource_2131689632 = 0x7f0f00a0;

	public static final int resource_2131689666 = 0x7f0f00c2;

	public static final int resource_2131689704 = 0x7f0f00e8;

	public static final int resource_2131689755 = 0x7f0f011b;

	public static final int resource_2131689754 = 0x7f0f011a;

	public static final int resource_2131689610 = 0x7f0f008a;

	public static final int resource_2131689723 = 0x7f0f00fb;

	public static final int resource_2131689484 = 0x7f0f000c;

	public static final int resource_2131689720 = 0x7f0f00f8;

	public static final int resource_2131689591 = 0x7f0f0077;

	public static final int resource_2131689590 = 0x7f0f0076;

	public static final int resource_2131689611 = 0x7f0f008b;

	public static final int resource_2131689740 = 0x7f0f010c;

	public static final int resource_2131689499 = 0x7f0f001b;

	public static final int resource_2131689485 = 0x7f0f000d;

	public static final int resource_2131689524 = 0x7f0f0034;

	public static final int resource_2131689508 = 0x7f0f0024;

	public static final int resource_2131689597 = 0x7f0f007d;

	public static final int resource_2131689596 = 0x7f0f007c;

	public static final int resource_2131689781 = 0x7f0f0135;

	public static final int resource_2131689581 = 0x7f0f006d;

	public static final int resource_2131689564 = 0x7f0f005c;

	public static final int resource_2131689509 = 0x7f0f0025;

	public static final int resource_2131689753 = 0x7f0f0119;

	/**
	 * From here to seven declarations below, indices 0x13f to 0x145 appear in the order 0x140,
	 * 0x143, 0x13f, 0x141, 0x144, 0x142, 0x145. They form one contiguous block written out of
	 * order.
	 */
	public static final int resource_2131689792 = 0x7f0f0140;

	public static final int resource_2131689795 = 0x7f0f0143;

	public static final int resource_2131689791 = 0x7f0f013f;

	public static final int resource_2131689793 = 0x7f0f0141;

	public static final int resource_2131689796 = 0x7f0f0144;

	public static final int resource_2131689794 = 0x7f0f0142;

	/**
	 * 0x145 = 325 is the largest index declared for this type, giving 2131689472 + 325 =
	 * 2131689797. Every value in the class therefore lies between 0x7f0f0000 and 0x7f0f0145.
	 */
	public static final int resource_2131689797 = 0x7f0f0145;

	public static final int resource_2131689582 = 0x7f0f006e;

	public static final int resource_2131689504 = 0x7f0f0020;

	public static final int resource_2131689778 = 0x7f0f0132;

	public static final int resource_2131689667 = 0x7f0f00c3;

	/**
	 * The name 2131689600 minus the base 2131689472 leaves 128, which is 0x80 and matches the low
	 * half of the literal.
	 */
	public static final int resource_2131689600 = 0x7f0f0080;

	public static final int resource_2131689523 = 0x7f0f0033;

	public static final int resource_2131689732 = 0x7f0f0104;

	public static final int resource_2131689613 = 0x7f0f008d;

	public static final int resource_2131689759 = 0x7f0f011f;

	public static final int resource_2131689701 = 0x7f0f00e5;

	public static final int resource_2131689505 = 0x7f0f0021;

	/**
	 * Index 0x26 is 38, giving 2131689510. The surrounding declarations hold 0x21 and 0x23, so the
	 * 0x2x indices are scattered across the class.
	 */
	public static final int resource_2131689510 = 0x7f0f0026;

	public static final int resource_2131689507 = 0x7f0f0023;

	public static final int resource_2131689747 = 0x7f0f0113;

	public static final int resource_2131689691 = 0x7f0f00db;

	public static final int resource_2131689713 = 0x7f0f00f1;

	public static final int resource_2131689567 = 0x7f0f005f;

	public static final int resource_2131689746 = 0x7f0f0112;

	public static final int resource_2131689774 = 0x7f0f012e;

	public static final int resource_2131689702 = 0x7f0f00e6;

	public static final int resource_2131689500 = 0x7f0f001c;

	public static final int resource_2131689748 = 0x7f0f0114;

	public static final int resource_2131689761 = 0x7f0f0121;

	public static final int resource_2131689525 = 0x7f0f0035;

	public static final int resource_2131689511 = 0x7f0f0027;

	public static final int resource_2131689709 = 0x7f0f00ed;

	public static final int resource_2131689695 = 0x7f0f00df;

	public static final int resource_2131689706 = 0x7f0f00ea;

	public static final int resource_2131689775 = 0x7f0f012f;

	public static final int resource_2131689599 = 0x7f0f007f;

	public static final int resource_2131689579 = 0x7f0f006b;

	public static final int resource_2131689575 = 0x7f0f0067;

	public static final int resource_2131689592 = 0x7f0f0078;

	public static final int resource_2131689674 = 0x7f0f00ca;

	public static final int resource_2131689672 = 0x7f0f00c8;

	public static final int resource_2131689671 = 0x7f0f00c7;

	public static final int resource_2131689576 = 0x7f0f0068;

	public static final int resource_2131689673 = 0x7f0f00c9;

	public static final int resource_2131689501 = 0x7f0f001d;

	public static final int resource_2131689574 = 0x7f0f0066;

	public static final int resource_2131689521 = 0x7f0f0031;

	public static final int resource_2131689694 = 0x7f0f00de;

	public static final int resource_2131689595 = 0x7f0f007b;

	public static final int resource_2131689486 = 0x7f0f000e;

	public static final int resource_2131689612 = 0x7f0f008c;

	public static final int resource_2131689646 = 0x7f0f00ae;

	public static final int resource_2131689751 = 0x7f0f0117;

	public static final int resource_2131689762 = 0x7f0f0122;

	public static final int resource_2131689772 = 0x7f0f012c;

	public static final int resource_2131689771 = 0x7f0f012b;

	public static final int resource_2131689763 = 0x7f0f0123;

	public static final int resource_2131689764 = 0x7f0f0124;

	public static final int resource_2131689766 = 0x7f0f0126;

	public static final int resource_2131689765 = 0x7f0f0125;

	public static final int resource_2131689770 = 0x7f0f012a;

	public static final int resource_2131689769 = 0x7f0f0129;

	public static final int resource_2131689768 = 0x7f0f0128;

	public static final int resource_2131689767 = 0x7f0f0127;

	public static final int resource_2131689699 = 0x7f0f00e3;

	public static final int resource_2131689739 = 0x7f0f010b;

	/**
	 * Indices 0x2a, 0x2b and 0x2c are declared in a row, one of the few sorted stretches here;
	 * their values step by one, from 2131689514 to 2131689516.
	 */
	public static final int resource_2131689514 = 0x7f0f002a;

	public static final int resource_2131689515 = 0x7f0f002b;

	public static final int resource_2131689516 = 0x7f0f002c;

	public static final int resource_2131689698 = 0x7f0f00e2;

	public static final int resource_2131689758 = 0x7f0f011e;

	public static final int resource_2131689528 = 0x7f0f0038;

	public static final int resource_2131689745 = 0x7f0f0111;

	public static final int resource_2131689743 = 0x7f0f010f;

	public static final int resource_2131689744 = 0x7f0f0110;

	public static final int resource_2131689547 = 0x7f0f004b;

	public static final int resource_2131689594 = 0x7f0f007a;

	public static final int resource_2131689487 = 0x7f0f000f;

	public static final int resource_2131689522 = 0x7f0f0032;

	public static final int resource_2131689741 = 0x7f0f010d;

	public static final int resource_2131689742 = 0x7f0f010e;

	public static final int resource_2131689782 = 0x7f0f0136;

	public static final int resource_2131689783 = 0x7f0f0137;

	public static final int resource_2131689517 = 0x7f0f002d;

	public static final int resource_2131689663 = 0x7f0f00bf;

	public static final int resource_2131689526 = 0x7f0f0036;

	public static final int resource_2131689749 = 0x7f0f0115;

	public static final int resource_2131689518 = 0x7f0f002e;

	public static final int resource_2131689669 = 0x7f0f00c5;

	public static final int resource_2131689703 = 0x7f0f00e7;

	public static final int resource_2131689546 = 0x7f0f004a;

	public static final int resource_2131689530 = 0x7f0f003a;

	public static final int resource_2131689529 = 0x7f0f0039;

	public static final int resource_2131689548 = 0x7f0f004c;

	/**
	 * Index zero gives the type's base. 0x7f000000 is 2130706432, and 0x000f0000 is 15 × 65536 =
	 * 983040; their sum 2131689472 is both the name and the value. It is declared near the end
	 * rather than first.
	 */
	public static final int resource_2131689472 = 0x7f0f0000;

	public static final int resource_2131689473 = 0x7f0f0001;

	public static final int resource_2131689551 = 0x7f0f004f;

	public static final int resource_2131689550 = 0x7f0f004e;

	public static final int resource_2131689533 = 0x7f0f003d;

	public static final int resource_2131689534 = 0x7f0f003e;

	public static final int resource_2131689543 = 0x7f0f0047;

	public static final int resource_2131689542 = 0x7f0f0046;

	public static final int resource_2131689537 = 0x7f0f0041;

	public static final int resource_2131689535 = 0x7f0f003f;

	public static final int resource_2131689474 = 0x7f0f0002;

	public static final int resource_2131689539 = 0x7f0f0043;

	public static final int resource_2131689536 = 0x7f0f0040;

	public static final int resource_2131689531 = 0x7f0f003b;

	public static final int resource_2131689538 = 0x7f0f0042;

	/**
	 * The last declaration is index 0x0003, base plus 3 = 2131689475. The low indices 0x0000 to
	 * 0x0004 are spread from the first field of the class to this one.
	 */
	public static final int resource_2131689475 = 0x7f0f0003;
}
