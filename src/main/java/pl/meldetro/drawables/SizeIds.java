package pl.meldetro.drawables;

/** Resource identifiers, each named after its value. */
public final class SizeIds {
	/**
	 * There are four consecutive values, 2131034112 to 2131034115. Nothing shown depends on their
	 * being adjacent.
	 */
	public static final int size2131034112 = 2131034112;
	public static final int size2131034113 = 2131034113;
	public static final int size2131034114 = 2131034114;
	public static final int size2131034115 = 2131034115;
}
