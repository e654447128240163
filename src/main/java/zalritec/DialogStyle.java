/*
 * Picks how the dialog body text is drawn: as plain text or inside an outlined, filled box.
 */
package zalritec;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DialogStyle {
    NORMAL,
    BORDERED;

    private static final EnumEntries<DialogStyle> entries = EnumEntriesKt.enumEntries(values());
}
