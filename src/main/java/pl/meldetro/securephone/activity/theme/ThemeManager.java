/*
 * Keeps a process-wide static list of themes, filled with six predefined entries when the class
 * loads, plus one static current theme. initialize picks the current theme from the key saved in
 * the "themes" preferences, and setCurrent(Context, ThemeItem) sets it and saves its key, so
 * currentTheme() returns null until one of them succeeds. getCurrent reads the saved key again
 * without touching the static field. getTheme looks a key up with a fallback.
 */
package pl.meldetro.securephone.activity.theme;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import pl.meldetro.resources.DrawableIds;
import pl.meldetro.common.resources.ids.StringIds;
import pl.meldetro.common.resources.ids.ThemeIds;

public class ThemeManager {
    private static String PREFS_NAME = "themes";
    private static String KEY_CURRENT_THEME = "current_theme";
    private static String DEFAULT_THEME_NAME = "HoloRed";

    private static ThemeItem currentTheme = null;
    /**
     * Order matters: getTheme falls back to index 0, which the static block fills with HoloRed.
     */
    private static ArrayList<ThemeItem> themes = new ArrayList<ThemeItem>();
    /* Predefined themes */
    static {
        registerTheme(new ThemeItem("HoloRed",
                ThemeIds.holoRed,
                ThemeIds.holoRedDialog,
                StringIds.holoRedName,
                DrawableIds.holoRedImage));

        registerTheme(new ThemeItem("HoloLight_DarkAB",
                ThemeIds.holoLightDarkAb,
                ThemeIds.holoLightDarkAbDialog,
                StringIds.holoLightDarkAbName,
                DrawableIds.holoLightDarkAbImage));

        registerTheme(new ThemeItem("HoloLight",
                ThemeIds.holoLight,
                ThemeIds.holoLightDialog,
                StringIds.holoLightName,
                DrawableIds.holoLightImage));

        registerTheme(new ThemeItem("HoloFullDark",
                ThemeIds.holoFullDark,
                ThemeIds.holoFullDarkDialog,
                StringIds.holoFullDarkName,
                DrawableIds.holoFullDarkImage));

        registerTheme(new ThemeItem("WorldCup2014",
                ThemeIds.worldCup2014,
                ThemeIds.worldCup2014Dialog,
                StringIds.worldCup2014Name,
                DrawableIds.worldCup2014Image));

        registerTheme(new ThemeItem("HoloRedChristmas",
                ThemeIds.holoRedChristmas,
                ThemeIds.holoRedChristmasDialog,
                StringIds.holoRedChristmasName,
                DrawableIds.holoRedChristmasImage));
    }

    /**
     * Returns the live list, so changes made by a caller change the registry itself.
     */
    public static ArrayList<ThemeItem> getAllThemes() {
        return themes;
    }

    public static void registerTheme(ThemeItem themeItem) {
        // ThemeItem has no equals of its own, so this only skips the very same instance; a new
        // item reusing an existing key is still added.
        if (!themes.contains(themeItem)) {
            themes.add(themeItem);
        }
    }

    public static ThemeItem currentTheme() {
        return currentTheme;
    }

    /**
     * Registering here keeps a non-null current theme inside the list; null clears the current
     * theme.
     */
    private static void setCurrent(ThemeItem theme) {
        if (theme != null) {
            registerTheme(theme);
        }
        currentTheme = theme;
    }

    public static void initialize(Context warrantedCtx) {
        SharedPreferences sharedPreferences = warrantedCtx.getSharedPreferences(PREFS_NAME, 0);
        String uniqueIdentifier = sharedPreferences.getString(KEY_CURRENT_THEME, DEFAULT_THEME_NAME);
        // The match is case-sensitive, unlike getCurrent and getTheme. With no match currentTheme
        // keeps its old value, which is null on a first call, and ThemedActivityStub.onCreate then
        // applies no theme.
        for (ThemeItem themeItem : themes) {
            if (themeItem.getUniqueConstantName().equals(uniqueIdentifier)) {
                setCurrent(themeItem);
                return;
            }
        }
    }

    /** Sets current theme, it will be stored and used in consecutive app starts */
    public static void setCurrent(Context warrantedCtx, ThemeItem theme) {
        setCurrent(theme);
        SharedPreferences sharedPreferences = warrantedCtx.getSharedPreferences(PREFS_NAME, 0);
        // theme must be non-null, because this reads the value just copied into currentTheme;
        // commit writes the preference synchronously before returning.
        sharedPreferences.edit().putString(KEY_CURRENT_THEME, currentTheme.getUniqueConstantName()).commit();
    }

    /** Returns saved theme, the HoloRed theme if no theme was saved before, or null if the saved
     * name matches no registered theme */
    public static ThemeItem getCurrent(Context warrantedCtx) {
        SharedPreferences sharedPreferences = warrantedCtx.getSharedPreferences(PREFS_NAME, 0);
        String uniqueIdentifier = sharedPreferences.getString(KEY_CURRENT_THEME, "HoloRed");
        for (ThemeItem theme : themes) {
            // Case is ignored, so a saved "holored" matches here but not in initialize.
            if (theme.getUniqueConstantName().equalsIgnoreCase(uniqueIdentifier)) {
                return theme;
            }
        }
        return null;
    }

    /** Returns ThemeItem of theme with corresponding unique identifier. HoloRed theme if not found */
    public static ThemeItem getTheme(String uniqueName) {
        for (ThemeItem theme : themes) {
            if (theme.getUniqueConstantName().equalsIgnoreCase(uniqueName)) return theme;
        }
        // equalsIgnoreCase(null) is false, so a null name also lands here and gets HoloRed.
        return themes.get(0);
    }
}
