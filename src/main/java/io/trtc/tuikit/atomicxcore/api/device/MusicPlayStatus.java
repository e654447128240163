/*
 * Models music playback states with codes 0 to 3 and maps codes back to states. getValue yields
 * the code, and parse resolves it through a map built when the class initializes, returning IDLE
 * for any code with no state.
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
 * Music playback status
 */
public enum MusicPlayStatus {
    /** Idle */
    IDLE(0),
    /** Playing */
    PLAYING(1),
    /** Paused */
    PAUSED(2),
    /** Loading */
    LOADING(3);

    /**
     * State code; each of the four codes is distinct.
     */
    private final int value;

    MusicPlayStatus(int value) {
        this.value = value;
    }

    public static EnumEntries<MusicPlayStatus> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries<MusicPlayStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<Integer, MusicPlayStatus> valueMap;

    static {
        MusicPlayStatus[] statuses = values();
        // Four entries fit easily within the minimum capacity of 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(statuses.length), 16);
        Map<Integer, MusicPlayStatus> map = new LinkedHashMap<>(capacity);
        for (MusicPlayStatus status : statuses) {
            map.put(status.value, status);
        }
        valueMap = map;
    }

    public static final MusicPlayStatus parse(int value) {
        return Companion.parse(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final MusicPlayStatus parse(int value) {
            MusicPlayStatus e = MusicPlayStatus.valueMap.get(value);
            // An unknown code, for example 9, reads as IDLE, the same as code 0.
            return e != null ? e : MusicPlayStatus.IDLE;
        }
    }
}
