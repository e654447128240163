/*
 * Encodes landscape as 0 and portrait as 1 and converts codes back to constants. parse looks the
 * code up in a map built when the class initializes and treats any other code as LANDSCAPE.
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
 * Video orientation.
 */
public enum VideoOrientation {
    /** Landscape. */
    LANDSCAPE(0),

    /** Portrait. */
    PORTRAIT(1);

    /**
     * Orientation code exposed through getValue.
     */
    private final int value;

    VideoOrientation(int value) {
        this.value = value;
    }

    public static EnumEntries<VideoOrientation> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries<VideoOrientation> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<Integer, VideoOrientation> valueMap;

    static {
        VideoOrientation[] orientations = values();
        // Capacity is at least 16, ample for the two entries.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(orientations.length), 16);
        Map<Integer, VideoOrientation> map = new LinkedHashMap<>(capacity);
        for (VideoOrientation orientation : orientations) {
            map.put(orientation.value, orientation);
        }
        valueMap = map;
    }

    public static final VideoOrientation parse(int value) {
        return Companion.parse(value);
    }

    public static final class Companion {
        /**
         * Ignores its marker argument and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final VideoOrientation parse(int value) {
            VideoOrientation e = VideoOrientation.valueMap.get(value);
            // For example parse(1) gives PORTRAIT, and parse(2) falls back to LANDSCAPE.
            return e != null ? e : VideoOrientation.LANDSCAPE;
        }
    }
}
