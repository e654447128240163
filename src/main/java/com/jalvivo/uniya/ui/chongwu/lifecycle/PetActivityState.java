/*
 * Enumerates four pet activity states, with Kotlin's cached entries list over the values.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PetActivityState {
    AWAKE_RESTING,
    AWAKE_FOLLOWING,
    SLEEPING,
    RELEASED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
