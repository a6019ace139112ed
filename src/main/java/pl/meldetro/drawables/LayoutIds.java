/*
 * Declares twelve int constants, each named after the value it holds, so other code can refer to
 * these numbers by name. The class has no state or methods.
 */
package pl.meldetro.drawables;

/**
 * Resource id constants.
 */
public final class LayoutIds {
  /**
   * The values run without gaps from 2130968577 to 2130968588 in ascending order. As compile-time
   * constants they are copied into calling code, so a changed value reaches only recompiled
   * callers.
   */
  public static final int layout2130968577 = 2130968577;
  public static final int layout2130968578 = 2130968578;
  public static final int layout2130968579 = 2130968579;
  public static final int layout2130968580 = 2130968580;
  public static final int layout2130968581 = 2130968581;
  public static final int layout2130968582 = 2130968582;
  public static final int layout2130968583 = 2130968583;
  public static final int layout2130968584 = 2130968584;
  public static final int layout2130968585 = 2130968585;
  public static final int layout2130968586 = 2130968586;
  public static final int layout2130968587 = 2130968587;
  public static final int layout2130968588 = 2130968588;
}
