/*
 * Builds ShapeSpec values from a drawable resource id plus fixed dp sizes and paddings. A single
 * shared instance does the building. Three preset specs are made once in the static block and
 * returned by the getters. The compact and tall variants instead make a new spec on each call, for
 * a resource id the caller chooses.
 */
package app.im;

import app.resources.DrawableRes;

public final class ShapeFactory {
    public static final ShapeFactory INSTANCE = new ShapeFactory();
    private static final ShapeSpec largeShape;
    private static final ShapeSpec mediumShape;
    private static final ShapeSpec smallShape;
    private static final ShapeSpec wideShape;

    private ShapeFactory() {
    }

    /**
     * Arguments are width, height, then padding left, top, right, bottom; all six are dp
     * values, the resource id is not.
     */
    private final ShapeSpec createShape(int resId, float width, float height, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom) {
        // ShapeSpec takes the paddings as top, left, bottom, right, so this call reorders them
        // from the left, top, right, bottom order callers use; the trailing null is passed as is.
        return new ShapeSpec(resId, width, height, paddingTop, paddingLeft, paddingBottom, paddingRight, null);
    }

    public final ShapeSpec createCompactShape(int resId) {
        // Gives an 88 by 28 spec with 13 padding on the left and 14 on the other three sides.
        return createShape(resId, 88f, 28f, 13f, 14f, 14f, 14f);
    }

    public final ShapeSpec createTallShape(int resId) {
        // Gives a 100 by 36 spec with 17 padding on the left and 18 on the other three sides.
        return createShape(resId, 100f, 36f, 17f, 18f, 18f, 18f);
    }

    public final ShapeSpec getMediumShape() {
        return mediumShape;
    }

    public final ShapeSpec getSmallShape() {
        return smallShape;
    }

    public final ShapeSpec getWideShape() {
        return wideShape;
    }

    static {
        // Static initializers run in source order and INSTANCE is assigned above, so INSTANCE is
        // already set when these calls use it.
        largeShape = INSTANCE.createShape(DrawableRes.shapeLarge, 260.0f, 150.0f, 20.0f, 20.0f, 20.0f, 20.0f);
        mediumShape = INSTANCE.createShape(DrawableRes.shapeMedium, 280.0f, 200.0f, 20.0f, 20.0f, 20.0f, 20.0f);
        wideShape = INSTANCE.createShape(DrawableRes.shapeWide, 200f, 240f, 20f, 20f, 20f, 20f);
        smallShape = INSTANCE.createShape(DrawableRes.shapeSmall, 48.0f, 24f, 11f, 12.0f, 12f, 12f);
    }
}
