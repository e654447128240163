/*
 * Immutable value that holds a land index, an int condition value and a VIP-only flag, and is
 * compared and hashed on all three fields.
 */
package app.redpacket;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LandUnlockCondition {
    private final int landIndex;
    private final int conditionText;
    private final boolean isVipOnly;

    public LandUnlockCondition(int landIndex, int conditionText, boolean isVipOnly) {
        this.landIndex = landIndex;
        this.conditionText = conditionText;
        this.isVipOnly = isVipOnly;
    }

    public final int getConditionText() {
        return conditionText;
    }

    public final int getLandIndex() {
        return landIndex;
    }

    /**
     * Constructor that takes a default mask: when bit 4 is set, isVipOnly is replaced by false
     * whatever value was passed.
     */
    public LandUnlockCondition(int landIndex, int conditionText, boolean isVipOnly, int mask, DefaultConstructorMarker marker) {
        this(landIndex, conditionText, (mask & 4) != 0 ? false : isVipOnly);
    }

    /**
     * Equal only to another LandUnlockCondition whose three fields all match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandUnlockCondition)) {
            return false;
        }
        LandUnlockCondition landUnlockCondition = (LandUnlockCondition) obj;
        if (this.landIndex != landUnlockCondition.landIndex) {
            return false;
        }
        if (this.conditionText != landUnlockCondition.conditionText) {
            return false;
        }
        return this.isVipOnly == landUnlockCondition.isVipOnly;
    }

    public int hashCode() {
        // Example: landIndex 1, conditionText 2 and isVipOnly false give (1*31+2)*31+1237 = 2260,
        // where 1237 is Boolean.hashCode(false).
        return (((Integer.hashCode(this.landIndex) * 31) + Integer.hashCode(this.conditionText)) * 31) + Boolean.hashCode(this.isVipOnly);
    }

    public String toString() {
        return "LandUnlockCondition(landIndex=" + this.landIndex + ", conditionText=" + this.conditionText + ", isVipOnly=" + this.isVipOnly + ")";
    }
}
