/*
 * Immutable value pairing a template rectangle with the top and bottom of its bar, with
 * field-based equality, hashing and text form.
 */
package app.nordanix;

import kotlin.jvm.internal.Intrinsics;

/** Template cell rectangle together with the top and bottom of its bar. */
public final class TemplateCell {
    private final TemplateRect rect;
    private final float barTop;
    private final float barBottom;

    public TemplateCell(TemplateRect rect, float barTop, float barBottom) {
        this.rect = rect;
        this.barTop = barTop;
        this.barBottom = barBottom;
    }

    public final TemplateRect getRect() {
        return rect;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateCell)) {
            return false;
        }
        TemplateCell cell = (TemplateCell) other;
        if (!Intrinsics.areEqual(rect, cell.rect)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches the
        // Float.hashCode used for hashing.
        if (Float.compare(barTop, cell.barTop) != 0) {
            return false;
        }
        return Float.compare(barBottom, cell.barBottom) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the rectangle and both bar edges in field order with multiplier 31, so cells
        // equal under equals always hash alike.
        return (rect.hashCode() * 31 + Float.hashCode(barTop)) * 31 + Float.hashCode(barBottom);
    }

    @Override
    public String toString() {
        return "TemplateCell(rect=" + rect + ", barTop=" + barTop + ", barBottom=" + barBottom + ")";
    }
}
