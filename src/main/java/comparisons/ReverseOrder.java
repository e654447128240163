/*
 * Singleton comparator for descending order, made by swapping the arguments to compareTo.
 */
package comparisons;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class ReverseOrder implements Comparator {
    public static final ReverseOrder descending = new ReverseOrder();

    private ReverseOrder() {
    }

    public int compareReverse(Comparable a, Comparable b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Swapping the operands flips the sign, so compareReverse(1, 2) is positive and 2 sorts
        // before 1.
        return b.compareTo(a);
    }

    @Override
    public int compare(Object first, Object second) {
        return compareReverse((Comparable) first, (Comparable) second);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrder.ascending;
    }
}
