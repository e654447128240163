/*
 * Names the four corners of a rectangle, from top-left to bottom-right.
 */
package app.crop;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;

    private static final EnumEntries<Corner> entries = EnumEntriesKt.enumEntries(values());
}
