/*
 * Translates integer error codes into a two-value enum through one shared instance.
 */
package app.family2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 错误码映射
 */
public final class ErrorCodeMapper {
    public static final ErrorCodeMapper INSTANCE = new ErrorCodeMapper();
    private ErrorCodeMapper() {
    }

    public final ErrorCode fromCode(int code) {
        // 10101 yields NOT_ALLOWED and 10102 yields RATE_LIMITED; every other code, zero included,
        // yields null.
        return code != 10101 ? code != 10102 ? null : ErrorCode.RATE_LIMITED : ErrorCode.NOT_ALLOWED;
    }

    /**
     * 错误码
     */
    public enum ErrorCode {
        NOT_ALLOWED,
        RATE_LIMITED;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
