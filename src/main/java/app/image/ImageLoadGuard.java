package app.image;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ImageLoadGuard {
    private static final AtomicInteger emptyCount = new AtomicInteger(0);

    /**
     * Returns true when url is null or rejected by StringsKt.isBlank. The view then shows
     * placeholderRes, or nothing when it is 0, and callers skip their load.
     */
    public static final boolean showPlaceholderIfEmpty(
            ImageView imageView, String url, int placeholderRes) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        if (url != null && !StringsKt.isBlank(url)) {
            return false;
        }
        Glide.with(imageView).clear(imageView);
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        } else {
            imageView.setImageDrawable(null);
        }
        // One counter is shared by all views for the life of the process.
        int count = emptyCount.incrementAndGet();
        // Log the first skip and every 20th one after it.
        if (count == 1 || count % 20 == 0) {
            Log.w("ImageLoadGuard", "empty image url skipped count=" + count);
        }
        return true;
    }
}
