/*
 * Actions a client can request on a skill; SkillResponseContract.accepts lists the action results
 * each one allows.
 */
package com.jalvivo.uniya.network.basbean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SkillRequestedAction {
    ACTIVATE,
    UPGRADE,
    BREAKTHROUGH;

    private static final EnumEntries<SkillRequestedAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SkillRequestedAction> getEntries() {
        return $ENTRIES;
    }
}
