/*
 * Eighteen int constants share the upper half 0x7f0b and take low halves 0x0000 to 0x0011 in the
 * order they are listed, each suffix one more than its low half. As compile-time constants, their
 * values are copied into the classes that use them, so those classes must be rebuilt after a
 * change here.
 */
package pl.meldetro.securevoice;

public final class ResourceIdsGroupHex7F0B {
	public static final int resourceId01 = 0x7f0b0000;
	public static final int resourceId02 = 0x7f0b0001;
	public static final int resourceId03 = 0x7f0b0002;
	public static final int resourceId04 = 0x7f0b0003;
	public static final int resourceId05 = 0x7f0b0004;
	public static final int resourceId06 = 0x7f0b0005;
	public static final int resourceId07 = 0x7f0b0006;
	public static final int resourceId08 = 0x7f0b0007;
	public static final int resourceId09 = 0x7f0b0008;
	public static final int resourceId10 = 0x7f0b0009;
	public static final int resourceId11 = 0x7f0b000a;
	public static final int resourceId12 = 0x7f0b000b;
	public static final int resourceId13 = 0x7f0b000c;
	public static final int resourceId14 = 0x7f0b000d;
	public static final int resourceId15 = 0x7f0b000e;
	public static final int resourceId16 = 0x7f0b000f;
	/**
	 * 0x0010 is hex for sixteen, so resourceId17 still holds one less than its suffix; the same
	 * holds for 0x000a, which is ten, in resourceId11.
	 */
	public static final int resourceId17 = 0x7f0b0010;
	public static final int resourceId18 = 0x7f0b0011;
}
