/*
 * Immutable icon placement built by SkillAnimationFrames.getFramePoints, which passes the opacity
 * through RangesKt.coerceIn first. Equality and hashing are by value over the four floats.
 */
package app.skill;

public final class SkillBreakthroughIcon {
    private final float opacity;
    private final float size;
    private final float x;
    private final float y;

    public SkillBreakthroughIcon(float x, float y, float size, float opacity) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.opacity = opacity;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SkillBreakthroughIcon)) {
                return false;
            }
            SkillBreakthroughIcon other = (SkillBreakthroughIcon) obj;
            // Unlike ==, Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps
            // equals consistent with the Float.hashCode values used below.
            if (Float.compare(this.x, other.x) != 0 || Float.compare(this.y, other.y) != 0 || Float.compare(this.size, other.size) != 0 || Float.compare(this.opacity, other.opacity) != 0) {
                return false;
            }
        }
        return true;
    }

    public final float getOpacity() {
        return this.opacity;
    }

    public final float getSize() {
        return this.size;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public int hashCode() {
        // Combines x, y, size and opacity in that order with a multiplier of 31, so equal icons
        // always have equal hash codes.
        return ((Float.hashCode(this.x) * 31 + Float.hashCode(this.y)) * 31 + Float.hashCode(this.size)) * 31 + Float.hashCode(this.opacity);
    }

    public String toString() {
        return "SkillBreakthroughIcon(x=" + this.x + ", y=" + this.y + ", size=" + this.size + ", opacity=" + this.opacity + ")";
    }
}
