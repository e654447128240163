/*
 * Render modes that SkillProgressMath.iconModeFor chooses from an icon's size.
 */
package app.skill;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IconRenderMode {
    HIDDEN,
    SCALED,
    NINE_SLICE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
