/*
 * Three outcomes for a failed send: ignore it, keep waiting, or report the failure.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

public enum SendFailureAction {
    IGNORE,
    KEEP_WAITING,
    REPORT_SEND_FAILURE;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
