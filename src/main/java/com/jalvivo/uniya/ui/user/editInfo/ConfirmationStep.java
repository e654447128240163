/*
 * Three states: no confirmation, cooling down, or confirming.
 */
package com.jalvivo.uniya.ui.user.editInfo;

enum ConfirmationStep {
    NONE,
    COOLING_DOWN,
    CONFIRM;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
