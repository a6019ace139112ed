/*
 * Copies one of the app's R.anim ids into a constant in this package.
 */
package pl.meldetro.ui.resources.ids;

import pl.meldetro.securevoice.R;

/**
 * Named anim resources of the dialog library.
 */
public final class AnimIds {
    public static final int indeterminate_progress = R.anim.indeterminate_progress;
}
