/*
 * Maps a fixed 600 by 480 unit canvas onto screen coordinates, using one uniform scale plus an
 * offset. The companion's create derives horizontal and vertical scales from a measured width and
 * a top-to-bottom span, then picks one scale. It places the origin relative to the given anchor
 * and top. The resulting immutable value exposes the scaled canvas size and the offsets, and
 * compares field by field.
 */
package app.skill;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SkillBreakthroughCanvasMapping {

    public static final Companion Companion = new Companion(null);

    private final float horizontalScale;

    private final float scale;

    private final float verticalScale;

    private final float offsetX;

    private final float offsetY;

    public SkillBreakthroughCanvasMapping(float scale, float offsetX, float offsetY, float horizontalScale, float verticalScale) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.horizontalScale = horizontalScale;
        this.verticalScale = verticalScale;
    }

    /**
     * Height and width scale the fixed 480 and 600 unit canvas by the chosen scale, so scale 2
     * gives a canvas 1200 wide and 960 high.
     */
    public final float getCanvasHeight() {
        return scale * 480.0f;
    }

    public final float getCanvasWidth() {
        return scale * 600.0f;
    }

    public final float getOffsetX() {
        return offsetX;
    }

    public final float getOffsetY() {
        return offsetY;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SkillBreakthroughCanvasMapping)) return false;
        SkillBreakthroughCanvasMapping skillBreakthroughCanvasMapping = (SkillBreakthroughCanvasMapping) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Float.hashCode used in hashCode.
        if (Float.compare(scale, skillBreakthroughCanvasMapping.scale) != 0) return false;
        if (Float.compare(offsetX, skillBreakthroughCanvasMapping.offsetX) != 0) return false;
        if (Float.compare(offsetY, skillBreakthroughCanvasMapping.offsetY) != 0) return false;
        if (Float.compare(horizontalScale, skillBreakthroughCanvasMapping.horizontalScale) != 0) return false;
        return Float.compare(verticalScale, skillBreakthroughCanvasMapping.verticalScale) == 0;
    }

    public int hashCode() {
        int hash = Float.hashCode(scale);
        hash = 31 * hash + Float.hashCode(offsetX);
        hash = 31 * hash + Float.hashCode(offsetY);
        hash = 31 * hash + Float.hashCode(horizontalScale);
        return 31 * hash + Float.hashCode(verticalScale);
    }

    public String toString() {
        float scale = this.scale;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        float horizontalScale = this.horizontalScale;
        float verticalScale = this.verticalScale;
        return "SkillBreakthroughCanvasMapping(scale=" + scale + ", offsetX=" + offsetX + ", offsetY=" + offsetY + ", horizontalScale=" + horizontalScale + ", verticalScale=" + verticalScale + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SkillBreakthroughCanvasMapping create(float anchorX, float width, float top, float bottom) {
            // Example: width 96, top 100 and bottom 716 give horizontal 2 and vertical 2, so the
            // scale is their average, 2, and offsetY is 100 - 144 = -44. With bottom 777, vertical
            // is about 2.2, about 10% off horizontal, so horizontal 2 is used alone. The gap is
            // measured relative to horizontal, and a width of 0 yields scale 0.
            float horizontal = width / 48.0f;
            float vertical = (bottom - top) / 308.0f;
            // Average both scales unless they differ by more than 5%.
            float chosenScale = (Math.abs(horizontal - vertical) / horizontal) > 0.05f ? horizontal : (horizontal + vertical) / 2.0f;
            return new SkillBreakthroughCanvasMapping(
                    chosenScale,
                    anchorX - (144.0f * chosenScale),
                    top - (72.0f * chosenScale),
                    horizontal,
                    vertical
            );
        }
    }
}
