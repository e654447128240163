/*
 * Immutable value type describing one gift: a numeric id, code, name, icon, price, two resource
 * strings, a map named giftSvgaByCount, and several integer fields. Equality and hashing cover all
 * twelve fields, so two items built from the same values compare equal and hash alike.
 */
package app.room.compose;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class RoomGiftItem {
    private final long giftId;
    private final String giftCode;
    private final String giftSvga;
    private final String giftVap;
    /**
     * Stored by reference as passed, not copied. equals, hashCode and toString all read it, so a
     * later change to its contents changes this item's hash.
     */
    private final Map giftSvgaByCount;
    private final String giftName;
    private final String giftIcon;
    private final int giftPrice;
    private final int giftType;
    private final int giftWeight;
    private final int status;
    private final int isMultiple;

    /**
     * The six reference parameters are null-checked before any field is set, so a null argument
     * throws before an item exists. giftId and the integer fields are not checked, so zero or
     * negative values are accepted as given.
     */
    public RoomGiftItem(long giftId, String giftCode, String giftSvga, String giftVap, Map giftSvgaByCount, String giftName, String giftIcon, int giftPrice, int giftType, int giftWeight, int status, int isMultiple) {
        Intrinsics.checkNotNullParameter(giftCode, "giftCode");
        Intrinsics.checkNotNullParameter(giftSvga, "giftSvga");
        Intrinsics.checkNotNullParameter(giftVap, "giftVap");
        Intrinsics.checkNotNullParameter(giftSvgaByCount, "giftSvgaByCount");
        Intrinsics.checkNotNullParameter(giftName, "giftName");
        Intrinsics.checkNotNullParameter(giftIcon, "giftIcon");
        this.giftId = giftId;
        this.giftCode = giftCode;
        this.giftSvga = giftSvga;
        this.giftVap = giftVap;
        this.giftSvgaByCount = giftSvgaByCount;
        this.giftName = giftName;
        this.giftIcon = giftIcon;
        this.giftPrice = giftPrice;
        this.giftType = giftType;
        this.giftWeight = giftWeight;
        this.status = status;
        this.isMultiple = isMultiple;
    }

    public final String getGiftCode() {
        return this.giftCode;
    }

    public final String getGiftIcon() {
        return this.giftIcon;
    }

    public final long getGiftId() {
        return this.giftId;
    }

    public final String getGiftName() {
        return this.giftName;
    }

    public final int getGiftPrice() {
        return this.giftPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomGiftItem)) return false;
        RoomGiftItem other = (RoomGiftItem) o;
        // Primitive fields compare with ==, and reference fields compare by content through
        // Intrinsics.areEqual. The map uses Map equality, so two maps with the same entries match
        // even if their implementations differ.
        if (this.giftId != other.giftId) return false;
        if (!Intrinsics.areEqual(this.giftCode, other.giftCode)) return false;
        if (!Intrinsics.areEqual(this.giftSvga, other.giftSvga)) return false;
        if (!Intrinsics.areEqual(this.giftVap, other.giftVap)) return false;
        if (!Intrinsics.areEqual(this.giftSvgaByCount, other.giftSvgaByCount)) return false;
        if (!Intrinsics.areEqual(this.giftName, other.giftName)) return false;
        if (!Intrinsics.areEqual(this.giftIcon, other.giftIcon)) return false;
        if (this.giftPrice != other.giftPrice) return false;
        if (this.giftType != other.giftType) return false;
        if (this.giftWeight != other.giftWeight) return false;
        if (this.status != other.status) return false;
        return this.isMultiple == other.isMultiple;
    }

    public final String getGiftSvga() {
        return this.giftSvga;
    }

    public final Map getGiftSvgaByCount() {
        return this.giftSvgaByCount;
    }

    public final String getGiftVap() {
        return this.giftVap;
    }

    @Override
    public int hashCode() {
        // Starts from Long.hashCode(giftId) and folds every other field in with the factor 31,
        // covering the same twelve fields that equals checks.
        int result = Long.hashCode(this.giftId);
        result = 31 * result + this.giftCode.hashCode();
        result = 31 * result + this.giftSvga.hashCode();
        result = 31 * result + this.giftVap.hashCode();
        result = 31 * result + this.giftSvgaByCount.hashCode();
        result = 31 * result + this.giftName.hashCode();
        result = 31 * result + this.giftIcon.hashCode();
        result = 31 * result + Integer.hashCode(this.giftPrice);
        result = 31 * result + Integer.hashCode(this.giftType);
        result = 31 * result + Integer.hashCode(this.giftWeight);
        result = 31 * result + Integer.hashCode(this.status);
        result = 31 * result + Integer.hashCode(this.isMultiple);
        return result;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        // Lists every field, including the whole map, so the output grows with the map's size.
        return "RoomGiftItem(" +
            "giftId=" + this.giftId + ", " +
            "giftCode=" + this.giftCode + ", " +
            "giftSvga=" + this.giftSvga + ", " +
            "giftVap=" + this.giftVap + ", " +
            "giftSvgaByCount=" + this.giftSvgaByCount + ", " +
            "giftName=" + this.giftName + ", " +
            "giftIcon=" + this.giftIcon + ", " +
            "giftPrice=" + this.giftPrice + ", " +
            "giftType=" + this.giftType + ", " +
            "giftWeight=" + this.giftWeight + ", " +
            "status=" + this.status + ", " +
            "isMultiple=" + this.isMultiple + ")";
    }

    /** Kotlin default-argument constructor: each mask bit selects the default for one parameter. */
    public RoomGiftItem(long giftId, String giftCode, String giftSvga, String giftVap, Map giftSvgaByCount, String giftName, String giftIcon, int giftPrice, int giftType, int giftWeight, int status, int isMultiple, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask replaces the n-th parameter with its default, counting from bit 0 for
        // giftId: 0 for numbers, an empty string for text, and an empty map for giftSvgaByCount.
        // Example: mask 0x41 yields giftId 0 and an empty giftIcon, while all other values pass
        // through; mask 0xFFF replaces all twelve.
        this((mask & 1) != 0 ? 0L : giftId, (mask & 2) != 0 ? "" : giftCode, (mask & 4) != 0 ? "" : giftSvga, (mask & 8) != 0 ? "" : giftVap,
                (mask & 0x10) != 0 ? MapsKt.emptyMap() : giftSvgaByCount, (mask & 0x20) != 0 ? "" : giftName, (mask & 0x40) == 0 ? giftIcon : "",
                (mask & 0x80) != 0 ? 0 : giftPrice, (mask & 0x100) != 0 ? 0 : giftType, (mask & 0x200) != 0 ? 0 : giftWeight,
                (mask & 0x400) != 0 ? 0 : status, (mask & 0x800) != 0 ? 0 : isMultiple);
    }
}
