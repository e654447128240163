/*
 * Identifies microphone, camera and screen share by codes 0 to 2 and converts between code and
 * constant. The code-to-constant map is built once when the class initializes, and parse answers
 * MICROPHONE for any code it lacks.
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
 * Device type
 */
public enum DeviceType {
    /** Microphone */
    MICROPHONE(0),
    /** Camera */
    CAMERA(1),
    /** Screen share */
    SCREEN_SHARE(2);

    /**
     * Code per device; the three codes differ, so lookups are unambiguous.
     */
    private final int value;

    DeviceType(int value) {
        this.value = value;
    }

    public static EnumEntries<DeviceType> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries<DeviceType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<Integer, DeviceType> valueMap;

    static {
        DeviceType[] types = values();
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(types.length), 16);
        Map<Integer, DeviceType> map = new LinkedHashMap<>(capacity);
        for (DeviceType type : types) {
            map.put(type.value, type);
        }
        valueMap = map;
    }

    public static final DeviceType parse(int value) {
        return Companion.parse(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final DeviceType parse(int value) {
            DeviceType e = DeviceType.valueMap.get(value);
            // A code of 3 or a negative code gives MICROPHONE, so callers cannot tell an unknown
            // code from 0 by the result.
            return e != null ? e : DeviceType.MICROPHONE;
        }
    }
}
