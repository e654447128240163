/*
 * Declares three upgrade states and builds their EnumEntries list from values().
 */
package app.skill;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpgradeState {

    STARTING,
    SUCCEEDED,
    FAILED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
