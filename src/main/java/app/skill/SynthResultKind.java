/*
 * Two result kinds, ORDINARY and FAILED, used as SynthOutcome's kind.
 */
package app.skill;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum SynthResultKind {
    ORDINARY,
    FAILED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
