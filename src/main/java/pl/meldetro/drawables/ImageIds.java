/*
 * Declares 88 int constants, all distinct, whose values lie between 2130903040 and 2130903172, and
 * no methods or state besides. Every field is a compile-time constant because it has a literal
 * initializer, so javac inlines the number into each class that reads it. Editing a value here has
 * no effect on those classes until they are recompiled.
 */
package pl.meldetro.drawables;

/** Resource identifiers, each named after its value. */
public final class ImageIds {
	/**
	 * Declaration order jumps around rather than rising: 2130903069 opens the list, the lowest
	 * value, 2130903040, appears midway, and 2130903066 to 2130903068 close it.
	 */
	public static final int image2130903069 = 2130903069;
	public static final int image2130903070 = 2130903070;
	public static final int image2130903072 = 2130903072;
	public static final int image2130903073 = 2130903073;
	/**
	 * The list skips 2130903071 and the whole span 2130903074 to 2130903096, as well as
	 * 2130903099, 2130903103 to 2130903107, 2130903110 and 2130903113 to 2130903115.
	 */
	public static final int image2130903097 = 2130903097;
	public static final int image2130903098 = 2130903098;
	public static final int image2130903100 = 2130903100;
	public static final int image2130903101 = 2130903101;
	public static final int image2130903102 = 2130903102;
	public static final int image2130903108 = 2130903108;
	public static final int image2130903109 = 2130903109;
	public static final int image2130903111 = 2130903111;
	public static final int image2130903112 = 2130903112;
	/**
	 * 2130903116 to 2130903128 form an unbroken run of thirteen values, and the block further down
	 * extends it without a gap.
	 */
	public static final int image2130903116 = 2130903116;
	public static final int image2130903117 = 2130903117;
	public static final int image2130903118 = 2130903118;
	public static final int image2130903119 = 2130903119;
	public static final int image2130903120 = 2130903120;
	public static final int image2130903121 = 2130903121;
	public static final int image2130903122 = 2130903122;
	public static final int image2130903123 = 2130903123;
	public static final int image2130903124 = 2130903124;
	public static final int image2130903125 = 2130903125;
	public static final int image2130903126 = 2130903126;
	public static final int image2130903127 = 2130903127;
	public static final int image2130903128 = 2130903128;
	/**
	 * The lowest value sits between higher ones here, so the order of declaration says nothing
	 * about numeric order.
	 */
	public static final int image2130903040 = 2130903040;
	/**
	 * 2130903160 to 2130903166 continue the run that ends at 2130903159 below. 2130903167,
	 * 2130903168 and 2130903171 are absent, so the highest value, 2130903172, follows a gap.
	 */
	public static final int image2130903160 = 2130903160;
	public static final int image2130903161 = 2130903161;
	public static final int image2130903162 = 2130903162;
	public static final int image2130903163 = 2130903163;
	public static final int image2130903164 = 2130903164;
	public static final int image2130903165 = 2130903165;
	public static final int image2130903166 = 2130903166;
	public static final int image2130903169 = 2130903169;
	public static final int image2130903170 = 2130903170;
	public static final int image2130903172 = 2130903172;
	/**
	 * 2130903129 to 2130903145 pick up exactly where 2130903128 stopped. Together with the earlier
	 * block, every value from 2130903116 through 2130903145 is declared.
	 */
	public static final int image2130903129 = 2130903129;
	public static final int image2130903130 = 2130903130;
	public static final int image2130903131 = 2130903131;
	public static final int image2130903132 = 2130903132;
	public static final int image2130903133 = 2130903133;
	public static final int image2130903134 = 2130903134;
	public static final int image2130903135 = 2130903135;
	public static final int image2130903136 = 2130903136;
	public static final int image2130903137 = 2130903137;
	public static final int image2130903138 = 2130903138;
	public static final int image2130903139 = 2130903139;
	public static final int image2130903140 = 2130903140;
	public static final int image2130903141 = 2130903141;
	public static final int image2130903142 = 2130903142;
	public static final int image2130903143 = 2130903143;
	public static final int image2130903144 = 2130903144;
	public static final int image2130903145 = 2130903145;
	/**
	 * After five missing values, 2130903146 to 2130903150, this block covers 2130903151 through
	 * 2130903159 and joins the earlier 2130903160 to 2130903166, giving sixteen consecutive
	 * values.
	 */
	public static final int image2130903151 = 2130903151;
	public static final int image2130903152 = 2130903152;
	public static final int image2130903153 = 2130903153;
	public static final int image2130903154 = 2130903154;
	public static final int image2130903155 = 2130903155;
	public static final int image2130903156 = 2130903156;
	public static final int image2130903157 = 2130903157;
	public static final int image2130903158 = 2130903158;
	public static final int image2130903159 = 2130903159;
	/**
	 * This is the longest contiguous stretch. With 2130903040 declared above, every value from
	 * 2130903040 through 2130903062 is present, twenty-three in all.
	 */
	public static final int image2130903041 = 2130903041;
	public static final int image2130903042 = 2130903042;
	public static final int image2130903043 = 2130903043;
	public static final int image2130903044 = 2130903044;
	public static final int image2130903045 = 2130903045;
	public static final int image2130903046 = 2130903046;
	public static final int image2130903047 = 2130903047;
	public static final int image2130903048 = 2130903048;
	public static final int image2130903049 = 2130903049;
	public static final int image2130903050 = 2130903050;
	public static final int image2130903051 = 2130903051;
	public static final int image2130903052 = 2130903052;
	public static final int image2130903053 = 2130903053;
	public static final int image2130903054 = 2130903054;
	public static final int image2130903055 = 2130903055;
	public static final int image2130903056 = 2130903056;
	public static final int image2130903057 = 2130903057;
	public static final int image2130903058 = 2130903058;
	public static final int image2130903059 = 2130903059;
	public static final int image2130903060 = 2130903060;
	public static final int image2130903061 = 2130903061;
	public static final int image2130903062 = 2130903062;
	/**
	 * 2130903063 to 2130903065 have no field. These last three resume at 2130903066 and stop at
	 * 2130903068, one below the value of the first field.
	 */
	public static final int image2130903066 = 2130903066;
	public static final int image2130903067 = 2130903067;
	public static final int image2130903068 = 2130903068;
}
