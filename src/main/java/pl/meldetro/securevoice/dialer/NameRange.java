/*
 * Immutable pair of character offsets marking one highlighted stretch of a text, as used with
 * SpanHighlighter.
 */
package pl.meldetro.securevoice.dialer;

/**
 * A highlighted range of a text, from start to end (exclusive).
 */
public class NameRange {
    public final int start;
    public final int end;

    public NameRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
