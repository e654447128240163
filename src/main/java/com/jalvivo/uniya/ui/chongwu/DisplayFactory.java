/*
 * Turns an elapsed count and an optional duration into a Display2 value for a progress display.
 * createDisplay clamps both inputs to zero or more and adds them into a total capped at
 * Integer.MAX_VALUE. The returned value holds the clamped current count, that total and their
 * ratio, kept between 0 and 1.
 */
package com.jalvivo.uniya.ui.chongwu;

import kotlin.ranges.RangesKt;

public final class DisplayFactory {
    public static final DisplayFactory instance = new DisplayFactory();

    private DisplayFactory() {
    }

    /**
     * A null durationMinutes gives total 0 and ratio 0. A duration that clamps to zero with a zero
     * current also gives total 0, but ratio 1. Example: phase1 10 and duration 30 give total 40
     * and ratio 0.25, while phase1 -5 and duration 0 give current 0, total 0 and ratio 1.
     */
    public final Display2 createDisplay(int phase1, Integer durationMinutes) {
        int service = RangesKt.coerceAtLeast(phase1, 0);
        if (durationMinutes == null) {
            return new Display2(service, 0, 0.0f);
        }

        // The sum is taken as a long so two large ints cannot wrap negative before the cap;
        // MAX_VALUE plus 1 becomes MAX_VALUE again.
        long totalLong = (long) service + RangesKt.coerceAtLeast(durationMinutes.intValue(), 0);
        long maxInt = 2147483647L;
        int total = (int) RangesKt.coerceAtMost(totalLong, maxInt);
        // total is never below current, so the ratio stays at or under 1; a zero total is reported
        // as complete.
        float ratio = total > 0 ? (float) service / (float) total : 1.0f;
        return new Display2(service, total, RangesKt.coerceIn(ratio, 0.0f, 1.0f));
    }

    public static final class Display2 {
        private final int current;
        private final int total;
        private final float ratio;

        public Display2(int current, int total, float ratio) {
            this.current = current;
            this.total = total;
            this.ratio = ratio;
        }

        public final int getCurrent() {
            return this.current;
        }

        public final int getTotal() {
            return this.total;
        }

        public final float getRatio() {
            return this.ratio;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Display2)) {
                return false;
            }
            Display2 that = (Display2) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            return this.current == that.current
                    && this.total == that.total
                    && Float.compare(this.ratio, that.ratio) == 0;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.current);
            result = result * 31 + Integer.hashCode(this.total);
            result = result * 31 + Float.hashCode(this.ratio);
            return result;
        }

        @Override
        public String toString() {
            return "Display(current=" + this.current
                    + ", total=" + this.total
                    + ", ratio=" + this.ratio + ")";
        }
    }
}
