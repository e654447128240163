/*
 * Defines two take modes, each carrying a string key plus label and description string resources.
 * fromKey turns a stored key back into a mode and returns FreeToTake for any key it does not know.
 */
package app.room.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomTakeMode {
    /**
     * Keys are literal strings rather than name(), so renaming a constant does not change which
     * stored key maps to it.
     */
    FreeToTake("FreeToTake", ResourceIds2.takeModeFreeLabel, ResourceIds2.takeModeFreeDesc),
    ApplyToTake("ApplyToTake", ResourceIds2.takeModeApplyLabel, ResourceIds2.takeModeApplyDesc);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int descRes;
    private final String key;
    private final int labelRes;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to FreeToTake when no mode has the given key.
        public final RoomTakeMode fromKey(String value) {
            RoomTakeMode match;
            Intrinsics.checkNotNullParameter(value, "value");
            RoomTakeMode[] values = RoomTakeMode.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    match = null;
                    break;
                }
                match = values[index];
                if (Intrinsics.areEqual(match.getKey(), value)) {
                    break;
                }
                index++;
            }
            return match == null ? RoomTakeMode.FreeToTake : match;
        }
    }

    RoomTakeMode(String key, int labelRes, int descRes) {
        this.key = key;
        this.labelRes = labelRes;
        this.descRes = descRes;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final int getDescRes() {
        return this.descRes;
    }
}
