package pl.meldetro.dialog;

/**
 * A collection of possible progress modes.
 * NO_PROGRESS hides the progress element.
 * DETERMINATE shows a progress bar that can be varied between 0 and 100.
 * INDETERMINATE shows an animated bar for indeterminate progress.
 */
public enum ProgressMode {
    NO_PROGRESS(-1),
    INDETERMINATE(0),
    DETERMINATE(1);
    /**
     * The value is the page index in the progress flipper, and a negative value means hidden. The
     * flipper's child order must match.
     */
    final int value;
    ProgressMode(int value) {
        this.value = value;
    }
}
