/*
 * Chains several comparators into one ordering, and a later comparator is consulted only when all
 * earlier ones tie.
 */
package pl.meldetro.certcompare;

import java.util.Comparator;

/**
 * Composite comparator. Compares objects with concatenation of comparators
 */
public class CompositeComparator<T> implements Comparator<T> {

    private Comparator<T>[] comparators;

    public CompositeComparator(Comparator<T>[] comparators) {
        if (comparators.length == 0) {
            throw new IllegalArgumentException("comparators array can not be empty");
        }
        this.comparators = comparators;
    }

    @Override
    public int compare(T lhs, T rhs) {
        int i = 0;
        int result = 0;
        // Stops at the first non-zero result, and if every comparator returns 0 the two objects
        // count as equal.
        while (i < comparators.length && result == 0) {
            result = comparators[i].compare(lhs, rhs);
            i++;
        }
        return result;
    }
}
