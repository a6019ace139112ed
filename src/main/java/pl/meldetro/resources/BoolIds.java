/*
 * Four int constants with consecutive values 2131034112 to 2131034115, each compiled into the
 * classes that read it as a literal.
 */
package pl.meldetro.resources;

public final class BoolIds {
	public static final int boolA = 2131034112;
	public static final int boolB = 2131034113;
	public static final int boolC = 2131034114;
	public static final int boolD = 2131034115;
}
