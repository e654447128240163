/*
 * Wraps a non-null constants array, without copying it, in an EnumEntriesList.
 */
package enums;

import kotlin.jvm.internal.Intrinsics;

public abstract class EnumEntriesFactory {
    public static final EnumEntries of(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new EnumEntriesList(entries);
    }
}
