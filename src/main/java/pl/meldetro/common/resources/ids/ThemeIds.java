/*
 * Holds the style resource id of every theme from R.style as public int constants, two per theme:
 * the base style and its Dialog variant.
 */
package pl.meldetro.common.resources.ids;

import pl.meldetro.securevoice.R;

/**
 * Activity and dialog themes that ThemeManager offers.
 */
public final class ThemeIds {
    /**
     * Entries come in base and Dialog pairs that share one prefix, which also names the matching
     * display-name field in StringIds; a new theme needs both styles and a name there.
     */
    public static final int holoRed = R.style.Theme_HoloRed;
    public static final int holoRedDialog = R.style.Theme_HoloRed_Dialog;
    public static final int holoLightDarkAb = R.style.Theme_HoloLightDarkAb;
    public static final int holoLightDarkAbDialog = R.style.Theme_HoloLightDarkAb_Dialog;
    public static final int holoLight = R.style.Theme_HoloLight;
    public static final int holoLightDialog = R.style.Theme_HoloLight_Dialog;
    public static final int holoFullDark = R.style.Theme_HoloFullDark;
    public static final int holoFullDarkDialog = R.style.Theme_HoloFullDark_Dialog;
    public static final int worldCup2014 = R.style.Theme_WorldCup2014;
    public static final int worldCup2014Dialog = R.style.Theme_WorldCup2014_Dialog;
    public static final int holoRedChristmas = R.style.Theme_HoloRedChristmas;
    public static final int holoRedChristmasDialog = R.style.Theme_HoloRedChristmas_Dialog;
}
