/*
 * Holds layout resource identifiers: twelve fields for entries 0x01 to 0x0c under the upper bytes
 * 0x7f04 (entry 1 is 2130968577), plus four fields taken from R's layout entries.
 */
package pl.meldetro.resources;

public final class LayoutIds {
	public static final int layout0x7f040001 = 2130968577;
	public static final int layout0x7f040002 = 2130968578;
	public static final int layout0x7f040003 = 2130968579;
	public static final int layout0x7f040004 = 2130968580;
	public static final int layout0x7f040005 = 2130968581;
	public static final int layout0x7f040006 = 2130968582;
	public static final int layout0x7f040007 = 2130968583;
	/**
	 * This field is assigned in the static block, so it is not a compile-time constant: it is read
	 * at run time, and switch labels cannot use it.
	 */
	public static final int layout0x7f040008;
	public static final int layout0x7f040009 = 2130968585;
	public static final int layout0x7f04000a = 2130968586;
	public static final int layout0x7f04000b = 2130968587;
	public static final int layout0x7f04000c = 2130968588;

	static {
		layout0x7f040008 = 2130968584;
	}

	/**
	 * These values come from R's layout fields rather than from literals.
	 */
	public static final int custom_dialog = pl.meldetro.securevoice.R.layout.custom_dialog;
	public static final int list_dialog = pl.meldetro.securevoice.R.layout.list_dialog;
	public static final int list_dialog_item = pl.meldetro.securevoice.R.layout.list_dialog_item;
	public static final int context_menu_header = pl.meldetro.securevoice.R.layout.context_menu_header;
}
