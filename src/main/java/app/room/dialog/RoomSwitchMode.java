/*
 * Defines three switch modes, each pairing a count (10, 5 or 2) with a label string resource. The
 * companion maps a count back to a mode. The dialog lists values() in declaration order and labels
 * each row with getLabelRes.
 */
package app.room.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.resources.ResourceIds2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomSwitchMode {
    /**
     * Declaration order is the order of rows in the dialog. fromCount returns the first match, so
     * a duplicated count would make the later constant unreachable through it.
     */
    MultiTen(10, ResourceIds2.roomSwitchMultiTen),
    MultiFive(5, ResourceIds2.roomSwitchMultiFive),
    DoubleTwo(2, ResourceIds2.roomSwitchDoubleTwo);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int count;
    private final int labelRes;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to MultiTen when no mode has the given count.
        public final RoomSwitchMode fromCount(int count) {
            RoomSwitchMode match;
            RoomSwitchMode[] values = RoomSwitchMode.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    match = null;
                    break;
                }
                match = values[index];
                if (match.getCount() == count) {
                    break;
                } else {
                    index++;
                }
            }
            return match == null ? RoomSwitchMode.MultiTen : match;
        }
    }

    RoomSwitchMode(int count, int labelRes) {
        this.count = count;
        this.labelRes = labelRes;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }
}
