/*
 * Singleton comparator that orders Comparable values by their own compareTo; reversed() goes to
 * the ReverseOrder singleton, whose reversed() comes back here.
 */
package comparisons;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class NaturalOrder implements Comparator {
    public static final NaturalOrder ascending = new NaturalOrder();

    private NaturalOrder() {
    }

    public int compareNatural(Comparable a, Comparable b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public int compare(Object first, Object second) {
        // Arguments that are not Comparable fail here with a ClassCastException.
        return compareNatural((Comparable) first, (Comparable) second);
    }

    @Override
    public final Comparator reversed() {
        return ReverseOrder.descending;
    }
}
