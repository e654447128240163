/*
 * Four failure categories that PetErrorClassifier assigns to server responses and error keys.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

public enum FailureKind {
    RETRYABLE,
    MANUAL_INTERVENTION,
    SESSION_INVALID,
    TERMINAL;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
