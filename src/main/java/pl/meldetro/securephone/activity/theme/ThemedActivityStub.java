/*
 * Lets an activity apply the ThemeManager current theme: onCreate sets the dialog or full style on
 * the context, and the drawable lookups resolve ids against a theme through ThemeResolver.
 * enableTheming and isDialog take effect only if called before onCreate.
 */
package pl.meldetro.securephone.activity.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import pl.meldetro.dialog.ThemeResolver;

public class ThemedActivityStub {
    private boolean mThemingEnabled = true;
    private boolean mIAmDialog = false;
    private Context mContext;

    public ThemedActivityStub(Context context) {
        mContext = context;
    }

    public void enableTheming(boolean enabled) {
        mThemingEnabled = enabled;
    }

    public void isDialog(boolean isDialog) {
        mIAmDialog = isDialog;
    }

    public void onCreate(Bundle bundle) {
        ThemeItem theme = ThemeManager.currentTheme();
        // Without a current theme the context keeps its own; setTheme only has effect before views
        // are inflated.
        if (theme != null && mThemingEnabled) {
            if (mIAmDialog) mContext.setTheme(theme.getDialoglikeActivitythemeResId());
            else mContext.setTheme(theme.getThemeResId());
        }
    }

    /** @see pl.meldetro.dialog.ThemeResolver#resolveThemeResourceId(android.content.Context,
     * int, int) */
    public int getThemedDrawableId(int drawableId) {
        // The one-argument forms read the current theme's full style, so they need a current theme
        // to be set and they ignore the dialog flag.
        return ThemeResolver.resolveThemeResourceId(mContext, ThemeManager.currentTheme().getThemeResId(), drawableId);
    }

    public int getThemedDrawableId(int themeId, int drawableId) {
        return ThemeResolver.resolveThemeResourceId(mContext, themeId, drawableId);
    }

    /** @see pl.meldetro.dialog.ThemeResolver#resolveThemeDrawable(android.content.Context,
     * int, int) */
    public Drawable getThemedDrawable(int drawableId) {
        return ThemeResolver.resolveThemeDrawable(mContext, ThemeManager.currentTheme().getThemeResId(), drawableId);
    }

    public Drawable getThemedDrawable(int themeId, int drawableId) {
        return ThemeResolver.resolveThemeDrawable(mContext, themeId, drawableId);
    }

}
