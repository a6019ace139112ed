/*
 * Declares fifteen int constants from 2131427328 to 2131427345 in rising order. Each is a
 * compile-time constant that javac inlines into the classes using it.
 */
package pl.meldetro.drawables;

/** Resource identifiers, each named after its value. */
public final class LayoutIds2 {
	public static final int layout2131427328 = 2131427328;
	public static final int layout2131427329 = 2131427329;
	public static final int layout2131427330 = 2131427330;
	public static final int layout2131427331 = 2131427331;
	public static final int layout2131427332 = 2131427332;
	public static final int layout2131427333 = 2131427333;
	public static final int layout2131427334 = 2131427334;
	public static final int layout2131427335 = 2131427335;
	public static final int layout2131427336 = 2131427336;
	public static final int layout2131427337 = 2131427337;
	public static final int layout2131427338 = 2131427338;
	/**
	 * 2131427339, 2131427340 and 2131427341 have no field, so the sequence resumes here after a
	 * gap of three.
	 */
	public static final int layout2131427342 = 2131427342;
	public static final int layout2131427343 = 2131427343;
	public static final int layout2131427344 = 2131427344;
	public static final int layout2131427345 = 2131427345;
}
