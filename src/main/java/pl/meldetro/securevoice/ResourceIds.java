/*
 * Holds integer constants whose names spell out their own hexadecimal values, running from
 * 0x7f040000 to 0x7f04000c in steps of one.
 */
package pl.meldetro.securevoice;

/**
 * Generated resource ids.
 */
public final class ResourceIds {

  /**
   * Each name equals its value written in hexadecimal, so ID_7F04000A holds 0x7f04000a.
   */
  public static final int ID_7F040000 = 0x7f040000;
  public static final int ID_7F040001 = 0x7f040001;
  public static final int ID_7F040002 = 0x7f040002;
  public static final int ID_7F040003 = 0x7f040003;
  public static final int ID_7F040004 = 0x7f040004;
  public static final int ID_7F040005 = 0x7f040005;
  public static final int ID_7F040006 = 0x7f040006;
  public static final int ID_7F040007 = 0x7f040007;
  public static final int ID_7F040008 = 0x7f040008;
  public static final int ID_7F040009 = 0x7f040009;
  public static final int ID_7F04000A = 0x7f04000a;
  public static final int ID_7F04000B = 0x7f04000b;
  public static final int ID_7F04000C = 0x7f04000c;
}
