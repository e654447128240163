/*
 * Chooses a power-of-two BitmapFactory sample size from the bounds already read into options.
 */
package app.decode;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.BitmapFactory;

public final class SampleSizeCalculator {
    public static final SampleSizeCalculator INSTANCE;

    public final int calculateInSampleSize(BitmapFactory.Options options, int requestedWidth, int requestedHeight) {
        Intrinsics.checkNotNullParameter(options, "options");
        Pair<Integer, Integer> of = TuplesKt.to(Integer.valueOf(options.outHeight), Integer.valueOf(options.outWidth));
        int height = of.component1().intValue();
        int width = of.component2().intValue();
        int sampleSize = 1;
        // A zero or negative requested size, or a source that already fits, keeps 1.
        if (requestedHeight > 0 && requestedWidth > 0 && (height > requestedHeight || width > requestedWidth)) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Doubles while half the source, divided by the sample, still covers both requested
            // sizes. For 4000x3000 asked for 1000x750 this gives 2, then 4, and stops at 4.
            while (halfHeight / sampleSize >= requestedHeight && halfWidth / sampleSize >= requestedWidth) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    static {
        INSTANCE = new SampleSizeCalculator();
    }

    private SampleSizeCalculator() {
    }
}
