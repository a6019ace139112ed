/*
 * Declares int constants, each named by the literal it holds, and no two share a value. There is
 * no state or logic. All fields are compile-time constants, so javac copies their values into
 * calling code, and a changed value needs its callers recompiled. File order is not numeric order
 * and the values have gaps, so neither a constant's position nor its neighbours predict its value.
 */
package pl.meldetro.drawables;

/**
 * Resource id constants.
 */
public final class StringIds {
  /**
   * Values 2131623970 to 2131623975 are contiguous. The next constant jumps to 2131623983, so the
   * numbers in between have no constant here.
   */
  public static final int string2131623970 = 2131623970;
  public static final int string2131623971 = 2131623971;
  public static final int string2131623972 = 2131623972;
  public static final int string2131623973 = 2131623973;
  public static final int string2131623974 = 2131623974;
  public static final int string2131623975 = 2131623975;
  /**
   * 2131623983 to 2131623986 form one run. Only 2131623994 and 2131623995 follow before another
   * jump to 2131624007.
   */
  public static final int string2131623983 = 2131623983;
  public static final int string2131623984 = 2131623984;
  public static final int string2131623985 = 2131623985;
  public static final int string2131623986 = 2131623986;
  public static final int string2131623994 = 2131623994;
  public static final int string2131623995 = 2131623995;
  /**
   * A run of nine, 2131624007 to 2131624015.
   */
  public static final int string2131624007 = 2131624007;
  public static final int string2131624008 = 2131624008;
  public static final int string2131624009 = 2131624009;
  public static final int string2131624010 = 2131624010;
  public static final int string2131624011 = 2131624011;
  public static final int string2131624012 = 2131624012;
  public static final int string2131624013 = 2131624013;
  public static final int string2131624014 = 2131624014;
  public static final int string2131624015 = 2131624015;
  /**
   * This run of five, 2131624021 to 2131624025, is continued by 2131624026 to 2131624030 further
   * down the file, not here.
   */
  public static final int string2131624021 = 2131624021;
  public static final int string2131624022 = 2131624022;
  public static final int string2131624023 = 2131624023;
  public static final int string2131624024 = 2131624024;
  public static final int string2131624025 = 2131624025;
  /**
   * Out of order: 2131623939 is below every value before it, and the file returns to the
   * 2131624051 series right after it.
   */
  public static final int string2131623939 = 2131623939;
  /**
   * 2131624051 to 2131624066 are contiguous. The series resumes at 2131624067 only after the two
   * constants that follow.
   */
  public static final int string2131624051 = 2131624051;
  public static final int string2131624052 = 2131624052;
  public static final int string2131624053 = 2131624053;
  public static final int string2131624054 = 2131624054;
  public static final int string2131624055 = 2131624055;
  public static final int string2131624056 = 2131624056;
  public static final int string2131624057 = 2131624057;
  public static final int string2131624058 = 2131624058;
  public static final int string2131624059 = 2131624059;
  public static final int string2131624060 = 2131624060;
  public static final int string2131624061 = 2131624061;
  public static final int string2131624062 = 2131624062;
  public static final int string2131624063 = 2131624063;
  public static final int string2131624064 = 2131624064;
  public static final int string2131624065 = 2131624065;
  public static final int string2131624066 = 2131624066;
  /**
   * 2131624129 and 2131624130 sit between 2131624066 and 2131624067, so sorting the file by value
   * would move them.
   */
  public static final int string2131624129 = 2131624129;
  public static final int string2131624130 = 2131624130;
  public static final int string2131624067 = 2131624067;
  public static final int string2131624068 = 2131624068;
  public static final int string2131624069 = 2131624069;
  public static final int string2131624070 = 2131624070;
  public static final int string2131624071 = 2131624071;
  public static final int string2131624072 = 2131624072;
  public static final int string2131624073 = 2131624073;
  public static final int string2131624074 = 2131624074;
  /**
   * 2131624026 to 2131624030 carry on from 2131624025 above. 2131624031 has no constant.
   */
  public static final int string2131624026 = 2131624026;
  public static final int string2131624027 = 2131624027;
  public static final int string2131624028 = 2131624028;
  public static final int string2131624029 = 2131624029;
  public static final int string2131624030 = 2131624030;
  /**
   * The longest run, nineteen values from 2131624032 to 2131624050, ends just below 2131624051,
   * which is declared earlier.
   */
  public static final int string2131624032 = 2131624032;
  public static final int string2131624033 = 2131624033;
  public static final int string2131624034 = 2131624034;
  public static final int string2131624035 = 2131624035;
  public static final int string2131624036 = 2131624036;
  public static final int string2131624037 = 2131624037;
  public static final int string2131624038 = 2131624038;
  public static final int string2131624039 = 2131624039;
  public static final int string2131624040 = 2131624040;
  public static final int string2131624041 = 2131624041;
  public static final int string2131624042 = 2131624042;
  public static final int string2131624043 = 2131624043;
  public static final int string2131624044 = 2131624044;
  public static final int string2131624045 = 2131624045;
  public static final int string2131624046 = 2131624046;
  public static final int string2131624047 = 2131624047;
  public static final int string2131624048 = 2131624048;
  public static final int string2131624049 = 2131624049;
  public static final int string2131624050 = 2131624050;
  /**
   * 2131624127, 2131624128 and then 2131623940 are each out of numeric order with their
   * neighbours.
   */
  public static final int string2131624127 = 2131624127;
  public static final int string2131624128 = 2131624128;
  public static final int string2131623940 = 2131623940;
  /**
   * The run from 2131624112 to 2131624122 is split. 2131624112 to 2131624120 come first, then the
   * higher 2131624143 and 2131624144, then 2131624121 and 2131624122.
   */
  public static final int string2131624112 = 2131624112;
  public static final int string2131624113 = 2131624113;
  public static final int string2131624114 = 2131624114;
  public static final int string2131624115 = 2131624115;
  public static final int string2131624116 = 2131624116;
  public static final int string2131624117 = 2131624117;
  public static final int string2131624118 = 2131624118;
  public static final int string2131624119 = 2131624119;
  public static final int string2131624120 = 2131624120;
  public static final int string2131624143 = 2131624143;
  public static final int string2131624144 = 2131624144;
  public static final int string2131624121 = 2131624121;
  public static final int string2131624122 = 2131624122;
  /**
   * Sparse values between 2131624075 and 2131624099. 2131624079 to 2131624088, 2131624091,
   * 2131624092 and 2131624098 have no constant.
   */
  public static final int string2131624075 = 2131624075;
  public static final int string2131624076 = 2131624076;
  public static final int string2131624077 = 2131624077;
  public static final int string2131624078 = 2131624078;
  public static final int string2131624089 = 2131624089;
  public static final int string2131624090 = 2131624090;
  public static final int string2131624093 = 2131624093;
  public static final int string2131624094 = 2131624094;
  public static final int string2131624095 = 2131624095;
  public static final int string2131624096 = 2131624096;
  public static final int string2131624097 = 2131624097;
  public static final int string2131624099 = 2131624099;
  /**
   * A full run of twelve, 2131624131 to 2131624142, ending just under 2131624143, which is
   * declared above.
   */
  public static final int string2131624131 = 2131624131;
  public static final int string2131624132 = 2131624132;
  public static final int string2131624133 = 2131624133;
  public static final int string2131624134 = 2131624134;
  public static final int string2131624135 = 2131624135;
  public static final int string2131624136 = 2131624136;
  public static final int string2131624137 = 2131624137;
  public static final int string2131624138 = 2131624138;
  public static final int string2131624139 = 2131624139;
  public static final int string2131624140 = 2131624140;
  public static final int string2131624141 = 2131624141;
  public static final int string2131624142 = 2131624142;
  /**
   * 2131624110 and 2131624111 precede 2131624112 above. They complete a run from 2131624110 to
   * 2131624122 that is spread across three places in the file.
   */
  public static final int string2131624110 = 2131624110;
  public static final int string2131624111 = 2131624111;
  /**
   * Eight contiguous values, 2131623941 to 2131623948, following 2131623940, which is declared
   * above.
   */
  public static final int string2131623941 = 2131623941;
  public static final int string2131623942 = 2131623942;
  public static final int string2131623943 = 2131623943;
  public static final int string2131623944 = 2131623944;
  public static final int string2131623945 = 2131623945;
  public static final int string2131623946 = 2131623946;
  public static final int string2131623947 = 2131623947;
  public static final int string2131623948 = 2131623948;
  /**
   * 2131624123 to 2131624126 fill the middle of the values from 2131624121 to 2131624130, whose
   * other members are declared in several earlier places.
   */
  public static final int string2131624123 = 2131624123;
  public static final int string2131624124 = 2131624124;
  public static final int string2131624125 = 2131624125;
  public static final int string2131624126 = 2131624126;
  /**
   * From here the values are 2131623953, then 2131623957, then 2131623960 to 2131623969
   * contiguous, which runs straight into 2131623970 at the top of the class.
   */
  public static final int string2131623953 = 2131623953;
  public static final int string2131623957 = 2131623957;
  public static final int string2131623960 = 2131623960;
  public static final int string2131623961 = 2131623961;
  public static final int string2131623962 = 2131623962;
  public static final int string2131623963 = 2131623963;
  public static final int string2131623964 = 2131623964;
  public static final int string2131623965 = 2131623965;
  public static final int string2131623966 = 2131623966;
  public static final int string2131623967 = 2131623967;
  public static final int string2131623968 = 2131623968;
  public static final int string2131623969 = 2131623969;
}
