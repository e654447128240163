/*
 * Computes the ring drawn at one point of a looping animation whose cycle is two units long.
 * buildRingLayers returns an empty list for the first tenth of the cycle. Otherwise it returns one
 * Ring whose radius factor, alpha and glow follow three phases: the ring grows and brightens, then
 * fades while its glow rises, then a larger ring brightens briefly, fades out and glows up again.
 */
package app.room;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.List;

public final class RingLayout {
    public static final RingLayout INSTANCE = new RingLayout();

    public static final class Ring {
        private final float alpha;
        private final float glow;
        private final float radiusFactor;

        public Ring(float radiusFactor, float alpha, float glow) {
            this.radiusFactor = radiusFactor;
            this.alpha = alpha;
            this.glow = glow;
        }

        public final float getAlpha() {
            return this.alpha;
        }

        public final float getGlow() {
            return this.glow;
        }

        public final float getRadiusFactor() {
            return this.radiusFactor;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Ring)) {
                return false;
            }
            Ring that = (Ring) other;
            if (Float.compare(this.radiusFactor, that.radiusFactor) != 0) {
                return false;
            }
            if (Float.compare(this.alpha, that.alpha) != 0) {
                return false;
            }
            return Float.compare(this.glow, that.glow) == 0;
        }

        public int hashCode() {
            return (((Float.hashCode(this.radiusFactor) * 31) + Float.hashCode(this.alpha)) * 31) + Float.hashCode(this.glow);
        }

        public String toString() {
            return "Ring(radiusFactor=" + this.radiusFactor + ", alpha=" + this.alpha + ", glow=" + this.glow + ")";
        }
    }

    private RingLayout() {
    }

    public final List<Ring> buildRingLayers(float animationValue) {
        float v = animationValue % 2.0f;
        // Wraps any value, negatives included, into [0, 2). For example, -0.5 gives -0.5 after the
        // first step and 1.5 after this one.
        float t = (v + 2.0f) % 2.0f;
        List<Ring> rings = new ArrayList<>(1);
        if (!(t < 0.1f)) {
            if (t < 0.5f) {
                float p = (t - 0.1f) / 0.4f;
                // At t = 0.3, p is 0.5, which gives radius 1.07, alpha 0.43 and glow 0.3.
                rings.add(new Ring(1.0f + (0.14f * p), 0.09f + (0.68f * p), 0.3f));
            } else if (t < 1.0f) {
                float p2 = (t - 0.5f) / 0.5f;
                // Across t from 0.5 to 1, alpha falls from 0.77 to 0 while glow rises from 0.3 to
                // 1.
                rings.add(new Ring(1.14f + (0.08f * p2), 0.77f * (1.0f - p2), 0.3f + (0.7f * p2)));
            } else {
                float p3 = t - 1.0f;
                // Alpha rises from 0.28 to 0.48 until t reaches 1.2, then falls linearly to 0 at t
                // = 2. At t = 1.6 it is 0.24.
                float alpha = t < 1.2f ? 0.28f + ((p3 / 0.2f) * 0.2f) : 0.48f * (1.0f - ((t - 1.2f) / 0.8f));
                float glow = t < 1.6f ? 0.3f : 0.3f + (0.7f * ((t - 1.6f) / 0.4f));
                rings.add(new Ring(1.32f + (0.15f * p3), RangesKt.coerceAtLeast(alpha, 0.0f), glow));
            }
        }
        return rings;
    }
}
