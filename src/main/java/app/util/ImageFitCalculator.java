/*
 * Computes how an image of a given intrinsic size is scaled and shifted inside a container for
 * each ImageView.ScaleType, producing numbers only. compute writes its results into fields that
 * the getters read, so call compute first. The instance keeps only the latest result. If any of
 * the four sizes is zero, compute returns before reset and the previous results stay.
 */
package app.util;

public final class ImageFitCalculator {
    private float offsetX = 0.0F;
    private float offsetY = 0.0F;
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    private float scale = 1.0F;
    /**
     * True in every branch that scales by the width ratio, and false when the height ratio or no
     * scaling is used.
     */
    private boolean fitByHeight = false;
    
    public ImageFitCalculator() {
        super();
    }
    
    public final float getOffsetX() {
        return offsetX;
    }
    
    public final float getOffsetY() {
        return offsetY;
    }
    
    public final float getScaleX() {
        return scaleX;
    }
    
    public final float getScaleY() {
        return scaleY;
    }
    
    public final boolean isFitByHeight() {
        return fitByHeight;
    }
    
    private final void reset() {
        offsetX = 0.0F;
        offsetY = 0.0F;
        scaleX = 1.0F;
        scaleY = 1.0F;
        scale = 1.0F;
        fitByHeight = false;
    }
    
    public final void compute(float containerWidth, float containerHeight, float intrinsicWidth, float intrinsicHeight, @org.jetbrains.annotations.NotNull
    android.widget.ImageView.ScaleType scaleType) {
        // Nothing to compute while any dimension is still unknown
        if (containerWidth == 0.0F) {
            return;
        }
        if (containerHeight == 0.0F) {
            return;
        }
        if (intrinsicWidth == 0.0F) {
            return;
        }
        if (intrinsicHeight == 0.0F) {
            return;
        }
        // Reset sits after the zero checks, so a skipped call keeps the old values. Each case
        // below starts from zero offsets and unit scales and writes only what it changes.
        reset();
        float centerOffsetX = (containerWidth - intrinsicWidth) / 2.0F;
        float centerOffsetY = (containerHeight - intrinsicHeight) / 2.0F;
        float intrinsicRatio = intrinsicWidth / intrinsicHeight;
        float containerRatio = containerWidth / containerHeight;
        float heightScale = containerHeight / intrinsicHeight;
        float widthScale = containerWidth / intrinsicWidth;
        // A null scaleType throws NullPointerException here, as with any switch on an enum.
        switch (scaleType) {
            // Example: a 100x100 container and a 200x100 image give offsets -50 and 0 with no
            // scaling, so the image overflows equally on both sides.
            case CENTER:
                offsetX = centerOffsetX;
                offsetY = centerOffsetY;
                return;
            case CENTER_CROP:
                // Fills the container: a relatively wider image scales by height and is cropped at
                // the sides. For the same sizes, heightScale is 1 and offsetX is (100 - 200) / 2 =
                // -50.
                if (intrinsicRatio > containerRatio) {
                    scale = heightScale;
                    fitByHeight = false;
                    scaleX = heightScale;
                    scaleY = heightScale;
                    offsetX = (containerWidth - intrinsicWidth * heightScale) / 2.0F;
                    return;
                }
                scale = widthScale;
                fitByHeight = true;
                scaleX = widthScale;
                scaleY = widthScale;
                offsetY = (containerHeight - intrinsicHeight * widthScale) / 2.0F;
                return;
            case CENTER_INSIDE:
                // Only an image strictly smaller on both axes stays unscaled. Matching either
                // container side falls through to the same fit as FIT_CENTER, which may scale by
                // exactly 1.
                if (intrinsicWidth < containerWidth && intrinsicHeight < containerHeight) {
                    offsetX = centerOffsetX;
                    offsetY = centerOffsetY;
                    return;
                }
                if (intrinsicRatio > containerRatio) {
                    scale = widthScale;
                    fitByHeight = true;
                    scaleX = widthScale;
                    scaleY = widthScale;
                    offsetY = (containerHeight - intrinsicHeight * widthScale) / 2.0F;
                    return;
                }
                scale = heightScale;
                fitByHeight = false;
                scaleX = heightScale;
                scaleY = heightScale;
                offsetX = (containerWidth - intrinsicWidth * heightScale) / 2.0F;
                return;
            case FIT_CENTER:
                // Fits inside: a 200x100 image in 100x100 takes widthScale 0.5, giving 100x50 and
                // offsetY (100 - 50) / 2 = 25. Equal ratios take the height branch, where both
                // scales are equal anyway.
                if (intrinsicRatio > containerRatio) {
                    scale = widthScale;
                    fitByHeight = true;
                    scaleX = widthScale;
                    scaleY = widthScale;
                    offsetY = (containerHeight - intrinsicHeight * widthScale) / 2.0F;
                    return;
                }
                scale = heightScale;
                fitByHeight = false;
                scaleX = heightScale;
                scaleY = heightScale;
                offsetX = (containerWidth - intrinsicWidth * heightScale) / 2.0F;
                return;
            case FIT_START:
                // Uses the same scales as FIT_CENTER, but the offsets stay zero, which pins the
                // image to the top-left corner.
                if (intrinsicRatio > containerRatio) {
                    scale = widthScale;
                    fitByHeight = true;
                    scaleX = widthScale;
                    scaleY = widthScale;
                    return;
                }
                scale = heightScale;
                fitByHeight = false;
                scaleX = heightScale;
                scaleY = heightScale;
                return;
            case FIT_END:
                if (intrinsicRatio > containerRatio) {
                    scale = widthScale;
                    fitByHeight = true;
                    scaleX = widthScale;
                    scaleY = widthScale;
                    // All leftover space becomes the offset, so the example above gets offsetY 100
                    // - 50 = 50.
                    offsetY = containerHeight - intrinsicHeight * widthScale;
                    return;
                }
                scale = heightScale;
                fitByHeight = false;
                scaleX = heightScale;
                scaleY = heightScale;
                offsetX = containerWidth - intrinsicWidth * heightScale;
                return;
            case FIT_XY:
                // Each axis scales on its own and the image may distort. scale and fitByHeight
                // report the larger of the two ratios.
                scale = Math.max(widthScale, heightScale);
                fitByHeight = widthScale > heightScale;
                scaleX = widthScale;
                scaleY = heightScale;
                return;
            default:
                // Remaining scale types, such as MATRIX, get width scaling with no offset.
                scale = widthScale;
                fitByHeight = true;
                scaleX = widthScale;
                scaleY = widthScale;
                return;
        }
    }
}
