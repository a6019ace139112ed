package pl.meldetro.drawables;

/** Resource identifiers, each named after its value. */
public final class SpacingIds {
	/**
	 * These are four consecutive values, 2131165185 to 2131165188.
	 */
	public static final int spacing2131165185 = 2131165185;
	public static final int spacing2131165186 = 2131165186;
	public static final int spacing2131165187 = 2131165187;
	public static final int spacing2131165188 = 2131165188;
}
