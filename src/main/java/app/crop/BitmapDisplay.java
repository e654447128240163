/*
 * Holds a decoded bitmap together with its raw pixel size and an orientation code, and reports the
 * displayed width and height by asking ExifOrientation.orientedSize, which swaps the raw
 * dimensions for transposed orientations.
 */
package app.crop;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class BitmapDisplay {
    private final Bitmap bitmap;
    private final int orientation;
    private final int rawHeight;
    private final int rawWidth;

    public BitmapDisplay(Bitmap display, int rawWidth, int rawHeight, int orientation) {
        Intrinsics.checkNotNullParameter(display, "display");
        this.bitmap = display;
        this.rawWidth = rawWidth;
        this.rawHeight = rawHeight;
        this.orientation = orientation;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final int getRawHeight() {
        return this.rawHeight;
    }

    public final int getRawWidth() {
        return this.rawWidth;
    }

    /**
     * The oriented pair is recomputed on every call; for orientation 6 with a raw 4000x3000 image,
     * orientedSize gives (3000, 4000), so the height is 4000, the raw width.
     */
    public final int getHeight() {
        return ((Number) ExifOrientation.INSTANCE.orientedSize(this.rawWidth, this.rawHeight, this.orientation).getSecond()).intValue();
    }

    public final int getWidth() {
        return ((Number) ExifOrientation.INSTANCE.orientedSize(this.rawWidth, this.rawHeight, this.orientation).getFirst()).intValue();
    }
}
