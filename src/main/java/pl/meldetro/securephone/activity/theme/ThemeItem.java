/*
 * Value holder for one selectable theme. It keeps a unique string key and resource ids for the
 * full-screen activity style, the dialog-styled activity style, the display name and a preview
 * image, all set once in the constructor.
 */
package pl.meldetro.securephone.activity.theme;

public class ThemeItem {
    private int nameResId;
    private int themeResId;
    private int dialoglikeActivitythemeResId;
    private String uniqueConstantName;
    private int imageResId;

    /**
     * The key comes first and the name id fourth, which differs from the field order, so swapped
     * int ids still compile.
     */
    public ThemeItem(String uniqueConstantName, int activityLikeThemeResId, int dialogLikeActivityThemeResId, int nameResId, int imageResId) {
        this.uniqueConstantName = uniqueConstantName;
        this.nameResId = nameResId;
        this.themeResId = activityLikeThemeResId;
        this.dialoglikeActivitythemeResId = dialogLikeActivityThemeResId;
        this.imageResId = imageResId;
    }

    public int getNameResId() {
        return nameResId;
    }

    public int getThemeResId() {
        return themeResId;
    }

    public int getDialoglikeActivitythemeResId() {
        return dialoglikeActivitythemeResId;
    }

    public String getUniqueConstantName() {
        return uniqueConstantName;
    }

    public int getImageResId() {
        return imageResId;
    }
}
