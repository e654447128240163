/*
 * Outcome of a finished timing; getValue gives the text "ok" or "error" that PerformanceTracker
 * stores as the result attribute.
 */
package app.analytics;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntriesKt;

public enum ResultStatus {
    OK("ok"),
    ERROR("error");

    @NonNull
    private final String value;
    @NonNull
    private static final kotlin.enums.EnumEntries<ResultStatus> entries = EnumEntriesKt.enumEntries(values());

    private ResultStatus(@NonNull String value) {
        this.value = value;
    }

    @NonNull
    public final String getValue() {
        return this.value;
    }
}
