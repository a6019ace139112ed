/*
 * Maps view id resources to int constants under the upper bytes 0x7f0a, where entry 0 is
 * 2131361792 and each value is that base plus the entry.
 */
package pl.meldetro.resources;

public final class ViewIds {
	public static final int id0x7f0a0002 = 2131361794;
	public static final int id0x7f0a0000 = 2131361792;
	public static final int id0x7f0a0005 = 2131361797;
	public static final int id0x7f0a0003 = 2131361795;
	public static final int id0x7f0a0006 = 2131361798;
	public static final int id0x7f0a0004 = 2131361796;
	public static final int id0x7f0a0009 = 2131361801;
	public static final int id0x7f0a000a = 2131361802;
	public static final int id0x7f0a000b = 2131361803;
	public static final int id0x7f0a000c = 2131361804;
	public static final int id0x7f0a000d = 2131361805;
	public static final int id0x7f0a0001 = 2131361793;
	/**
	 * 0x10 is 16, so the value is 2131361792 + 16 = 2131361808.
	 */
	public static final int id0x7f0a0010 = 2131361808;
}
