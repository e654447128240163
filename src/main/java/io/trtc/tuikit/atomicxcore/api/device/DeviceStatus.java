/*
 * Represents a device being off (0) or on (1) and converts between the two forms. parse reads a
 * map built in the static block and reports any unknown code as OFF.
 */
package io.trtc.tuikit.atomicxcore.api.device;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Device status
 */
public enum DeviceStatus {
    /** Device is off */
    OFF(0),
    /** Device is on */
    ON(1);

    /**
     * Integer code passed out through getValue and read back by parse.
     */
    private final int value;

    DeviceStatus(int value) {
        this.value = value;
    }

    public static EnumEntries<DeviceStatus> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries<DeviceStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<Integer, DeviceStatus> valueMap;

    static {
        DeviceStatus[] statuses = values();
        // Capacity is never less than 16, well above the two entries stored.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(statuses.length), 16);
        Map<Integer, DeviceStatus> map = new LinkedHashMap<>(capacity);
        for (DeviceStatus status : statuses) {
            map.put(status.value, status);
        }
        valueMap = map;
    }

    public static final DeviceStatus parse(int value) {
        return Companion.parse(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final DeviceStatus parse(int value) {
            DeviceStatus e = DeviceStatus.valueMap.get(value);
            // For example parse(1) yields ON, while parse(2) yields OFF rather than null.
            return e != null ? e : DeviceStatus.OFF;
        }
    }
}
