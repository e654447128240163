/*
 * Immutable snapshot of five int values: vipActive, colorfulNameEnabled, vipMysteryEnabled,
 * freeWorldMessageBalance and colorfulNameStyle. Nothing here checks ranges, so any int, including
 * a negative one, is stored as given. Two snapshots are equal exactly when all five values match,
 * so comparing an old snapshot with a new one detects a change in any single field.
 */
package app.chat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VipMessageState {
    private final int vipActive;
    private final int colorfulNameEnabled;
    private final int vipMysteryEnabled;
    private final int freeWorldMessageBalance;
    /**
     * Unlike the nullable Integer of the same name in CustomWorldChatMessage, this is a primitive
     * int with no null case; its mask default is 0.
     */
    private final int colorfulNameStyle;

    public VipMessageState(final int vipActive, final int colorfulNameEnabled, final int vipMysteryEnabled, final int freeWorldMessageBalance, final int colorfulNameStyle) {
        this.vipActive = vipActive;
        this.colorfulNameEnabled = colorfulNameEnabled;
        this.vipMysteryEnabled = vipMysteryEnabled;
        this.freeWorldMessageBalance = freeWorldMessageBalance;
        this.colorfulNameStyle = colorfulNameStyle;
    }

    public final int getColorfulNameEnabled() {
        return this.colorfulNameEnabled;
    }

    public final int getColorfulNameStyle() {
        return this.colorfulNameStyle;
    }

    public final int getFreeWorldMessageBalance() {
        return this.freeWorldMessageBalance;
    }

    public final int getVipActive() {
        return this.vipActive;
    }

    public final int getVipMysteryEnabled() {
        return this.vipMysteryEnabled;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipMessageState)) {
            return false;
        }
        final VipMessageState vipMessageState = (VipMessageState)other;
        return this.vipActive == vipMessageState.vipActive && this.colorfulNameEnabled == vipMessageState.colorfulNameEnabled && this.vipMysteryEnabled == vipMessageState.vipMysteryEnabled && this.freeWorldMessageBalance == vipMessageState.freeWorldMessageBalance && this.colorfulNameStyle == vipMessageState.colorfulNameStyle;
    }

    @Override
    public int hashCode() {
        // Folds the five values in declaration order as result * 31 + value, and Integer.hashCode
        // returns the int itself. For example, (1, 0, 0, 0, 0) hashes to 1 * 31^4 = 923521.
        int result = Integer.hashCode(this.vipActive);
        result = result * 31 + Integer.hashCode(this.colorfulNameEnabled);
        result = result * 31 + Integer.hashCode(this.vipMysteryEnabled);
        result = result * 31 + Integer.hashCode(this.freeWorldMessageBalance);
        result = result * 31 + Integer.hashCode(this.colorfulNameStyle);
        return result;
    }

    @Override
    public String toString() {
        return "VipMessageState(vipActive=" + this.vipActive + ", colorfulNameEnabled=" + this.colorfulNameEnabled + ", vipMysteryEnabled=" + this.vipMysteryEnabled + ", freeWorldMessageBalance=" + this.freeWorldMessageBalance + ", colorfulNameStyle=" + this.colorfulNameStyle + ")";
    }

    /**
     * Each set bit in mask zeroes its parameter: 0x1 vipActive, 0x2 colorfulNameEnabled, 0x4
     * vipMysteryEnabled, 0x8 freeWorldMessageBalance, 0x10 colorfulNameStyle. Example: mask 0x9
     * with arguments (1, 1, 1, 5, 2) yields (0, 1, 1, 0, 2). The marker is never read.
     */
    public VipMessageState(final int vipActive, final int colorfulNameEnabled, final int vipMysteryEnabled, final int freeWorldMessageBalance, final int colorfulNameStyle, final int mask, final DefaultConstructorMarker marker) {
        this(((mask & 0x1) != 0x0) ? 0 : vipActive,
                ((mask & 0x2) != 0x0) ? 0 : colorfulNameEnabled,
                ((mask & 0x4) != 0x0) ? 0 : vipMysteryEnabled,
                ((mask & 0x8) != 0x0) ? 0 : freeWorldMessageBalance,
                ((mask & 0x10) != 0x0) ? 0 : colorfulNameStyle);
    }
}
