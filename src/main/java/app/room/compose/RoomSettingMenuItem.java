/*
 * Pairs a room setting kind with an int title resource, with value equality over both.
 */
package app.room.compose;

import kotlin.jvm.internal.Intrinsics;

final class RoomSettingMenuItem {
    private final RoomSettingType type;
    private final int titleRes;

    public RoomSettingMenuItem(RoomSettingType type, int titleRes) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final RoomSettingType getType() {
        return this.type;
    }

    public String toString() {
        return "RoomSettingMenuItem(type=" + this.type + ", titleRes=" + this.titleRes + ")";
    }

    public int hashCode() {
        // Combines the enum constant's hash and the resource id with one multiply-by-31 step.
        return (this.type.hashCode() * 31) + Integer.hashCode(this.titleRes);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomSettingMenuItem)) {
            return false;
        }
        RoomSettingMenuItem roomSettingMenuItem = (RoomSettingMenuItem) obj;
        // Comparing enum constants by identity is enough, because each constant is a single
        // instance.
        return this.type == roomSettingMenuItem.type && this.titleRes == roomSettingMenuItem.titleRes;
    }
}
