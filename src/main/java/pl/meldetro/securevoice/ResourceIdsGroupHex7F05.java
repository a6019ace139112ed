/*
 * Four int constants share the upper half 0x7f05 and take low halves 0x0000 to 0x0003, each suffix
 * one more than its low half.
 */
package pl.meldetro.securevoice;

public final class ResourceIdsGroupHex7F05 {
	public static final int resourceId01 = 0x7f050000;
	public static final int resourceId02 = 0x7f050001;
	public static final int resourceId03 = 0x7f050002;
	public static final int resourceId04 = 0x7f050003;
}
