/*
 * Lists the two toggle states. Each carries a label and an icon resource id, read through its
 * getters.
 */
package app.room.dialog;

import app.resources.ResourceIds2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToggleState {
    Enabled(ResourceIds2.toggleEnabled, ResourceIds2.toggleEnabledHint),
    Disabled(ResourceIds2.toggleDisabled, ResourceIds2.toggleDisabledHint);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int iconRes;
    private final int labelRes;

    /**
     * Arguments come in the order label then icon, so Enabled stores toggleEnabled as labelRes and
     * toggleEnabledHint as iconRes.
     */
    private ToggleState(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }
}
