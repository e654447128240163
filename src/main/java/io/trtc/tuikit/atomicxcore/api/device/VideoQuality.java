/*
 * Lists video quality levels with codes 1 (QUALITY_360P) to 4 (QUALITY_1080P) and converts codes
 * back to levels. parse resolves a code through a map built once at class initialization and
 * returns QUALITY_360P for any code it does not hold.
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
 * Video quality
 */
public enum VideoQuality {
    /** 360P */
    QUALITY_360P(1),
    /** 540P */
    QUALITY_540P(2),
    /** 720P */
    QUALITY_720P(3),
    /** 1080P */
    QUALITY_1080P(4);

    /**
     * Codes start at 1, so no constant has code 0.
     */
    private final int value;

    VideoQuality(int value) {
        this.value = value;
    }

    public static EnumEntries<VideoQuality> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    private static final EnumEntries<VideoQuality> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<Integer, VideoQuality> valueMap;

    static {
        VideoQuality[] qualities = values();
        // Four entries sit within the minimum capacity of 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(qualities.length), 16);
        Map<Integer, VideoQuality> map = new LinkedHashMap<>(capacity);
        for (VideoQuality quality : qualities) {
            map.put(quality.value, quality);
        }
        valueMap = map;
    }

    public static final VideoQuality parse(int value) {
        return Companion.parse(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final VideoQuality parse(int value) {
            VideoQuality e = VideoQuality.valueMap.get(value);
            // Because nothing maps 0, parse(0) falls back to QUALITY_360P, as does parse(5).
            return e != null ? e : VideoQuality.QUALITY_360P;
        }
    }
}
