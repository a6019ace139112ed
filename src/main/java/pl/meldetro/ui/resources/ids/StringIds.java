/*
 * Copies the app's dialog button label string ids into constants in this package.
 */
package pl.meldetro.ui.resources.ids;

import pl.meldetro.securevoice.R;

/**
 * Named string resources of the dialog library.
 */
public final class StringIds {
    public static final int dialog_positive = R.string.dialog_positive;
    public static final int dialog_negative = R.string.dialog_negative;
}
