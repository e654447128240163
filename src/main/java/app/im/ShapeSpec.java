/*
 * Immutable nine-slice stretch description made of a resource id, a base width and height, and
 * four inset values. Its equals, hashCode and toString cover all seven fields, though toString
 * labels the result NineSlice and passes each float through bridge.ComposeJ.dp.
 */
package app.im;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 九宫格拉伸配置（NineSlice）
 */
public final class ShapeSpec {
    private final float baseHeight;
    private final float baseWidth;
    private final float bottom;
    private final float left;
    private final int res;
    private final float right;
    private final float top;

    private ShapeSpec(int res, float baseWidth, float baseHeight, float top, float left, float bottom, float right) {
        this.res = res;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    /**
     * Forwards to the private constructor. The insets are taken as top, left, bottom, right, in
     * that order, so callers must not pass them as left, top, right, bottom.
     */
    public ShapeSpec(int res, float baseWidth, float baseHeight, float top, float left, float bottom, float right, DefaultConstructorMarker marker) {
        this(res, baseWidth, baseHeight, top, left, bottom, right);
    }

    public final float getBaseHeight() {
        return this.baseHeight;
    }

    public final float getBaseWidth() {
        return this.baseWidth;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final float getLeft() {
        return this.left;
    }

    public final int getRes() {
        return this.res;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeSpec)) {
            return false;
        }
        ShapeSpec shapeSpec = (ShapeSpec) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (this.res != shapeSpec.res || Float.compare(this.baseWidth, shapeSpec.baseWidth) != 0 || Float.compare(this.baseHeight, shapeSpec.baseHeight) != 0 || Float.compare(this.top, shapeSpec.top) != 0 || Float.compare(this.left, shapeSpec.left) != 0 || Float.compare(this.bottom, shapeSpec.bottom) != 0 || Float.compare(this.right, shapeSpec.right) != 0) {
            return false;
        }
        return true;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getTop() {
        return this.top;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiplier 31 in the order res, baseWidth, baseHeight, top,
        // left, bottom, right, matching the fields that equals compares.
        return (((((((((((Integer.hashCode(this.res) * 31) + Float.hashCode(this.baseWidth)) * 31) + Float.hashCode(this.baseHeight)) * 31) + Float.hashCode(this.top)) * 31) + Float.hashCode(this.left)) * 31) + Float.hashCode(this.bottom)) * 31) + Float.hashCode(this.right);
    }

    @Override
    public String toString() {
        return "NineSlice(res=" + this.res + ", baseWidth=" + bridge.ComposeJ.dp(this.baseWidth) + ", baseHeight=" + bridge.ComposeJ.dp(this.baseHeight) + ", top=" + bridge.ComposeJ.dp(this.top) + ", left=" + bridge.ComposeJ.dp(this.left) + ", bottom=" + bridge.ComposeJ.dp(this.bottom) + ", right=" + bridge.ComposeJ.dp(this.right) + ")";
    }

}
