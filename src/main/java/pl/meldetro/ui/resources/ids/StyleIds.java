/*
 * Copies the app's list dialog style id into a constant in this package.
 */
package pl.meldetro.ui.resources.ids;

import pl.meldetro.securevoice.R;

/**
 * Named style resources of the dialog library.
 */
public final class StyleIds {
    public static final int list_dialog_theme = R.style.list_dialog_theme;
}
