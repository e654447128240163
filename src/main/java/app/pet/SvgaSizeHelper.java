/*
 * Sets an SVGA parser's frame size from a view. It tries the view's measured size first, then its
 * layout-param size, then a fallback derived from the screen width in a 3:4 ratio.
 */
package app.pet;

import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGAParser;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.ranges.RangesKt;

public final class SvgaSizeHelper {
    public static final SvgaSizeHelper INSTANCE = new SvgaSizeHelper();

    private SvgaSizeHelper() {}

    public void applyPlayerSize(SVGAParser parser, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Pair<Integer, Integer> size = computeSize(view.getWidth(), view.getHeight(),
                layoutParams != null ? layoutParams.width : 0, layoutParams != null ? layoutParams.height : 0,
                view.getResources().getDisplayMetrics().widthPixels);
        parser.setFrameSize(size.getFirst(), size.getSecond());
    }

    public Pair<Integer, Integer> computeSize(int viewWidth, int viewHeight, int layoutWidth, int layoutHeight, int screenWidth) {
        // Both dimensions must be positive. Before layout the measured size is 0, and the
        // MATCH_PARENT and WRAP_CONTENT layout values are negative, so these cases fall through to
        // the next tier.
        if (viewWidth > 0 && viewHeight > 0) return TuplesKt.to(viewWidth, viewHeight);
        if (layoutWidth > 0 && layoutHeight > 0) return TuplesKt.to(layoutWidth, layoutHeight);
        int width = RangesKt.coerceAtLeast(screenWidth, 1);
        // The screen width is kept at 1 or more, so the size is never zero. For example, 1080
        // gives (1080, 1440); integer division truncates, so 1 gives (1, 1).
        return TuplesKt.to(width, width * 4 / 3);
    }
}
