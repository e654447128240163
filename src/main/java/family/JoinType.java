/*
 * Two-state result of applying to a family, with a parser for the response text.
 */
package family;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public enum JoinType {
    APPLIED,
    JOINED;

    public static final Companion Companion = new Companion(null);

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final JoinType parse(String raw) {
            String value = raw != null ? StringsKt.trim(raw).toString() : null;
            // Only the exact trimmed text JOINED maps to JOINED; null, lowercase or any other
            // value maps to APPLIED.
            return Intrinsics.areEqual(value, "JOINED") ? JoinType.JOINED : JoinType.APPLIED;
        }
    }


}
