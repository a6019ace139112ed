/*
 * Holds, as public int constants, the string resource id of each theme's display name taken from
 * R.string; each field shares its prefix with the matching style pair in ThemeIds.
 */
package pl.meldetro.common.resources.ids;

import pl.meldetro.securevoice.R;

/**
 * Names of the themes that ThemeManager offers.
 */
public final class StringIds {
    public static final int holoRedName = R.string.theme_name_holoRed;
    public static final int holoLightDarkAbName = R.string.theme_name_holoLightDarkAb;
    public static final int holoLightName = R.string.theme_name_holoLight;
    public static final int holoFullDarkName = R.string.theme_name_holoFullDark;
    public static final int worldCup2014Name = R.string.theme_name_worldCup2014;
    public static final int holoRedChristmasName = R.string.theme_name_holoRedChristmas;
}
