/*
 * Looks up, in a given theme style, the resource an attribute points to, and loads it as a
 * drawable or a colour. The lookup returns 0 when the attribute is unset.
 */
package pl.meldetro.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class ThemeResolver {

    public static int resolveThemeResourceId(Context context, int theme, int resolver) {
        TypedArray array = context.getTheme().obtainStyledAttributes(theme, new int[]{resolver});
        int resourceId = array.getResourceId(0, 0);
        // The array is recycled only after the ID has been read, so that the value is taken before
        // the array is returned to the system.
        array.recycle();
        return resourceId;
    }

    public static Drawable resolveThemeDrawable(Context context, int theme, int resolver) {
        int resourceId = resolveThemeResourceId(context, theme, resolver);
        return context.getResources().getDrawable(resourceId);
    }

    @Deprecated
    public static int resolveThemeColor(Context context, int theme, int resolver) {
        int resourceId = resolveThemeResourceId(context, theme, resolver);
        return context.getResources().getColor(resourceId);
    }

}
