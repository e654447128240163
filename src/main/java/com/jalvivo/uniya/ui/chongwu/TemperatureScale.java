/*
 * Maps integer Celsius ranges onto fractions from 0 to 1 of a scale. Four fixed zones cover
 * 20..40. spansFor turns each zone into start and end fractions of a given range, and
 * positionFraction places a single temperature at the centre of its one-degree cell. Both run the
 * range through rangeFor first. Each degree is a cell 1/count wide, so a zone's end fraction is
 * the far edge of its highest degree.
 */
package com.jalvivo.uniya.ui.chongwu;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class TemperatureScale {
    public static final TemperatureScale instance = new TemperatureScale();

    /**
     * Zones have inclusive bounds and are contiguous and ascending, each ending one below the next
     * one's low. The view treats every span end except the last as a band boundary, so this order
     * matters.
     */
    private static final List<TemperatureZone> zones = CollectionsKt.listOf(
            new TemperatureZone(TemperatureBand.COLD_EXTREME, 20, 29),
            new TemperatureZone(TemperatureBand.GOOD, 30, 35),
            new TemperatureZone(TemperatureBand.PERFECT, 36, 38),
            new TemperatureZone(TemperatureBand.HOT_EXTREME, 39, 40)
    );

    public static final int $stable = 8;

    private TemperatureScale() {
    }

    /**
     * Example: range 20..40 gives count 21, and 36 gives (16 + 0.5) / 21, about 0.786.
     * Temperatures outside the range are pinned, so 50 gives 1.
     */
    public final float positionFraction(int celsius, int minTemperature, int maxTemperature) {
        IntProgression range = rangeFor(minTemperature, maxTemperature);
        float count = (float) (range.getLast() - range.getFirst() + 1);
        float centered = (float) (celsius - range.getFirst()) + 0.5f;
        return RangesKt.coerceIn(centered / count, 0.0f, 1.0f);
    }

    /**
     * Equal bounds also fall back to 20..40, so a single-degree range can't be requested.
     */
    public final IntRange rangeFor(int minTemperature, int maxTemperature) {
        if (maxTemperature > minTemperature) {
            return new IntRange(minTemperature, maxTemperature);
        }
        return new IntRange(20, 40);
    }

    /**
     * Returns one span per zone, in zone order. The start is (low - first) / count and the end is
     * (high + 1 - first) / count, each clamped to 0..1. Example: for 20..40, GOOD 30..35 spans
     * 10/21 to 16/21. For 30..40 (count 11), the cold zone 20..29 clamps to 0..0, an empty span
     * the view skips.
     */
    public final List<TemperatureSpan> spansFor(int minTemperature, int maxTemperature) {
        IntProgression range = rangeFor(minTemperature, maxTemperature);
        float count = (float) (range.getLast() - range.getFirst() + 1);
        List<TemperatureZone> zoneList = zones;
        // collectionSizeOrDefault only presizes the list to the zone count.
        List<TemperatureSpan> spans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zoneList, 10));
        for (TemperatureZone zone : zoneList) {
            spans.add(new TemperatureSpan(
                    zone.getBand(),
                    RangesKt.coerceIn((float) (zone.getLow() - range.getFirst()) / count, 0.0f, 1.0f),
                    RangesKt.coerceIn((float) (zone.getHigh() - range.getFirst() + 1) / count, 0.0f, 1.0f)
            ));
        }
        return spans;
    }

    /**
     * Band plus start and end fractions of the scale; band must be non-null.
     */
    public static final class TemperatureSpan {
        private final TemperatureBand band;
        private final float start;
        private final float end;

        public TemperatureSpan(TemperatureBand band, float start, float end) {
            Intrinsics.checkNotNullParameter(band, "band");
            this.band = band;
            this.start = start;
            this.end = end;
        }

        public final TemperatureBand getBand() {
            return this.band;
        }

        public final float getStart() {
            return this.start;
        }

        public final float getEnd() {
            return this.end;
        }

        /**
         * Example: start 10/21 and end 16/21 give 13/21.
         */
        public final float getMidpoint() {
            return (this.start + this.end) / 2.0f;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TemperatureSpan)) {
                return false;
            }
            TemperatureSpan that = (TemperatureSpan) other;
            // Fractions are compared with Float.compare, so NaN equals NaN and 0.0 differs from
            // -0.0.
            return this.band == that.band
                    && Float.compare(this.start, that.start) == 0
                    && Float.compare(this.end, that.end) == 0;
        }

        @Override
        public int hashCode() {
            int result = this.band.hashCode();
            result = result * 31 + Float.hashCode(this.start);
            result = result * 31 + Float.hashCode(this.end);
            return result;
        }

        @Override
        public String toString() {
            return "Span(band=" + this.band
                    + ", start=" + this.start
                    + ", end=" + this.end + ")";
        }
    }

    /**
     * One band's inclusive low and high degrees.
     */
    public static final class TemperatureZone {
        private final TemperatureBand band;
        private final int low;
        private final int high;

        public TemperatureZone(TemperatureBand band, int low, int high) {
            Intrinsics.checkNotNullParameter(band, "band");
            this.band = band;
            this.low = low;
            this.high = high;
        }

        public final TemperatureBand getBand() {
            return this.band;
        }

        public final int getLow() {
            return this.low;
        }

        public final int getHigh() {
            return this.high;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TemperatureZone)) {
                return false;
            }
            TemperatureZone that = (TemperatureZone) other;
            return this.band == that.band
                    && this.low == that.low
                    && this.high == that.high;
        }

        @Override
        public int hashCode() {
            int result = this.band.hashCode();
            result = result * 31 + Integer.hashCode(this.low);
            result = result * 31 + Integer.hashCode(this.high);
            return result;
        }

        @Override
        public String toString() {
            return "Zone(band=" + this.band
                    + ", low=" + this.low
                    + ", high=" + this.high + ")";
        }
    }

    public enum TemperatureBand {
        COLD_EXTREME,
        GOOD,
        PERFECT,
        HOT_EXTREME;

        private static final EnumEntries<TemperatureBand> entries = EnumEntriesKt.enumEntries(values());
    }
}
