/*
 * Defines the voice changer presets as constants carrying integer codes 0 to 11, and converts
 * between a constant and its code. getValue gives the code, while parse looks the code up in a map
 * built once when the enum class initializes. Any code with no constant falls back to NONE.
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
 * Voice changer type
 */
public enum AudioChangerType {
    /** No effect (disable voice changer) */
    NONE(0),
    /** Child voice */
    CHILD(1),
    /** Little girl */
    LITTLE_GIRL(2),
    /** Man voice */
    MAN(3),
    /** Heavy metal */
    HEAVY_METAL(4),
    /** Cold */
    COLD(5),
    /** Foreigner */
    FOREIGNER(6),
    /** Trapped beast */
    TRAPPED_BEAST(7),
    /** Fat voice */
    FATSO(8),
    /** Strong current */
    STRONG_CURRENT(9),
    /** Heavy machinery */
    HEAVY_MACHINERY(10),
    /** Ethereal */
    ETHEREAL(11);

    /**
     * Code for this constant; all twelve codes differ, so parse(X.getValue()) returns X for each
     * constant.
     */
    private final int value;

    AudioChangerType(int value) {
        this.value = value;
    }

    public static EnumEntries<AudioChangerType> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries<AudioChangerType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<Integer, AudioChangerType> valueMap;

    static {
        AudioChangerType[] types = values();
        // Sizes the map so all entries fit without resizing, but never below 16; for the 12
        // constants the sizing gives 17.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(types.length), 16);
        Map<Integer, AudioChangerType> map = new LinkedHashMap<>(capacity);
        for (AudioChangerType type : types) {
            map.put(type.value, type);
        }
        valueMap = map;
    }

    public static final AudioChangerType parse(int value) {
        return Companion.parse(value);
    }

    public static final class Companion {
        /**
         * Ignores its marker argument and delegates to the private constructor; the static
         * Companion field holds the one instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final AudioChangerType parse(int value) {
            AudioChangerType e = AudioChangerType.valueMap.get(value);
            // Unknown codes such as -1 or 12 map to NONE instead of null.
            return e != null ? e : AudioChangerType.NONE;
        }
    }
}
