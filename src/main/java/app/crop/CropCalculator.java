/*
 * Geometry helpers for an interactive crop screen: they size a crop box to an aspect ratio, place
 * and scale the image so it covers the crop box, apply pinch-zoom and pan, hit-test and drag crop
 * corners, and map the crop box back to image pixels. zoomTransform, clampTransform and
 * centerTransform all take their lower scale limit from minScale, so they agree on the smallest
 * scale at which the image still covers the crop. zoomTransform passes its result through
 * clampTransform before returning it. No state is kept between calls; every method returns new
 * values.
 */
package app.crop;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

public final class CropCalculator {
    public static final CropCalculator INSTANCE = new CropCalculator();

    private CropCalculator() {}

    /**
     * Scales about the focus point. The new scale is the old scale times zoom, clamped between
     * minScale and maxScale (or to minScale alone if maxScale is smaller). The offset is moved so
     * the image point under (focusX, focusY) stays put. Example: with scale 1, offset 0, focus 100
     * and zoom 2, the result is scale 2 and offset 100 - 100 * 2 = -100. The pan is added
     * afterwards, and the whole result is clamped.
     */
    public final ImageTransform zoomTransform(ImageTransform transform, float focusX, float focusY, float panX, float panY, float zoom, CropBox crop, int imageWidth, int imageHeight, float maxScale) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        Intrinsics.checkNotNullParameter(crop, "crop");
        float minScale = minScale(crop, imageWidth, imageHeight);
        float scale = RangesKt.coerceIn(transform.getScale() * zoom, minScale, Math.max(minScale, maxScale));
        // The ratio uses the clamped scale, so the offset shift matches the scale actually
        // applied, not the requested zoom.
        float scaleRatio = scale / transform.getScale();
        float offsetX = focusX - ((focusX - transform.getOffsetX()) * scaleRatio);
        float offsetY = focusY - ((focusY - transform.getOffsetY()) * scaleRatio);
        return clampTransform(new ImageTransform(scale, offsetX + panX, offsetY + panY), crop, imageWidth, imageHeight, maxScale);
    }

    /**
     * Returns the largest box with the given ratio that fits inside area, centred on area's
     * centre. Example: an area of 400x300 with ratio 1:1 gives scale min(400, 300) = 300, so the
     * result is a 300x300 box. If either ratio part is not positive, area is returned unchanged.
     */
    public final CropBox fitAspect(float ratioWidth, float ratioHeight, CropBox area) {
        Intrinsics.checkNotNullParameter(area, "area");
        if (ratioWidth <= 0.0f || ratioHeight <= 0.0f) {
            return area;
        }
        float scale = Math.min(area.getWidth() / ratioWidth, area.getHeight() / ratioHeight);
        float width = ratioWidth * scale;
        float height = ratioHeight * scale;
        return CropBox.companion.fromLTWH(area.getCenterX() - (width / 2.0f), area.getCenterY() - (height / 2.0f), width, height);
    }

    // Keeps the scale within its limits and the image covering the whole crop area.
    public final ImageTransform clampTransform(ImageTransform transform, CropBox crop, int imageWidth, int imageHeight, float maxScale) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        Intrinsics.checkNotNullParameter(crop, "crop");
        float minScale = minScale(crop, imageWidth, imageHeight);
        float scale = RangesKt.coerceIn(transform.getScale(), minScale, Math.max(minScale, maxScale));
        // The offset may range from crop.right minus the scaled width up to crop.left, so the
        // image's left edge never enters the crop and its right edge never falls short of
        // crop.right. The min() stops the lower bound from passing the upper one when the scaled
        // image is narrower than the crop. Example: crop 0..100 with a scaled width of 200 gives
        // the range [-100, 0].
        float offsetX = RangesKt.coerceIn(transform.getOffsetX(), Math.min(crop.getRight() - imageWidth * scale, crop.getLeft()), crop.getLeft());
        float offsetY = RangesKt.coerceIn(transform.getOffsetY(), Math.min(crop.getBottom() - imageHeight * scale, crop.getTop()), crop.getTop());
        return new ImageTransform(scale, offsetX, offsetY);
    }

    // Returns the corner closest to (x, y) within touchRadius, or null if none is in reach.
    public final Corner nearestCorner(CropBox rect, float x, float y, float touchRadius) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        // Each corner is paired with its point and then with its squared distance to (x, y).
        // Comparing that against touchRadius squared gives the same in-range test without a square
        // root.
        Iterable corners = CollectionsKt.listOf(new Pair[]{TuplesKt.to(Corner.TOP_LEFT, TuplesKt.to(Float.valueOf(rect.getLeft()), Float.valueOf(rect.getTop()))), TuplesKt.to(Corner.TOP_RIGHT, TuplesKt.to(Float.valueOf(rect.getRight()), Float.valueOf(rect.getTop()))), TuplesKt.to(Corner.BOTTOM_LEFT, TuplesKt.to(Float.valueOf(rect.getLeft()), Float.valueOf(rect.getBottom()))), TuplesKt.to(Corner.BOTTOM_RIGHT, TuplesKt.to(Float.valueOf(rect.getRight()), Float.valueOf(rect.getBottom())))});
        ArrayList distances = new ArrayList(CollectionsKt.collectionSizeOrDefault(corners, 10));
        Iterator it = corners.iterator();
        while (it.hasNext()) {
            Pair entry = (Pair) it.next();
            Corner corner = (Corner) entry.component1();
            Pair point = (Pair) entry.component2();
            distances.add(TuplesKt.to(corner, Float.valueOf(((((Number) point.getFirst()).floatValue() - x) * (((Number) point.getFirst()).floatValue() - x)) + ((((Number) point.getSecond()).floatValue() - y) * (((Number) point.getSecond()).floatValue() - y)))));
        }
        ArrayList inRange = new ArrayList();
        Iterator distanceIterator = distances.iterator();
        while (distanceIterator.hasNext()) {
            Object next = distanceIterator.next();
            if (((Number) ((Pair) next).getSecond()).floatValue() <= touchRadius * touchRadius) {
                inRange.add(next);
            }
        }
        Iterator inRangeIterator = inRange.iterator();
        Object nearest;
        if (!inRangeIterator.hasNext()) {
            nearest = null;
        } else {
            nearest = inRangeIterator.next();
            if (inRangeIterator.hasNext()) {
                float minDistance = ((Number) ((Pair) nearest).getSecond()).floatValue();
                do {
                    Object candidate = inRangeIterator.next();
                    float distance = ((Number) ((Pair) candidate).getSecond()).floatValue();
                    // The strict comparison keeps the earlier corner on a tie, in list order
                    // TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT.
                    if (Float.compare(minDistance, distance) > 0) {
                        nearest = candidate;
                        minDistance = distance;
                    }
                } while (inRangeIterator.hasNext());
            }
        }
        Pair nearestPair = (Pair) nearest;
        if (nearestPair != null) {
            return (Corner) nearestPair.getFirst();
        }
        return null;
    }

    /**
     * A positive fixed ratio is taken as width over height (ratio:1). A null, zero or negative
     * ratio falls back to the raw width to height ratio, and fitAspect returns area unchanged if
     * either of those is not positive.
     */
    public final CropBox fitAreaOrRatio(CropBox area, int rawWidth, int rawHeight, Float fixedAspectRatio) {
        Intrinsics.checkNotNullParameter(area, "area");
        if (fixedAspectRatio != null && !(fixedAspectRatio.floatValue() <= 0.0f)) {
            return fitAspect(fixedAspectRatio.floatValue(), 1.0f, area);
        }
        return fitAspect(rawWidth, rawHeight, area);
    }

    public final ImageTransform centerTransform(CropBox crop, int imageWidth, int imageHeight) {
        Intrinsics.checkNotNullParameter(crop, "crop");
        float minScale = minScale(crop, imageWidth, imageHeight);
        // At the minimum covering scale, one axis of the image matches the crop exactly and the
        // other overflows it. Centring on the crop centre splits that overflow equally between
        // both sides.
        return new ImageTransform(minScale, crop.getCenterX() - ((imageWidth * minScale) / 2.0f), crop.getCenterY() - ((imageHeight * minScale) / 2.0f));
    }

    /**
     * Shrinks both sides by the same ratio so the longer side equals maxSide, rounding each side
     * and keeping it at least 1. Example: 4000x3000 with maxSide 2048 gives ratio 0.512 and a
     * result of 2048x1536. The input is returned unchanged when maxSide is not positive or is
     * already at least the longer side.
     */
    public final Pair scaleToMaxSide(int rawWidth, int rawHeight, int maxSide) {
        int maxOf;
        maxOf = Math.max(rawHeight, rawWidth);
        if (maxSide <= 0 || maxOf <= maxSide) {
            return TuplesKt.to(Integer.valueOf(rawWidth), Integer.valueOf(rawHeight));
        }
        float ratio = (float) maxSide / maxOf;
        return TuplesKt.to(Integer.valueOf(Math.max(1, Math.round(rawWidth * ratio))), Integer.valueOf(Math.max(1, Math.round(rawHeight * ratio))));
    }

    /**
     * Five times baseSize, but never below lowerBound.
     */
    public final float minimumSize(float baseSize, float lowerBound) {
        return Math.max(baseSize * 5.0f, lowerBound);
    }

    /**
     * Takes the larger of the two axis ratios so the scaled image covers the crop in both
     * directions. Example: a 300x300 crop over a 600x400 image gives max(0.5, 0.75) = 0.75.
     */
    public final float minScale(CropBox crop, int imageWidth, int imageHeight) {
        Intrinsics.checkNotNullParameter(crop, "crop");
        return Math.max(crop.getWidth() / imageWidth, crop.getHeight() / imageHeight);
    }

    // Moves the dragged corner by (dx, dy), staying inside bounds and keeping at least minimumSize.
    public final CropBox moveCorner(CropBox rect, Corner corner, float dx, float dy, CropBox bounds, float minimumSize) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(corner, "corner");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        float left = rect.getLeft();
        float right = rect.getRight();
        float top = rect.getTop();
        float bottom = rect.getBottom();
        switch (corner) {
            case TOP_LEFT:
            case BOTTOM_LEFT:
                // The left edge is raised to bounds.left first and then capped at right -
                // minimumSize. Because the cap is applied last, the minimum size wins when both
                // limits cannot hold.
                left = Math.min(Math.max(bounds.getLeft(), left + dx), right - minimumSize);
                break;
            case TOP_RIGHT:
            case BOTTOM_RIGHT:
                // Mirrors the left case: the bounds limit is applied first and the minimum-size
                // floor last.
                right = Math.max(Math.min(bounds.getRight(), right + dx), left + minimumSize);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The vertical edge is chosen independently of the horizontal one, so each corner moves
        // exactly one horizontal edge and one vertical edge.
        switch (corner) {
            case TOP_LEFT:
            case TOP_RIGHT:
                top = Math.min(Math.max(bounds.getTop(), top + dy), bottom - minimumSize);
                break;
            case BOTTOM_LEFT:
            case BOTTOM_RIGHT:
                bottom = Math.max(Math.min(bounds.getBottom(), bottom + dy), minimumSize + top);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new CropBox(left, top, right, bottom);
    }

    /**
     * Doubles the sample size until the longer side, divided by it with integer division, is no
     * more than maxOutputSide, so the result is always a power of two. Example: a longer side of
     * 5000 with a limit of 2048 goes to 2 (5000 > 2048), then to 4 (2500 > 2048), and stops there
     * at 1250.
     */
    public final int calculateSampleSize(int rawWidth, int rawHeight, int maxOutputSide) {
        int maxOf;
        int sampleSize;
        maxOf = Math.max(rawHeight, rawWidth);
        if (maxOutputSide <= 0) {
            return 1;
        }
        sampleSize = 1;
        while (maxOf / sampleSize > maxOutputSide) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    // Maps the crop area back to image pixels; the small epsilon absorbs float rounding at the edges.
    public final PixelRect visiblePixelRect(CropBox crop, ImageTransform transform, int width, int height) {
        Intrinsics.checkNotNullParameter(crop, "crop");
        Intrinsics.checkNotNullParameter(transform, "transform");
        float scale = transform.getScale();
        // A non-positive scale or image size returns an empty rectangle at the origin instead of
        // dividing by the scale.
        if (scale <= 0.0f || width <= 0 || height <= 0) {
            return new PixelRect(0, 0, 0, 0);
        }
        // Screen positions become pixels by subtracting the offset and dividing by the scale.
        // Example: crop left 50, offset -100 and scale 2 give (50 + 100) / 2 = 75. Left and top
        // round down and right and bottom round up, so partly covered pixels are included.
        int left = RangesKt.coerceIn((int) (float) Math.floor(((crop.getLeft() - transform.getOffsetX()) / scale) + 0.001f), 0, width);
        int top = RangesKt.coerceIn((int) (float) Math.floor(((crop.getTop() - transform.getOffsetY()) / scale) + 0.001f), 0, height);
        // Right and bottom are clamped to at least left and top, so the rectangle's width and
        // height are never negative.
        int right = RangesKt.coerceIn((int) (float) Math.ceil(((crop.getRight() - transform.getOffsetX()) / scale) - 0.001f), left, width);
        int bottom = RangesKt.coerceIn((int) (float) Math.ceil(((crop.getBottom() - transform.getOffsetY()) / scale) - 0.001f), top, height);
        return new PixelRect(left, top, right, bottom);
    }
}
