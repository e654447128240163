package app.room.dialog;

import app.resources.ResourceIds2;

import enums.a_2;
import enums.b_2;

/**
 * Each constant passes its label id first and its icon id second. Enabled uses toggleEnabled as
 * label and toggleEnabledHint as icon.
 */
public enum ToggleState {
    Enabled(ResourceIds2.toggleEnabled, ResourceIds2.toggleEnabledHint),
    Disabled(ResourceIds2.toggleDisabled, ResourceIds2.toggleDisabledHint);

    private static final a_2 $ENTRIES = b_2.a(values());
    private final int iconRes;
    private final int labelRes;

    /**
     * Parameter order is label then icon, the reverse of the field declarations. Swapping
     * arguments at a constant would silently exchange the two ids.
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
