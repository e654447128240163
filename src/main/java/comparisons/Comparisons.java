/*
 * Static helpers that pick the larger or smaller value by compareTo; on a tie, the earlier
 * argument wins.
 */
package comparisons;

import kotlin.jvm.internal.Intrinsics;

abstract class Comparisons {
    public static int maxOfAll(int a, int... other) {
        Intrinsics.checkNotNullParameter(other, "other");

        // With no extra values, a is returned unchanged; maxOfAll(3, 7, 5) returns 7.
        for (int i : other) {
            a = Math.max(a, i);
        }
        return a;
    }

    public static Comparable maxOf(Comparable a, Comparable b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");

        return a.compareTo(b) >= 0 ? a:b;
    }

    public static final Comparable minOf(Comparable a, Comparable b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");

        return a.compareTo(b) <= 0 ? a: b;
    }

    public static Comparable minOfThree(Comparable a, Comparable b, Comparable c) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");

        // b and c are compared first, so when all three are equal the result is a.
        return minOf(a, minOf(b, c));
    }
}
