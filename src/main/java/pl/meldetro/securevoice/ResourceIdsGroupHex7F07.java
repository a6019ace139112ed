/*
 * Five int constants share the upper half 0x7f07 and take low halves 0x0000 to 0x0004 in order,
 * each two-digit suffix one more than its low half.
 */
package pl.meldetro.securevoice;

public final class ResourceIdsGroupHex7F07 {
	public static final int resourceId01 = 0x7f070000;
	public static final int resourceId02 = 0x7f070001;
	public static final int resourceId03 = 0x7f070002;
	public static final int resourceId04 = 0x7f070003;
	public static final int resourceId05 = 0x7f070004;
}
