/*
 * Enum of how an offer is chosen, with a name lookup that returns null instead of throwing on an
 * unknown name.
 */
package belravel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SelectionPolicy {
    SINGLE_ELIGIBLE,
    EXPLICIT
    ;

    public static final Companion Companion = new Companion(null);

    /** Companion.fromName in the static form Kotlin callers use (SelectionPolicy.fromValue). */
    public static SelectionPolicy fromValue(String value) {
        return Companion.fromName(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /** 按名称查找；没有匹配或匹配多于一个时返回 null */
        public final SelectionPolicy fromName(String value) {
            // The name must match exactly and case-sensitively. For example, "EXPLICIT" returns
            // EXPLICIT, while "explicit" or "" returns null. A second match would also give null,
            // but enum names are distinct, so the result is one constant or none.
            Intrinsics.checkNotNullParameter(value, "value");
            SelectionPolicy match = null;
            boolean found = false;
            for (SelectionPolicy it : getLookup()) {
                if (!Intrinsics.areEqual(it.name(), value)) {
                    continue;
                }
                if (found) {
                    return null;
                }
                found = true;
                match = it;
            }
            return found ? match : null;
        }
    }

    /**
     * Built once from values() and shared by every lookup.
     */
    private static final EnumEntries<SelectionPolicy> lookup = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SelectionPolicy> getLookup() {
        return lookup;
    }
}
