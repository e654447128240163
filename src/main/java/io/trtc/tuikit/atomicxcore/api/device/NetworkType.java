/*
 * Names the network type by codes 0 (UNKNOWN), 1 (WIFI) and 2 (CELLULAR) and converts codes back
 * to constants. parse uses a map built once in the static block and returns UNKNOWN for codes it
 * does not hold.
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
 * Network type definition.
 */
public enum NetworkType {
    /** Unknown. */
    UNKNOWN(0),

    /** Wi-Fi. */
    WIFI(1),

    /** Cellular. */
    CELLULAR(2);

    /**
     * Code returned by getValue; parse maps each one back to its own constant.
     */
    private final int value;

    NetworkType(int value) {
        this.value = value;
    }

    public static EnumEntries<NetworkType> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries<NetworkType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<Integer, NetworkType> valueMap;

    static {
        NetworkType[] types = values();
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(types.length), 16);
        Map<Integer, NetworkType> map = new LinkedHashMap<>(capacity);
        // A repeated code would overwrite the earlier entry, so codes must stay unique.
        for (NetworkType type : types) {
            map.put(type.value, type);
        }
        valueMap = map;
    }

    public static final NetworkType parse(int value) {
        return Companion.parse(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final NetworkType parse(int value) {
            NetworkType e = NetworkType.valueMap.get(value);
            // Missing codes and code 0 both give UNKNOWN.
            return e != null ? e : NetworkType.UNKNOWN;
        }
    }
}
