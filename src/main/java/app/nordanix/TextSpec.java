/*
 * Immutable description of one text box: fractional position, size, weight, color, width limit,
 * italic flag, anchor and minimum shrink factor, with value equality across all nine fields. New
 * variants come from copy$default, which fills each field whose mask bit is set from an existing
 * spec. withPosition uses this to move a spec while keeping its styling. The masked constructor
 * supplies defaults for italic, anchor and minScale.
 */
package app.nordanix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A text box laid onto a frame.
 *
 * @property u        horizontal position, fraction 0.0..1.0.
 * @property v        vertical position, fraction 0.0..1.0.
 * @property size     nominal font size.
 * @property weight   font weight.
 * @property color    text color.
 * @property maxWidth widest the text may render.
 * @property italic   whether the text is drawn italic.
 * @property anchor   text alignment; [TextAnchor.CENTER] or [TextAnchor.LEFT].
 * @property minScale smallest allowed size factor while shrinking to fit [maxWidth].
 */
public final class TextSpec {
    private final float u;
    private final float v;
    private final float size;
    private final FontWeight weight;
    /**
     * Color is held as a 64-bit long; this class never interprets its channel layout.
     */
    private final long color;
    private final float maxWidth;
    private final boolean italic;
    private final TextAnchor anchor;
    private final float minScale;

    /**
     * Only weight and anchor are null-checked; numeric fields, including the documented 0.0..1.0
     * positions, are stored unchecked.
     */
    public TextSpec(float u, float v, float size, FontWeight weight, long color, float maxWidth, boolean italic, TextAnchor anchor, float minScale) {
        Intrinsics.checkNotNullParameter(weight, "weight");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        this.u = u;
        this.v = v;
        this.size = size;
        this.weight = weight;
        this.color = color;
        this.maxWidth = maxWidth;
        this.italic = italic;
        this.anchor = anchor;
        this.minScale = minScale;
    }

    /**
     * Mask 508 is 4+8+16+32+64+128+256, every bit except 1 and 2. So x and y replace u and v, the
     * other seven fields come from this spec, and the null and zero placeholders are never used.
     */
    public TextSpec withPosition(float x, float y) {
        return copy$default(this, x, y, 0.0F, (FontWeight)null, 0L, 0.0F, false, (TextAnchor)null, 0.0F, 508, (Object)null);
    }

    public TextSpec copy(float u, float v, float size, FontWeight weight, long color, float maxWidth, boolean italic, TextAnchor anchor, float minScale) {
        Intrinsics.checkNotNullParameter(weight, "weight");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        return new TextSpec(u, v, size, weight, color, maxWidth, italic, anchor, minScale);
    }

    /**
     * Mask bits follow field order, from 1 for u up to 256 for minScale. Each set bit takes the
     * value from spec instead of the passed argument. marker is not read.
     */
    public static TextSpec copy$default(TextSpec spec, float u, float v, float size, FontWeight weight, long color, float maxWidth, boolean italic, TextAnchor anchor, float minScale, int mask, Object marker) {
        if ((mask & 1) != 0) {
            u = spec.u;
        }

        if ((mask & 2) != 0) {
            v = spec.v;
        }

        if ((mask & 4) != 0) {
            size = spec.size;
        }

        if ((mask & 8) != 0) {
            weight = spec.weight;
        }

        if ((mask & 16) != 0) {
            color = spec.color;
        }

        if ((mask & 32) != 0) {
            maxWidth = spec.maxWidth;
        }

        if ((mask & 64) != 0) {
            italic = spec.italic;
        }

        if ((mask & 128) != 0) {
            anchor = spec.anchor;
        }

        if ((mask & 256) != 0) {
            minScale = spec.minScale;
        }

        return spec.copy(u, v, size, weight, color, maxWidth, italic, anchor, minScale);
    }

    public float getU() {
        return this.u;
    }

    public float getV() {
        return this.v;
    }

    public float getSize() {
        return this.size;
    }

    public FontWeight getWeight() {
        return this.weight;
    }

    public long getColor() {
        return this.color;
    }

    public float getMaxWidth() {
        return this.maxWidth;
    }

    public boolean isItalic() {
        return this.italic;
    }

    public TextAnchor getAnchor() {
        return this.anchor;
    }

    public float getMinScale() {
        return this.minScale;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TextSpec)) {
            return false;
        } else {
            TextSpec spec = (TextSpec) other;
            // Float fields use Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
            // matching Float.hashCode. Enums and primitives compare with !=.
            if (Float.compare(this.u, spec.u) != 0) {
                return false;
            } else if (Float.compare(this.v, spec.v) != 0) {
                return false;
            } else if (Float.compare(this.size, spec.size) != 0) {
                return false;
            } else if (this.weight != spec.weight) {
                return false;
            } else if (this.color != spec.color) {
                return false;
            } else if (Float.compare(this.maxWidth, spec.maxWidth) != 0) {
                return false;
            } else if (this.italic != spec.italic) {
                return false;
            } else if (this.anchor != spec.anchor) {
                return false;
            } else {
                return Float.compare(this.minScale, spec.minScale) == 0;
            }
        }
    }

    /**
     * Mixes the nine fields in equals order with multiplier 31, so equal specs hash alike.
     */
    public int hashCode() {
        int result = Float.hashCode(this.u);
        result = (((result * 31 + Float.hashCode(this.v)) * 31 + Float.hashCode(this.size)) * 31 + this.weight.hashCode()) * 31 + Long.hashCode(this.color);
        result = ((result * 31 + Float.hashCode(this.maxWidth)) * 31 + Boolean.hashCode(this.italic)) * 31 + this.anchor.hashCode();
        result = result * 31 + Float.hashCode(this.minScale);
        return result;
    }

    public String toString() {
        return "TextSpec(u=" + this.u + ", v=" + this.v + ", size=" + this.size + ", weight=" + this.weight + ", color=" + this.color + ", maxWidth=" + this.maxWidth + ", italic=" + this.italic + ", anchor=" + this.anchor + ", minScale=" + this.minScale + ")";
    }

    /**
     * Default-argument constructor that reads only bits 64, 128 and 256, which set italic false,
     * anchor CENTER and minScale 0.7. For example, mask 384 keeps italic as passed but defaults
     * anchor and minScale.
     */
    public TextSpec(float u, float v, float size, FontWeight weight, long color, float maxWidth, boolean italic, TextAnchor anchor, float minScale, int mask, DefaultConstructorMarker marker) {
        this(u, v, size, weight, color, maxWidth,
                (mask & 64) != 0 ? false : italic,
                (mask & 128) != 0 ? TextAnchor.CENTER : anchor,
                (mask & 256) != 0 ? 0.7F : minScale);
    }
}
