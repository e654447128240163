package app.analytics;

import androidx.annotation.NonNull;

import enums.b_2;

/**
 * getValue supplies the "result" attribute attached to each finished timing.
 */
public enum ResultStatus {
    OK("ok"),
    ERROR("error");

    @NonNull
    private final String value;
    @NonNull
    private static final kotlin.enums.EnumEntries<ResultStatus> entries = b_2.a(values());

    private ResultStatus(@NonNull String str) {
        this.value = str;
    }

    @NonNull
    public final String getValue() {
        return this.value;
    }
}
