/*
 * Seven int constants share the upper half 0x7f10 and take low halves 0x0000 to 0x0006 in order,
 * each two-digit suffix one more than its low half.
 */
package pl.meldetro.securevoice;

public final class ResourceIdsGroupHex7F10 {
	public static final int resourceId01 = 0x7f100000;
	public static final int resourceId02 = 0x7f100001;
	public static final int resourceId03 = 0x7f100002;
	public static final int resourceId04 = 0x7f100003;
	public static final int resourceId05 = 0x7f100004;
	public static final int resourceId06 = 0x7f100005;
	public static final int resourceId07 = 0x7f100006;
}
