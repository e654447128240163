package app.decode;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Image decoding: the sample size is the largest power of two that keeps both sides at or above the request. */
@RunWith(RobolectricTestRunner.class)
public class SampleSizeCalculatorTest {
    private static int sample(int width, int height, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return SampleSizeCalculator.INSTANCE.calculateInSampleSize(options, reqWidth, reqHeight);
    }

    @Test
    public void halvesWhileBothSidesStillCoverTheRequest() {
        assertEquals(4, sample(4000, 3000, 1000, 750));
        assertEquals(2, sample(4000, 3000, 1000, 1000));
        assertEquals(1, sample(800, 600, 1000, 750));
        assertEquals(1, sample(4000, 3000, 0, 750));
    }
}
