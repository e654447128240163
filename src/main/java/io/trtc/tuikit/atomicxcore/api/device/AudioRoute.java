/*
 * Names the two audio playback routes with codes 0 and 1 and maps codes back to routes. parse
 * looks in a map built when the class initializes, and any other code falls back to SPEAKERPHONE.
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
 * Audio playback route
 */
public enum AudioRoute {
    /** Speakerphone */
    SPEAKERPHONE(0),
    /** Earpiece */
    EARPIECE(1);

    /**
     * Route code returned by getValue and read back by parse.
     */
    private final int value;

    AudioRoute(int value) {
        this.value = value;
    }

    public static EnumEntries<AudioRoute> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries<AudioRoute> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<Integer, AudioRoute> valueMap;

    static {
        AudioRoute[] routes = values();
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(routes.length), 16);
        Map<Integer, AudioRoute> map = new LinkedHashMap<>(capacity);
        // If two routes ever shared a code, put would keep only the later one in declaration
        // order.
        for (AudioRoute route : routes) {
            map.put(route.value, route);
        }
        valueMap = map;
    }

    public static final AudioRoute parse(int value) {
        return Companion.parse(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final AudioRoute parse(int value) {
            AudioRoute e = AudioRoute.valueMap.get(value);
            // For example parse(1) gives EARPIECE, while parse(2) or parse(-1) gives SPEAKERPHONE,
            // never null.
            return e != null ? e : AudioRoute.SPEAKERPHONE;
        }
    }
}
