/*
 * Draws a small scroll indicator over a RecyclerView: a rounded track centred at the bottom edge
 * and a shorter thumb that slides along it with the horizontal scroll offset. It appears only when
 * the content is wider than the visible area; otherwise the method only logs. A null or zero
 * colour falls back to a colour resource.
 */
package app.decoration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.R;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.uniya.network.util.Logger;
import com.jalvivo.uniya.network.util.MessageUtil;

public final class HorizontalScrollBarDecoration extends RecyclerView.ItemDecoration {

    private final String TAG;
    private Integer thumbColor;
    private Integer trackColor;

    public HorizontalScrollBarDecoration(Integer thumbColor, Integer trackColor) {
        this.thumbColor = thumbColor;
        this.trackColor = trackColor;
        this.TAG = "HorizontalScrollBarDecoration";
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Each throws NullPointerException naming the parameter if it is null.
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDrawOver(c, parent, state);
        int height = MessageUtil.INSTANCE.dpToPx(3.0f);
        int width = MessageUtil.INSTANCE.dpToPx(24.0f);
        int thumbWidth = MessageUtil.INSTANCE.dpToPx(6.0f);
        int bottomOffset = MessageUtil.INSTANCE.dpToPx(0.0f);
        // Integer division centres the track: a 1080-pixel parent and a 72-pixel track give startX
        // 504.
        float startX = (parent.getWidth() / 2) - (width / 2);
        // A stroke is centred on its line, so the bar ends half its thickness above the bottom
        // edge, and round caps extend each end by half the thickness.
        float startY = (parent.getHeight() - bottomOffset) - height;
        int computeHorizontalScrollExtent = parent.computeHorizontalScrollExtent();
        int computeHorizontalScrollRange = parent.computeHorizontalScrollRange();
        int computeHorizontalScrollOffset = parent.computeHorizontalScrollOffset();
        // Range minus extent is the farthest the content can scroll; zero or less means everything
        // fits.
        float maxEndX = computeHorizontalScrollRange - computeHorizontalScrollExtent;
        if (maxEndX > 0.0f) {
            Logger.INSTANCE.logMsgPair(this.TAG, "可滑动  maxEndX:" + maxEndX, "horizontal");
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            Integer trackColor = this.trackColor;
            // 0 is handled like null, so a fully transparent colour selects the default.
            int trackColor2 = (trackColor == null  || (trackColor != null && trackColor == 0))
                    ? parent.getResources().getColor(R.color.whitex145)
                    : this.trackColor;
            paint.setColor(trackColor2);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(height);
            c.drawLine(startX, startY, startX + width, startY, paint);
            // Offset 0 puts the thumb at the track start and offset maxEndX at width - thumbWidth;
            // a 72-pixel track, an 18-pixel thumb and a halfway scroll give 27.
            float thumbOffset = (width - thumbWidth) * (computeHorizontalScrollOffset / maxEndX);
            Integer thumbColor = this.thumbColor;
            int thumbColor2 = (thumbColor == null  || (thumbColor != null && thumbColor == 0))
                    ? parent.getResources().getColor(R.color.whitex333)
                    : this.thumbColor;
            paint.setColor(thumbColor2);
            c.drawLine(startX + thumbOffset, startY, (startX + thumbWidth) + thumbOffset, startY, paint);
            return;
        }
        Logger.INSTANCE.logMsgPair(this.TAG, "不可滑动  maxEndX:" + maxEndX, "horizontal");
    }

    /**
     * Bit 1 of mask sets thumbColor to 0 and bit 2 sets trackColor to 0, which onDrawOver swaps
     * for the resource colours.
     */
    public HorizontalScrollBarDecoration(Integer thumbColor, Integer trackColor, int mask,
                                         DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : thumbColor,
                (mask & 2) != 0 ? Integer.valueOf(0) : trackColor);
    }

}
