/*
 * Declares thirteen int constants, each named after the value it holds, with no state or logic. As
 * compile-time constants, their values are copied into calling code.
 */
package pl.meldetro.drawables;

/**
 * Resource id constants.
 */
public final class ViewIds {
  /**
   * File order is not numeric. The values span 2131361792 to 2131361808, and 2131361799,
   * 2131361800, 2131361806 and 2131361807 have no constant.
   */
  public static final int view2131361794 = 2131361794;
  public static final int view2131361792 = 2131361792;
  public static final int view2131361797 = 2131361797;
  public static final int view2131361795 = 2131361795;
  public static final int view2131361798 = 2131361798;
  public static final int view2131361796 = 2131361796;
  public static final int view2131361801 = 2131361801;
  public static final int view2131361802 = 2131361802;
  public static final int view2131361803 = 2131361803;
  public static final int view2131361804 = 2131361804;
  public static final int view2131361805 = 2131361805;
  public static final int view2131361793 = 2131361793;
  public static final int view2131361808 = 2131361808;
}
