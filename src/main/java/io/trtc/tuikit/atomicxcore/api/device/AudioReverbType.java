/*
 * Lists the reverberation presets as constants with integer codes 0 to 7 and converts between a
 * constant and its code. parse reads a map from code to constant that is filled once in the static
 * block, and any code outside the table yields NONE.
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
 * Voice reverberation type
 */
public enum AudioReverbType {
    /** Original voice (disable reverberation) */
    NONE(0),
    /** KTV */
    KTV(1),
    /** Small room */
    SMALL_ROOM(2),
    /** Concert hall */
    AUDITORIUM(3),
    /** Deep */
    DEEP(4),
    /** Loud */
    LOUD(5),
    /** Metallic */
    METALLIC(6),
    /** Magnetic */
    MAGNETIC(7);

    /**
     * Distinct per constant, so the code returned by getValue parses back to the same constant.
     */
    private final int value;

    AudioReverbType(int value) {
        this.value = value;
    }

    public static EnumEntries<AudioReverbType> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries<AudioReverbType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<Integer, AudioReverbType> valueMap;

    static {
        AudioReverbType[] types = values();
        // Capacity is at least 16, which leaves the eight entries room without a resize.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(types.length), 16);
        Map<Integer, AudioReverbType> map = new LinkedHashMap<>(capacity);
        for (AudioReverbType type : types) {
            map.put(type.value, type);
        }
        valueMap = map;
    }

    public static final AudioReverbType parse(int value) {
        return Companion.parse(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final AudioReverbType parse(int value) {
            AudioReverbType e = AudioReverbType.valueMap.get(value);
            // A missing code, for example 8, gives NONE, the original voice.
            return e != null ? e : AudioReverbType.NONE;
        }
    }
}
