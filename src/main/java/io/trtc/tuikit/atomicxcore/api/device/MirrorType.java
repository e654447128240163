/*
 * Encodes the mirror setting as codes 0 (AUTO), 1 (ENABLE) and 2 (DISABLE) and converts codes back
 * to constants. parse reads a map built in the static block and returns AUTO when a code is
 * missing.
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
 * Video mirror type
 */
public enum MirrorType {
    /** Auto */
    AUTO(0),
    /** Enable mirror */
    ENABLE(1),
    /** Disable mirror */
    DISABLE(2);

    /**
     * Numeric code exposed by getValue; parse inverts it for each constant.
     */
    private final int value;

    MirrorType(int value) {
        this.value = value;
    }

    public static EnumEntries<MirrorType> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries<MirrorType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<Integer, MirrorType> valueMap;

    static {
        MirrorType[] types = values();
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(types.length), 16);
        Map<Integer, MirrorType> map = new LinkedHashMap<>(capacity);
        // Iterates in declaration order; with distinct codes, each constant gets its own entry.
        for (MirrorType type : types) {
            map.put(type.value, type);
        }
        valueMap = map;
    }

    public static final MirrorType parse(int value) {
        return Companion.parse(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final MirrorType parse(int value) {
            MirrorType e = MirrorType.valueMap.get(value);
            // Out-of-range codes, such as 5, fall back to AUTO.
            return e != null ? e : MirrorType.AUTO;
        }
    }
}
