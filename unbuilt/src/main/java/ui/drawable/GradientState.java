/*
 * Holds the shared drawing settings for a shape drawable (fill and stroke colours, corner radii,
 * size, gradient geometry and padding) as a Drawable.ConstantState. Its newDrawable methods wrap
 * this same object in an IdNumberView. The copy constructor gives a new state that owns its own
 * arrays and padding. setColors, setStrokeColors, setStrokeWidth and setLevel end by recomputing
 * isOpaque through updateOpaque. setRadius, setRadii and setAlpha only store their values, so
 * isOpaque takes them into account on the next call to one of those four setters.
 */
package ui.drawable;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class GradientState extends Drawable.ConstantState {
    public float gradientCenterX = 0.5f;
    public float gradientCenterY = 0.5f;
    public float gradientRadius = 0.5f;
    public float innerRadiusRatio;
    public float thicknessRatio;
    public float strokeDashWidth;
    public float strokeDashGap;
    public float radius;
    public Rect padding;
    public boolean isOpaque;
    public boolean hasSolidColor;
    public boolean hasSolidStrokeColor;
    public boolean useLevel;
    public boolean isOpaqueOverride;

    public int alpha;
    public int angle;
    public int changingConfigurations;
    public int effectBias;
    public int frameCount;
    public int gravity;
    public int height;
    public int innerRadius;
    public int intrinsicHeight;
    public int intrinsicWidth;
    public int level;
    public int sizeMode;
    public int solidColor;
    public int strokeColor;
    public int strokeWidth;
    public int thickness;
    public int width;

    public int[] gradientColors;
    public int[] strokeColors;
    public int[] tempColors;

    public float[] gradientPositions;
    public float[] radii;
    public float[] tempPositions;

    /**
     * Sets non-zero defaults: angle and effectBias start at 270, and width, height, innerRadius,
     * thickness and strokeWidth start at -1.
     */
    public GradientState() {
        this.level = 0;
        this.alpha = 0;
        this.angle = 270;
        this.strokeWidth = -1;
        this.effectBias = 270;
        this.width = -1;
        this.height = -1;
        this.innerRadius = -1;
        this.thickness = -1;
        this.gravity = 17;
    }

    /**
     * Copies every field except tempColors and tempPositions, which stay null. Arrays are cloned
     * and padding is rebuilt as a new Rect, so later edits to either state's arrays do not reach
     * the other.
     */
    public GradientState(GradientState gradientState) {
        this.level = 0;
        this.alpha = 0;
        this.angle = 270;
        this.strokeWidth = -1;
        this.effectBias = 270;
        this.width = -1;
        this.height = -1;
        this.innerRadius = -1;
        this.thickness = -1;
        this.gravity = 17;
        this.changingConfigurations = gradientState.changingConfigurations;
        this.level = gradientState.level;
        this.alpha = gradientState.alpha;
        this.angle = gradientState.angle;
        this.effectBias = gradientState.effectBias;
        int[] srcColors = gradientState.gradientColors;
        if (srcColors != null) {
            this.gradientColors = srcColors.clone();
        }
        int[] srcStrokeColors = gradientState.strokeColors;
        if (srcStrokeColors != null) {
            this.strokeColors = srcStrokeColors.clone();
        }
        float[] srcPositions = gradientState.gradientPositions;
        if (srcPositions != null) {
            this.gradientPositions = srcPositions.clone();
        }
        this.hasSolidColor = gradientState.hasSolidColor;
        this.hasSolidStrokeColor = gradientState.hasSolidStrokeColor;
        this.solidColor = gradientState.solidColor;
        this.strokeWidth = gradientState.strokeWidth;
        this.strokeColor = gradientState.strokeColor;
        this.strokeDashWidth = gradientState.strokeDashWidth;
        this.strokeDashGap = gradientState.strokeDashGap;
        this.radius = gradientState.radius;
        float[] srcRadii = gradientState.radii;
        if (srcRadii != null) {
            this.radii = srcRadii.clone();
        }
        Rect rect = gradientState.padding;
        if (rect != null) {
            this.padding = new Rect(rect);
        }
        this.width = gradientState.width;
        this.height = gradientState.height;
        this.innerRadiusRatio = gradientState.innerRadiusRatio;
        this.thicknessRatio = gradientState.thicknessRatio;
        this.innerRadius = gradientState.innerRadius;
        this.thickness = gradientState.thickness;
        this.gradientCenterX = gradientState.gradientCenterX;
        this.gradientCenterY = gradientState.gradientCenterY;
        this.gradientRadius = gradientState.gradientRadius;
        this.useLevel = gradientState.useLevel;
        this.isOpaqueOverride = gradientState.isOpaqueOverride;
        this.isOpaque = gradientState.isOpaque;
        this.frameCount = gradientState.frameCount;
        this.intrinsicWidth = gradientState.intrinsicWidth;
        this.intrinsicHeight = gradientState.intrinsicHeight;
        this.sizeMode = gradientState.sizeMode;
        this.gravity = gradientState.gravity;
    }

    // Recomputes whether the state paints only fully opaque pixels.
    private void updateOpaque() {
        // Checks run in this order and the first decisive one wins. A non-zero level, any corner
        // rounding, a frameCount above 0, or a stroke wider than 0 with a translucent strokeColor
        // makes the state non-opaque. After that a solid fill decides alone, so the stroke-colour
        // checks further down are skipped when hasSolidColor is set.
        if (this.level != 0) {
            this.isOpaque = false;
            return;
        }
        if (this.radius > 0.0f || this.radii != null) {
            this.isOpaque = false;
            return;
        }
        if (this.frameCount > 0) {
            this.isOpaque = false;
            return;
        }
        // A strokeWidth of 0 or less, including the default -1, skips the stroke colour check
        // here.
        if (this.strokeWidth > 0 && !isColorOpaque(this.strokeColor)) {
            this.isOpaque = false;
            return;
        }
        if (this.hasSolidColor) {
            this.isOpaque = isColorOpaque(this.solidColor);
            return;
        }
        int[] colors = this.gradientColors;
        if (colors != null) {
            for (int color : colors) {
                if (!isColorOpaque(color)) {
                    this.isOpaque = false;
                    return;
                }
            }
        }
        if (this.hasSolidStrokeColor) {
            this.isOpaque = isColorOpaque(this.strokeColor);
            return;
        }
        int[] strokes = this.strokeColors;
        if (strokes != null) {
            for (int color : strokes) {
                if (!isColorOpaque(color)) {
                    this.isOpaque = false;
                    return;
                }
            }
        }
        // Also reached when there is no solid fill and both colour arrays are null.
        this.isOpaque = true;
    }

    // True when the alpha channel is 0xFF.
    private static boolean isColorOpaque(int color) {
        // >> keeps the sign, so the & 255 mask is needed: 0x80FFFFFF shifts to 0xFFFFFF80, masks
        // to 0x80 and returns false, while 0xFF000000 gives 0xFF and returns true.
        return ((color >> 24) & 255) == 255;
    }

    /**
     * null makes a solid fill of colour 0 and leaves gradientColors as it was. Exactly one colour
     * makes a solid fill and clears gradientColors. Any other length, including zero, stores the
     * array itself, not a copy, as the gradient.
     */
    public void setColors(int... colors) {
        if (colors == null) {
            solidColor = 0;
            hasSolidColor = true;
        } else {
            if (colors.length == 1) {
                hasSolidColor = true;
                solidColor = colors[0];
                gradientColors = null;
            } else {
                hasSolidColor = false;
                solidColor = 0;
                gradientColors = colors;
            }
        }
        updateOpaque();
    }

    /**
     * Mirrors setColors for the stroke: null gives a solid stroke colour 0 and keeps strokeColors,
     * one colour gives a solid stroke, and other lengths store the array without copying.
     */
    public void setStrokeColors(int... colors) {
        if (colors == null) {
            this.strokeColor = 0;
            this.hasSolidStrokeColor = true;
        } else if (colors.length == 1) {
            this.hasSolidStrokeColor = true;
            this.strokeColor = colors[0];
            this.strokeColors = null;
        } else {
            this.hasSolidStrokeColor = false;
            this.strokeColor = 0;
            this.strokeColors = colors;
        }
        updateOpaque();
    }

    /**
     * Stores the array by reference. Only null also resets radius to 0; a non-null array leaves
     * radius as it is.
     */
    public void setRadii(float[] radii) {
        this.radii = radii;
        if (radii == null) {
            this.radius = 0.0f;
        }
    }

    /**
     * Passes this state itself, so every drawable it creates shares one state object; the
     * Resources overload does the same.
     */
    @Override
    public Drawable newDrawable() {
        return new IdNumberView(this);
    }

    /**
     * Negative radii clamp to 0, so -4f stores 0f, and radii is cleared so only the single radius
     * remains.
     */
    public void setRadius(float radius) {
        if (radius < 0.0f) {
            radius = 0.0f;
        }
        this.radius = radius;
        this.radii = null;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getChangingConfigurations() {
        return this.changingConfigurations;
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        return new IdNumberView(this);
    }

    /**
     * Recomputes isOpaque because a stroke wider than 0 brings the stroke colour into the check.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.updateOpaque();
    }

    /**
     * Recomputes isOpaque because any non-zero level makes the state non-opaque.
     */
    public void setLevel(int level) {
        this.level = level;
        this.updateOpaque();
    }
}
