/*
 * Render modes that SkillProgressMath.iconModeFor chooses from an icon's size.
 */
package app.skill;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum IconRenderMode {
    HIDDEN,
    SCALED,
    NINE_SLICE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.a(values());
}
