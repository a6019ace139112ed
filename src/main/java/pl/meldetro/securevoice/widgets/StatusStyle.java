/*
 * An immutable pair of resource ids fixed at construction. Both are plain ints and are never
 * checked, so 0 is accepted too.
 */
package pl.meldetro.securevoice.widgets;

/**
 * Appearance of the connection status bar: background colour and text resources.
 */
public class StatusStyle {
    private final int backgroundRes;
    private final int textRes;

    public StatusStyle(int backgroundRes, int textRes) {
        this.backgroundRes = backgroundRes;
        this.textRes = textRes;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getTextRes() {
        return textRes;
    }
}
