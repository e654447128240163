/*
 * Maps device error codes 0 to 5 to constants and back. getValue returns the code, and parse
 * resolves a code through a map filled once in the static block, treating any code it does not
 * know as UNKNOWN_ERROR.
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
 * Device error codes
 */
public enum DeviceError {
    /** No error */
    NO_ERROR(0),
    /** Device not detected */
    NO_DEVICE_DETECTED(1),
    /** System permission denied */
    NO_SYSTEM_PERMISSION(2),
    /** Device does not support capture */
    NOT_SUPPORT_CAPTURE(3),
    /** Device is occupied */
    OCCUPIED_ERROR(4),
    /** Unknown error */
    UNKNOWN_ERROR(5);

    /**
     * The numeric error code; zero means no error.
     */
    private final int value;

    DeviceError(int value) {
        this.value = value;
    }

    public static EnumEntries<DeviceError> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries<DeviceError> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<Integer, DeviceError> valueMap;

    static {
        // values() returns every constant in declaration order, so the map holds all six codes
        // once the static block ends.
        DeviceError[] errors = values();
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(errors.length), 16);
        Map<Integer, DeviceError> map = new LinkedHashMap<>(capacity);
        for (DeviceError error : errors) {
            map.put(error.value, error);
        }
        valueMap = map;
    }

    public static final DeviceError parse(int value) {
        return Companion.parse(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final DeviceError parse(int value) {
            DeviceError e = DeviceError.valueMap.get(value);
            // Unmapped codes fall back to UNKNOWN_ERROR rather than NO_ERROR, so for example
            // parse(42) still reads as a failure.
            return e != null ? e : DeviceError.UNKNOWN_ERROR;
        }
    }
}
