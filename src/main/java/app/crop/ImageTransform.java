/*
 * Immutable placement of an image on screen: a uniform scale plus the screen position of the
 * image's top-left corner, with exact float equality.
 */
package app.crop;

public final class ImageTransform {
    private final float offsetX;
    private final float offsetY;
    private final float scale;

    public ImageTransform(float scale, float offsetX, float offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * Gives the screen box the scaled image fills, starting at the offset. Example: scale 0.5 at
     * (10, 20) for an 800x600 image gives a 400x300 box with its top-left at (10, 20).
     */
    public final CropBox toRect(int width, int height) {
        CropBox.Companion companion = CropBox.companion;
        float left = this.offsetX;
        float top = this.offsetY;
        float factor = this.scale;
        return companion.fromLTWH(left, top, width * factor, height * factor);
    }

    public final float getOffsetX() {
        return this.offsetX;
    }

    public final float getOffsetY() {
        return this.offsetY;
    }

    public final float getScale() {
        return this.scale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageTransform)) {
            return false;
        }
        ImageTransform transform = (ImageTransform) other;
        // Float.compare counts NaN as equal to itself and treats 0.0 and -0.0 as different, which
        // matches Float.hashCode below.
        if (Float.compare(this.scale, transform.scale) != 0) {
            return false;
        }
        if (Float.compare(this.offsetX, transform.offsetX) != 0) {
            return false;
        }
        return Float.compare(this.offsetY, transform.offsetY) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.scale) * 31 + Float.hashCode(this.offsetX)) * 31 + Float.hashCode(this.offsetY);
    }

    @Override
    public String toString() {
        return "ImageTransform(scale=" + this.scale + ", offsetX=" + this.offsetX + ", offsetY=" + this.offsetY + ")";
    }
}
