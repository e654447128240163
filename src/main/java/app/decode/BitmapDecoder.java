/*
 * Decodes a bitmap to roughly a requested size in two passes. A bounds-only pass reads the source
 * dimensions. A power-of-two sample size is then taken from SampleSizeCalculator, and density
 * scaling covers any remaining excess. Subclasses supply the actual decode for their data type.
 */
package app.decode;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapDecoder {
    private static final DefaultMarker marker;

    public abstract Bitmap decodeWithOptions(Object data, BitmapFactory.Options options);

    public final Bitmap decodeSampled(Object data, int requestedWidth, int requestedHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With either requested size zero or negative, only one full decode happens, with no
        // downsampling.
        options.inJustDecodeBounds = requestedWidth > 0 && requestedHeight > 0;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = decodeWithOptions(data, options);
        // A bounds-only pass fills outWidth and outHeight and its bitmap is not used.
        if (!options.inJustDecodeBounds) {
            return bitmap;
        }
        options.inSampleSize = SampleSizeCalculator.INSTANCE.calculateInSampleSize(options, requestedWidth, requestedHeight);
        int outWidth = options.outWidth;
        int sampleSize = options.inSampleSize;
        // Example: a 3000x2000 source asked for 1000x1000 gets sample size 2, giving 1500x1000.
        int scaledWidth = outWidth / sampleSize;
        int scaledHeight = options.outHeight / sampleSize;
        if (scaledWidth > 0 && scaledHeight > 0) {
            // For 1500x1000 against 1000x1000 the smaller ratio is 0.667, so target density
            // becomes round(666.7) = 667 against 1000.
            float min = Math.min((float) requestedWidth / scaledWidth, (float) requestedHeight / scaledHeight);
            if (min < 1.0f) {
                // Scale the sampled bitmap down the rest of the way through density scaling.
                options.inScaled = true;
                options.inDensity = 1000;
                options.inTargetDensity = Math.max(1, Math.round(1000 * min));
            }
        }
        // The second pass decodes pixels with the chosen sample and density settings.
        options.inJustDecodeBounds = false;
        return decodeWithOptions(data, options);
    }

    static {
        marker = new DefaultMarker(null);
    }

    private static final class DefaultMarker {
        public DefaultMarker(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private DefaultMarker() {
        }
    }
}
