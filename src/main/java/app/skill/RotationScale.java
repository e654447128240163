/*
 * Holds one float factor and multiplies values by it, either directly or after shifting them down
 * by 135.
 */
package app.skill;

import kotlin.jvm.internal.DefaultConstructorMarker;

final class RotationScale {
    private final float value;

    public RotationScale(float value, DefaultConstructorMarker marker) {
        this(value);
    }

    private RotationScale(float value) {
        this.value = value;
    }

    public final float getValue() {
        return this.value;
    }

    public final float scaleBy(float value) {
        return this.value * value;
    }

    // Scales the distance from the base offset of 135
    public final float scaleFromOffset(float offset) {
        // With a factor of 0.5, an offset of 175 gives 0.5 × 40 = 20, and offsets below 135 give a
        // result of the opposite sign.
        return this.value * (offset - 135.0F);
    }
}
