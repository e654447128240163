/*
 * Computes a point on an arced gift path for a given progress, and decides whether a new flight
 * may join the active list. Each flight lasts a fixed 1000 ms, and the active list is capped.
 */
package app.room.compose;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.Iterator;

/**
 * Flight queue and bezier path calculations for gift animations.
 */
public final class FlightPathHelper {
    public static final FlightPathHelper INSTANCE = new FlightPathHelper();

    private FlightPathHelper() {}

    public final long getFlightDurationMillis() {
        return 1000;
    }

    /** Point on a quadratic bezier between two packed offsets (x in the high 32 bits, y in the low 32 bits). */
    public final long interpolateArcPoint(long start, long end, float arcHeightDp, float progress) {
        // Progress outside 0..1 is clamped, so the point never leaves the curve's ends.
        float t = RangesKt.coerceIn(progress, 0.0F, 1.0F);
        float startX = Float.intBitsToFloat((int) (start >> 32));
        float startY = Float.intBitsToFloat((int) (start & 0xFFFFFFFFL));
        float endX = Float.intBitsToFloat((int) (end >> 32));
        float endY = Float.intBitsToFloat((int) (end & 0xFFFFFFFFL));
        float dx = endX - startX;
        float dy = endY - startY;
        float distance = (float) Math.hypot(dx, dy);
        // The lift is the larger of arcHeightDp and a quarter of the straight distance. For
        // example, start (0,100), end (200,100) and arcHeightDp 30 give a lift of 50 and a control
        // point of (100,50); progress 0.5 then yields (100,75).
        float controlOffsetY = Math.max(arcHeightDp, distance * 0.25F);
        // The control point sits at the horizontal midpoint, shifted by the lift from the smaller
        // endpoint y.
        long control = (((long) Float.floatToRawIntBits((startX + endX) / 2f) << 32)
                | (Float.floatToRawIntBits(Math.min(startY, endY) - controlOffsetY) & 0xFFFFFFFFL));
        float controlX = Float.intBitsToFloat((int) (control >> 32));
        float controlY = Float.intBitsToFloat((int) (control & 0xFFFFFFFFL));
        float oneMinusT = 1f - t;
        float x = oneMinusT * oneMinusT * startX
                + 2f * oneMinusT * t * controlX
                + t * t * endX;
        float y = oneMinusT * oneMinusT * startY
                + 2f * oneMinusT * t * controlY
                + t * t * endY;
        return (((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
    }

    public final boolean canAddFlight(java.util.List active, GiftFlight flight) {
        Intrinsics.checkNotNullParameter(active, "active");
        Intrinsics.checkNotNullParameter(flight, "flight");
        // At most 12 flights may be active at once.
        if (active.size() >= 12) {
            return false;
        }
        if (active.isEmpty()) {
            return true;
        }
        java.util.List flights = active;

        Iterator iterator = flights.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return true;
            }
            Object element = iterator.next();
            GiftFlight it = (GiftFlight) element;
            // A flight is refused if its id is already active, or if an active flight already
            // carries the same gift icon to the same receiver.
            if (Intrinsics.areEqual(it.getId(), flight.getId()) || (it.getToUserId() == flight.getToUserId()
                    && Intrinsics.areEqual(it.getGiftIcon(), flight.getGiftIcon()))) {
                return false;
            }
        }
    }
}
