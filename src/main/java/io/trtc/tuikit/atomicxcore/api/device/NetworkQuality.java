/*
 * Grades network quality from UNKNOWN (0) through EXCELLENT (1) to DOWN (6), so codes 1 to 6 rise
 * as quality falls. parse maps a code back to its grade through a map filled in the static block
 * and gives UNKNOWN for any code outside the table.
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
 * Network quality definition.
 */
public enum NetworkQuality {
    /** Unknown. */
    UNKNOWN(0),

    /** Excellent. */
    EXCELLENT(1),

    /** Good. */
    GOOD(2),

    /** Poor. */
    POOR(3),

    /** Bad. */
    BAD(4),

    /** Very bad. */
    VERY_BAD(5),

    /** Unavailable. */
    DOWN(6);

    /**
     * Quality code; larger values within 1 to 6 mean worse quality, and 0 means unknown rather
     * than best.
     */
    private final int value;

    NetworkQuality(int value) {
        this.value = value;
    }

    public static EnumEntries<NetworkQuality> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries<NetworkQuality> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<Integer, NetworkQuality> valueMap;

    static {
        NetworkQuality[] qualities = values();
        // There are seven entries, so the floor of 16 sets the capacity.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(qualities.length), 16);
        Map<Integer, NetworkQuality> map = new LinkedHashMap<>(capacity);
        for (NetworkQuality quality : qualities) {
            map.put(quality.value, quality);
        }
        valueMap = map;
    }

    public static final NetworkQuality parse(int value) {
        return Companion.parse(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final NetworkQuality parse(int value) {
            NetworkQuality e = NetworkQuality.valueMap.get(value);
            // For example parse(7) or parse(-1) gives UNKNOWN.
            return e != null ? e : NetworkQuality.UNKNOWN;
        }
    }
}
