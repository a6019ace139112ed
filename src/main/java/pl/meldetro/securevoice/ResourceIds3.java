/*
 * Holds a flat table of public static final int constants, each named resource_ followed by the
 * exact decimal value it holds, so a name and its number can be matched at a glance. There are no
 * methods and no mutable state, so other code can only read these values. Every value is a
 * compile-time constant, so javac copies it into each class that reads it. A changed value
 * therefore has no effect on callers that are already compiled until they are rebuilt. The
 * constants are not declared in numeric order.
 */
package pl.meldetro.securevoice;

/**
 * Resource IDs of the application.
 */
public final class ResourceIds3 {

	/**
	 * Lowest value in the table. With the highest, 2131493310 on the last line, it bounds a span
	 * of 2131493310 - 2131492864 + 1 = 447 numbers, the same as the 447 constants declared. Field
	 * names must differ and each name carries its value, so every number in that span appears
	 * exactly once, with no gaps and no repeats.
	 */
	public static final int resource_2131492864 = 2131492864;
	/**
	 * The order jumps here from 2131492864 to 2131492932. The values 2131492865 through 2131492931
	 * are declared further down, mixed in among later entries, so a constant's position in the
	 * list says nothing about its numeric rank.
	 */
	public static final int resource_2131492932 = 2131492932;
	public static final int resource_2131492933 = 2131492933;
	public static final int resource_2131492934 = 2131492934;
	/**
	 * 2131492865 comes after 2131492934 rather than next to 2131492864. Looking a constant up by
	 * its value, not by its neighbours, avoids missing entries placed out of order like this one.
	 */
	public static final int resource_2131492865 = 2131492865;
	/**
	 * From here a run climbs by one per line, from 2131492935 through 2131492981, 47 values with
	 * nothing interleaved.
	 */
	public static final int resource_2131492935 = 2131492935;
	public static final int resource_2131492936 = 2131492936;
	public static final int resource_2131492937 = 2131492937;
	public static final int resource_2131492938 = 2131492938;
	public static final int resource_2131492939 = 2131492939;
	public static final int resource_2131492940 = 2131492940;
	public static final int resource_2131492941 = 2131492941;
	public static final int resource_2131492942 = 2131492942;
	public static final int resource_2131492943 = 2131492943;
	public static final int resource_2131492944 = 2131492944;
	public static final int resource_2131492945 = 2131492945;
	public static final int resource_2131492946 = 2131492946;
	public static final int resource_2131492947 = 2131492947;
	public static final int resource_2131492948 = 2131492948;
	public static final int resource_2131492949 = 2131492949;
	public static final int resource_2131492950 = 2131492950;
	public static final int resource_2131492951 = 2131492951;
	public static final int resource_2131492952 = 2131492952;
	public static final int resource_2131492953 = 2131492953;
	public static final int resource_2131492954 = 2131492954;
	public static final int resource_2131492955 = 2131492955;
	public static final int resource_2131492956 = 2131492956;
	public static final int resource_2131492957 = 2131492957;
	public static final int resource_2131492958 = 2131492958;
	public static final int resource_2131492959 = 2131492959;
	public static final int resource_2131492960 = 2131492960;
	public static final int resource_2131492961 = 2131492961;
	public static final int resource_2131492962 = 2131492962;
	public static final int resource_2131492963 = 2131492963;
	public static final int resource_2131492964 = 2131492964;
	public static final int resource_2131492965 = 2131492965;
	public static final int resource_2131492966 = 2131492966;
	public static final int resource_2131492967 = 2131492967;
	public static final int resource_2131492968 = 2131492968;
	public static final int resource_2131492969 = 2131492969;
	public static final int resource_2131492970 = 2131492970;
	public static final int resource_2131492971 = 2131492971;
	public static final int resource_2131492972 = 2131492972;
	public static final int resource_2131492973 = 2131492973;
	public static final int resource_2131492974 = 2131492974;
	public static final int resource_2131492975 = 2131492975;
	public static final int resource_2131492976 = 2131492976;
	public static final int resource_2131492977 = 2131492977;
	public static final int resource_2131492978 = 2131492978;
	public static final int resource_2131492979 = 2131492979;
	public static final int resource_2131492980 = 2131492980;
	public static final int resource_2131492981 = 2131492981;
	/**
	 * 2131493033 is placed ahead of the run 2131493008 to 2131493032 that follows it, which breaks
	 * the ascending sequence. The value that would follow it, 2131493034, resumes much further
	 * down.
	 */
	public static final int resource_2131493033 = 2131493033;
	/**
	 * A run of 25 consecutive values, 2131493008 through 2131493032, each one greater than the
	 * line above.
	 */
	public static final int resource_2131493008 = 2131493008;
	public static final int resource_2131493009 = 2131493009;
	public static final int resource_2131493010 = 2131493010;
	public static final int resource_2131493011 = 2131493011;
	public static final int resource_2131493012 = 2131493012;
	public static final int resource_2131493013 = 2131493013;
	public static final int resource_2131493014 = 2131493014;
	public static final int resource_2131493015 = 2131493015;
	public static final int resource_2131493016 = 2131493016;
	public static final int resource_2131493017 = 2131493017;
	public static final int resource_2131493018 = 2131493018;
	public static final int resource_2131493019 = 2131493019;
	public static final int resource_2131493020 = 2131493020;
	public static final int resource_2131493021 = 2131493021;
	public static final int resource_2131493022 = 2131493022;
	public static final int resource_2131493023 = 2131493023;
	public static final int resource_2131493024 = 2131493024;
	public static final int resource_2131493025 = 2131493025;
	public static final int resource_2131493026 = 2131493026;
	public static final int resource_2131493027 = 2131493027;
	public static final int resource_2131493028 = 2131493028;
	public static final int resource_2131493029 = 2131493029;
	public static final int resource_2131493030 = 2131493030;
	public static final int resource_2131493031 = 2131493031;
	public static final int resource_2131493032 = 2131493032;
	/**
	 * The order drops back to 2131492982 here. This run of 26 values, up to 2131493007, fills the
	 * span between 2131492981 and 2131493008, so the two earlier runs and this one join into one
	 * unbroken block from 2131492932 to 2131493033.
	 */
	public static final int resource_2131492982 = 2131492982;
	public static final int resource_2131492983 = 2131492983;
	public static final int resource_2131492984 = 2131492984;
	public static final int resource_2131492985 = 2131492985;
	public static final int resource_2131492986 = 2131492986;
	public static final int resource_2131492987 = 2131492987;
	public static final int resource_2131492988 = 2131492988;
	public static final int resource_2131492989 = 2131492989;
	public static final int resource_2131492990 = 2131492990;
	public static final int resource_2131492991 = 2131492991;
	public static final int resource_2131492992 = 2131492992;
	public static final int resource_2131492993 = 2131492993;
	public static final int resource_2131492994 = 2131492994;
	/**
	 * Each value is a constant expression, so it can serve as a switch case label or an annotation
	 * argument. No two constants here share a value, so case labels taken from this class cannot
	 * collide at compile time.
	 */
	public static final int resource_2131492995 = 2131492995;
	public static final int resource_2131492996 = 2131492996;
	public static final int resource_2131492997 = 2131492997;
	public static final int resource_2131492998 = 2131492998;
	public static final int resource_2131492999 = 2131492999;
	public static final int resource_2131493000 = 2131493000;
	public static final int resource_2131493001 = 2131493001;
	public static final int resource_2131493002 = 2131493002;
	public static final int resource_2131493003 = 2131493003;
	public static final int resource_2131493004 = 2131493004;
	public static final int resource_2131493005 = 2131493005;
	public static final int resource_2131493006 = 2131493006;
	public static final int resource_2131493007 = 2131493007;
	/**
	 * Resumes just after 2131493033 and climbs without a break through 2131493079, 46 values in
	 * all.
	 */
	public static final int resource_2131493034 = 2131493034;
	public static final int resource_2131493035 = 2131493035;
	public static final int resource_2131493036 = 2131493036;
	public static final int resource_2131493037 = 2131493037;
	public static final int resource_2131493038 = 2131493038;
	public static final int resource_2131493039 = 2131493039;
	public static final int resource_2131493040 = 2131493040;
	public static final int resource_2131493041 = 2131493041;
	public static final int resource_2131493042 = 2131493042;
	public static final int resource_2131493043 = 2131493043;
	public static final int resource_2131493044 = 2131493044;
	public static final int resource_2131493045 = 2131493045;
	public static final int resource_2131493046 = 2131493046;
	public static final int resource_2131493047 = 2131493047;
	public static final int resource_2131493048 = 2131493048;
	public static final int resource_2131493049 = 2131493049;
	public static final int resource_2131493050 = 2131493050;
	public static final int resource_2131493051 = 2131493051;
	public static final int resource_2131493052 = 2131493052;
	public static final int resource_2131493053 = 2131493053;
	public static final int resource_2131493054 = 2131493054;
	public static final int resource_2131493055 = 2131493055;
	public static final int resource_2131493056 = 2131493056;
	public static final int resource_2131493057 = 2131493057;
	public static final int resource_2131493058 = 2131493058;
	public static final int resource_2131493059 = 2131493059;
	public static final int resource_2131493060 = 2131493060;
	public static final int resource_2131493061 = 2131493061;
	public static final int resource_2131493062 = 2131493062;
	public static final int resource_2131493063 = 2131493063;
	public static final int resource_2131493064 = 2131493064;
	public static final int resource_2131493065 = 2131493065;
	public static final int resource_2131493066 = 2131493066;
	public static final int resource_2131493067 = 2131493067;
	public static final int resource_2131493068 = 2131493068;
	public static final int resource_2131493069 = 2131493069;
	public static final int resource_2131493070 = 2131493070;
	public static final int resource_2131493071 = 2131493071;
	public static final int resource_2131493072 = 2131493072;
	public static final int resource_2131493073 = 2131493073;
	public static final int resource_2131493074 = 2131493074;
	public static final int resource_2131493075 = 2131493075;
	public static final int resource_2131493076 = 2131493076;
	public static final int resource_2131493077 = 2131493077;
	public static final int resource_2131493078 = 2131493078;
	public static final int resource_2131493079 = 2131493079;
	/**
	 * From here the small values 2131492865 through 2131492876 are scattered one or two at a time
	 * among the run that starts at 2131493080. A constant added anywhere must be checked against
	 * the whole list, not only the lines around it, to keep every value distinct.
	 */
	public static final int resource_2131492873 = 2131492873;
	public static final int resource_2131493080 = 2131493080;
	public static final int resource_2131493081 = 2131493081;
	public static final int resource_2131493082 = 2131493082;
	public static final int resource_2131493083 = 2131493083;
	public static final int resource_2131493084 = 2131493084;
	/**
	 * 2131492874 and 2131492875 follow 2131492873 in value but sit five lines below it, after
	 * 2131493080 to 2131493084.
	 */
	public static final int resource_2131492874 = 2131492874;
	public static final int resource_2131492875 = 2131492875;
	public static final int resource_2131493085 = 2131493085;
	public static final int resource_2131493086 = 2131493086;
	public static final int resource_2131493087 = 2131493087;
	public static final int resource_2131493088 = 2131493088;
	public static final int resource_2131493089 = 2131493089;
	public static final int resource_2131493090 = 2131493090;
	public static final int resource_2131493091 = 2131493091;
	public static final int resource_2131493092 = 2131493092;
	public static final int resource_2131493093 = 2131493093;
	public static final int resource_2131493094 = 2131493094;
	/**
	 * 2131492866 is the next of the small values. The remaining ones, 2131492867 through
	 * 2131492872, turn up singly further on, the last of them well past this run.
	 */
	public static final int resource_2131492866 = 2131492866;
	public static final int resource_2131493095 = 2131493095;
	public static final int resource_2131493096 = 2131493096;
	public static final int resource_2131493097 = 2131493097;
	public static final int resource_2131493098 = 2131493098;
	public static final int resource_2131493099 = 2131493099;
	public static final int resource_2131493100 = 2131493100;
	public static final int resource_2131493101 = 2131493101;
	public static final int resource_2131493102 = 2131493102;
	public static final int resource_2131493103 = 2131493103;
	public static final int resource_2131492867 = 2131492867;
	public static final int resource_2131493104 = 2131493104;
	public static final int resource_2131493105 = 2131493105;
	public static final int resource_2131493106 = 2131493106;
	public static final int resource_2131493107 = 2131493107;
	public static final int resource_2131493108 = 2131493108;
	public static final int resource_2131493109 = 2131493109;
	public static final int resource_2131493110 = 2131493110;
	public static final int resource_2131492868 = 2131492868;
	public static final int resource_2131493111 = 2131493111;
	public static final int resource_2131492869 = 2131492869;
	/**
	 * 2131492876 here comes before 2131492870 two lines down. Even inside the scattered small
	 * group, the values are not in ascending order.
	 */
	public static final int resource_2131492876 = 2131492876;
	public static final int resource_2131493112 = 2131493112;
	public static final int resource_2131492870 = 2131492870;
	public static final int resource_2131493113 = 2131493113;
	public static final int resource_2131493114 = 2131493114;
	public static final int resource_2131493115 = 2131493115;
	public static final int resource_2131493116 = 2131493116;
	public static final int resource_2131493117 = 2131493117;
	public static final int resource_2131493118 = 2131493118;
	public static final int resource_2131493119 = 2131493119;
	public static final int resource_2131493120 = 2131493120;
	public static final int resource_2131493121 = 2131493121;
	/**
	 * 2131492871 is the second-to-last of the 2131492865 to 2131492872 group. Only 2131492872
	 * remains, declared much later.
	 */
	public static final int resource_2131492871 = 2131492871;
	public static final int resource_2131493122 = 2131493122;
	public static final int resource_2131493123 = 2131493123;
	public static final int resource_2131493124 = 2131493124;
	public static final int resource_2131493125 = 2131493125;
	public static final int resource_2131493126 = 2131493126;
	public static final int resource_2131493127 = 2131493127;
	public static final int resource_2131493128 = 2131493128;
	public static final int resource_2131493129 = 2131493129;
	public static final int resource_2131493130 = 2131493130;
	public static final int resource_2131493131 = 2131493131;
	public static final int resource_2131493132 = 2131493132;
	public static final int resource_2131493133 = 2131493133;
	public static final int resource_2131493134 = 2131493134;
	public static final int resource_2131493135 = 2131493135;
	public static final int resource_2131493136 = 2131493136;
	public static final int resource_2131493137 = 2131493137;
	public static final int resource_2131493138 = 2131493138;
	public static final int resource_2131493139 = 2131493139;
	public static final int resource_2131493140 = 2131493140;
	public static final int resource_2131493141 = 2131493141;
	public static final int resource_2131493142 = 2131493142;
	public static final int resource_2131493143 = 2131493143;
	public static final int resource_2131493144 = 2131493144;
	public static final int resource_2131493145 = 2131493145;
	public static final int resource_2131493146 = 2131493146;
	public static final int resource_2131493147 = 2131493147;
	public static final int resource_2131493148 = 2131493148;
	public static final int resource_2131493149 = 2131493149;
	/**
	 * From here 2131492877 up to 2131492931 are mixed in among the values above 2131493149. They
	 * come in short ascending clusters of one to fourteen constants.
	 */
	public static final int resource_2131492877 = 2131492877;
	public static final int resource_2131492878 = 2131492878;
	public static final int resource_2131493150 = 2131493150;
	public static final int resource_2131492879 = 2131492879;
	public static final int resource_2131492880 = 2131492880;
	public static final int resource_2131492881 = 2131492881;
	public static final int resource_2131492882 = 2131492882;
	public static final int resource_2131492883 = 2131492883;
	public static final int resource_2131492884 = 2131492884;
	public static final int resource_2131492885 = 2131492885;
	public static final int resource_2131492886 = 2131492886;
	public static final int resource_2131492887 = 2131492887;
	/**
	 * 2131493151 and 2131493152 break into the run of small values, which picks up again at
	 * 2131492888 right after them.
	 */
	public static final int resource_2131493151 = 2131493151;
	public static final int resource_2131493152 = 2131493152;
	public static final int resource_2131492888 = 2131492888;
	public static final int resource_2131492889 = 2131492889;
	public static final int resource_2131492890 = 2131492890;
	public static final int resource_2131493153 = 2131493153;
	public static final int resource_2131493154 = 2131493154;
	public static final int resource_2131493155 = 2131493155;
	public static final int resource_2131493156 = 2131493156;
	public static final int resource_2131493157 = 2131493157;
	public static final int resource_2131493158 = 2131493158;
	public static final int resource_2131493159 = 2131493159;
	public static final int resource_2131493160 = 2131493160;
	public static final int resource_2131493161 = 2131493161;
	public static final int resource_2131493162 = 2131493162;
	public static final int resource_2131493163 = 2131493163;
	public static final int resource_2131493164 = 2131493164;
	public static final int resource_2131493165 = 2131493165;
	public static final int resource_2131493166 = 2131493166;
	public static final int resource_2131493167 = 2131493167;
	public static final int resource_2131493168 = 2131493168;
	public static final int resource_2131493169 = 2131493169;
	public static final int resource_2131493170 = 2131493170;
	public static final int resource_2131493171 = 2131493171;
	public static final int resource_2131493172 = 2131493172;
	public static final int resource_2131493173 = 2131493173;
	public static final int resource_2131493174 = 2131493174;
	public static final int resource_2131492891 = 2131492891;
	public static final int resource_2131493175 = 2131493175;
	public static final int resource_2131493176 = 2131493176;
	public static final int resource_2131492892 = 2131492892;
	public static final int resource_2131492893 = 2131492893;
	public static final int resource_2131492894 = 2131492894;
	public static final int resource_2131493177 = 2131493177;
	/**
	 * 2131492872 closes the 2131492865 to 2131492872 group, far from the group's other members.
	 */
	public static final int resource_2131492872 = 2131492872;
	public static final int resource_2131493178 = 2131493178;
	public static final int resource_2131493179 = 2131493179;
	public static final int resource_2131493180 = 2131493180;
	public static final int resource_2131493181 = 2131493181;
	public static final int resource_2131493182 = 2131493182;
	public static final int resource_2131493183 = 2131493183;
	public static final int resource_2131493184 = 2131493184;
	public static final int resource_2131492895 = 2131492895;
	public static final int resource_2131492896 = 2131492896;
	public static final int resource_2131492897 = 2131492897;
	public static final int resource_2131492898 = 2131492898;
	public static final int resource_2131492899 = 2131492899;
	public static final int resource_2131492900 = 2131492900;
	public static final int resource_2131492901 = 2131492901;
	public static final int resource_2131492902 = 2131492902;
	public static final int resource_2131492903 = 2131492903;
	public static final int resource_2131493185 = 2131493185;
	public static final int resource_2131493186 = 2131493186;
	public static final int resource_2131493187 = 2131493187;
	/**
	 * The longest small-value cluster, 14 constants, from 2131492904 through 2131492917.
	 */
	public static final int resource_2131492904 = 2131492904;
	public static final int resource_2131492905 = 2131492905;
	public static final int resource_2131492906 = 2131492906;
	public static final int resource_2131492907 = 2131492907;
	public static final int resource_2131492908 = 2131492908;
	public static final int resource_2131492909 = 2131492909;
	public static final int resource_2131492910 = 2131492910;
	public static final int resource_2131492911 = 2131492911;
	public static final int resource_2131492912 = 2131492912;
	public static final int resource_2131492913 = 2131492913;
	public static final int resource_2131492914 = 2131492914;
	public static final int resource_2131492915 = 2131492915;
	public static final int resource_2131492916 = 2131492916;
	public static final int resource_2131492917 = 2131492917;
	public static final int resource_2131493188 = 2131493188;
	public static final int resource_2131493189 = 2131493189;
	public static final int resource_2131493190 = 2131493190;
	public static final int resource_2131493191 = 2131493191;
	public static final int resource_2131492918 = 2131492918;
	public static final int resource_2131492919 = 2131492919;
	public static final int resource_2131492920 = 2131492920;
	public static final int resource_2131492921 = 2131492921;
	public static final int resource_2131492922 = 2131492922;
	public static final int resource_2131492923 = 2131492923;
	public static final int resource_2131492924 = 2131492924;
	public static final int resource_2131493192 = 2131493192;
	/**
	 * 2131492925 through 2131492931 end the scattered small values. 2131492931 meets 2131492932,
	 * declared near the top, which completes the block from 2131492864 upward.
	 */
	public static final int resource_2131492925 = 2131492925;
	public static final int resource_2131492926 = 2131492926;
	public static final int resource_2131492927 = 2131492927;
	public static final int resource_2131492928 = 2131492928;
	public static final int resource_2131492929 = 2131492929;
	public static final int resource_2131492930 = 2131492930;
	public static final int resource_2131492931 = 2131492931;
	/**
	 * From here to the end a single run climbs by one, from 2131493193 to 2131493310, 118 values
	 * with nothing interleaved.
	 */
	public static final int resource_2131493193 = 2131493193;
	public static final int resource_2131493194 = 2131493194;
	public static final int resource_2131493195 = 2131493195;
	public static final int resource_2131493196 = 2131493196;
	public static final int resource_2131493197 = 2131493197;
	public static final int resource_2131493198 = 2131493198;
	public static final int resource_2131493199 = 2131493199;
	public static final int resource_2131493200 = 2131493200;
	public static final int resource_2131493201 = 2131493201;
	public static final int resource_2131493202 = 2131493202;
	public static final int resource_2131493203 = 2131493203;
	public static final int resource_2131493204 = 2131493204;
	public static final int resource_2131493205 = 2131493205;
	public static final int resource_2131493206 = 2131493206;
	public static final int resource_2131493207 = 2131493207;
	public static final int resource_2131493208 = 2131493208;
	public static final int resource_2131493209 = 2131493209;
	public static final int resource_2131493210 = 2131493210;
	public static final int resource_2131493211 = 2131493211;
	public static final int resource_2131493212 = 2131493212;
	public static final int resource_2131493213 = 2131493213;
	public static final int resource_2131493214 = 2131493214;
	public static final int resource_2131493215 = 2131493215;
	public static final int resource_2131493216 = 2131493216;
	public static final int resource_2131493217 = 2131493217;
	public static final int resource_2131493218 = 2131493218;
	public static final int resource_2131493219 = 2131493219;
	public static final int resource_2131493220 = 2131493220;
	public static final int resource_2131493221 = 2131493221;
	public static final int resource_2131493222 = 2131493222;
	public static final int resource_2131493223 = 2131493223;
	public static final int resource_2131493224 = 2131493224;
	public static final int resource_2131493225 = 2131493225;
	public static final int resource_2131493226 = 2131493226;
	public static final int resource_2131493227 = 2131493227;
	public static final int resource_2131493228 = 2131493228;
	public static final int resource_2131493229 = 2131493229;
	public static final int resource_2131493230 = 2131493230;
	public static final int resource_2131493231 = 2131493231;
	public static final int resource_2131493232 = 2131493232;
	public static final int resource_2131493233 = 2131493233;
	public static final int resource_2131493234 = 2131493234;
	public static final int resource_2131493235 = 2131493235;
	public static final int resource_2131493236 = 2131493236;
	public static final int resource_2131493237 = 2131493237;
	public static final int resource_2131493238 = 2131493238;
	public static final int resource_2131493239 = 2131493239;
	public static final int resource_2131493240 = 2131493240;
	public static final int resource_2131493241 = 2131493241;
	public static final int resource_2131493242 = 2131493242;
	public static final int resource_2131493243 = 2131493243;
	public static final int resource_2131493244 = 2131493244;
	public static final int resource_2131493245 = 2131493245;
	public static final int resource_2131493246 = 2131493246;
	public static final int resource_2131493247 = 2131493247;
	public static final int resource_2131493248 = 2131493248;
	public static final int resource_2131493249 = 2131493249;
	public static final int resource_2131493250 = 2131493250;
	public static final int resource_2131493251 = 2131493251;
	public static final int resource_2131493252 = 2131493252;
	public static final int resource_2131493253 = 2131493253;
	public static final int resource_2131493254 = 2131493254;
	/**
	 * Still inside the final run. Each line here is one greater than the line above, so a value's
	 * line can be found by offset from 2131493193.
	 */
	public static final int resource_2131493255 = 2131493255;
	public static final int resource_2131493256 = 2131493256;
	public static final int resource_2131493257 = 2131493257;
	public static final int resource_2131493258 = 2131493258;
	public static final int resource_2131493259 = 2131493259;
	public static final int resource_2131493260 = 2131493260;
	public static final int resource_2131493261 = 2131493261;
	public static final int resource_2131493262 = 2131493262;
	public static final int resource_2131493263 = 2131493263;
	public static final int resource_2131493264 = 2131493264;
	public static final int resource_2131493265 = 2131493265;
	public static final int resource_2131493266 = 2131493266;
	public static final int resource_2131493267 = 2131493267;
	public static final int resource_2131493268 = 2131493268;
	public static final int resource_2131493269 = 2131493269;
	public static final int resource_2131493270 = 2131493270;
	public static final int resource_2131493271 = 2131493271;
	public static final int resource_2131493272 = 2131493272;
	public static final int resource_2131493273 = 2131493273;
	public static final int resource_2131493274 = 2131493274;
	public static final int resource_2131493275 = 2131493275;
	public static final int resource_2131493276 = 2131493276;
	public static final int resource_2131493277 = 2131493277;
	public static final int resource_2131493278 = 2131493278;
	public static final int resource_2131493279 = 2131493279;
	public static final int resource_2131493280 = 2131493280;
	public static final int resource_2131493281 = 2131493281;
	public static final int resource_2131493282 = 2131493282;
	public static final int resource_2131493283 = 2131493283;
	public static final int resource_2131493284 = 2131493284;
	public static final int resource_2131493285 = 2131493285;
	public static final int resource_2131493286 = 2131493286;
	public static final int resource_2131493287 = 2131493287;
	public static final int resource_2131493288 = 2131493288;
	public static final int resource_2131493289 = 2131493289;
	public static final int resource_2131493290 = 2131493290;
	public static final int resource_2131493291 = 2131493291;
	public static final int resource_2131493292 = 2131493292;
	public static final int resource_2131493293 = 2131493293;
	public static final int resource_2131493294 = 2131493294;
	public static final int resource_2131493295 = 2131493295;
	public static final int resource_2131493296 = 2131493296;
	public static final int resource_2131493297 = 2131493297;
	public static final int resource_2131493298 = 2131493298;
	public static final int resource_2131493299 = 2131493299;
	public static final int resource_2131493300 = 2131493300;
	public static final int resource_2131493301 = 2131493301;
	public static final int resource_2131493302 = 2131493302;
	public static final int resource_2131493303 = 2131493303;
	public static final int resource_2131493304 = 2131493304;
	public static final int resource_2131493305 = 2131493305;
	public static final int resource_2131493306 = 2131493306;
	public static final int resource_2131493307 = 2131493307;
	public static final int resource_2131493308 = 2131493308;
	public static final int resource_2131493309 = 2131493309;
	/**
	 * Highest value in the table. It is below Integer.MAX_VALUE, 2147483647, by 15990337, so every
	 * constant is a positive int and none of the literals exceeds the int range.
	 */
	public static final int resource_2131493310 = 2131493310;
}
