/*
 * Four int constants with consecutive values 2131165185 to 2131165188, inlined as literals into
 * the classes that read them.
 */
package pl.meldetro.resources;

public final class DimenIds {
	public static final int dimenA = 2131165185;
	public static final int dimenB = 2131165186;
	public static final int dimenC = 2131165187;
	public static final int dimenD = 2131165188;
}
