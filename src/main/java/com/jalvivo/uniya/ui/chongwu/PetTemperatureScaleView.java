/*
 * Draws a horizontal temperature scale. A rounded track is filled with one gradient per
 * temperature band, with a thin tick below it for each whole degree, taller markers where one band
 * ends and the next begins, and an outline around it. setRange normalises the range through
 * TemperatureScale.rangeFor and redraws only on change. onDraw asks TemperatureScale.spansFor for
 * each band's start and end fractions and multiplies them by the view width. Sizes are dp values
 * times display density, fixed at construction; the paints, path and rect are created once and
 * reused on every draw.
 */
package com.jalvivo.uniya.ui.chongwu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class PetTemperatureScaleView extends View {
    private static final Companion Companion = new Companion();

    public static final int $stable = 8;

    private final float density;
    /**
     * Pixel height of the track area; onDraw uses it, capped at the view height, as the track's
     * bottom edge.
     */
    private final float scaleTop;
    /**
     * Doubles as the outline stroke width and as part of the inset of the coloured bar inside the
     * outline.
     */
    private final float borderInset;
    private final float barBottomOffset;
    /**
     * How far each per-degree tick extends below the track bottom.
     */
    private final float tickLength;
    /**
     * How far each band-boundary marker extends below the track bottom, longer than tickLength so
     * markers stand out from ticks.
     */
    private final float tickWidth;
    private final float strokeWidth;
    /**
     * Width of a band-boundary marker, wider than strokeWidth, which is the width of a per-degree
     * tick.
     */
    private final float markerWidth;
    private final Paint borderPaint;
    private final Paint tickPaint;
    /**
     * Its shader is replaced for each span and cleared after the fill pass.
     */
    private final Paint fillPaint;
    private final Path trackPath;
    /**
     * Reused twice per draw: first as the clipped inner bar, then as the outline rectangle.
     */
    private final RectF trackRect;

    /**
     * Inclusive bounds, defaulting to 20..40, the same range rangeFor falls back to.
     */
    private int minTemperature;
    private int maxTemperature;

    /**
     * Each array holds a gradient's start and end colour for one band, read as colors[0] and
     * colors[1].
     */
    private static final int[] coldColors = new int[]{-10907968, -11825748};

    private static final int[] goodColors = new int[]{-7363023, -4883663};

    private static final int[] perfectColors = new int[]{-12991682, -12859829};

    private static final int[] hotColors = new int[]{-2470347, -1946824};

    public PetTemperatureScaleView(Context context, AttributeSet attributeSet) {
        // Passes mask 4 so the three-argument constructor receives defStyleAttr 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Bridge for default arguments: bit 2 drops the attribute set, bit 4 the style attribute.
    public PetTemperatureScaleView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Example: at density 2, scaleTop is 40.6 px, a tick extends 12 px and a marker 22 px.
     */
    public PetTemperatureScaleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        this.density = getResources().getDisplayMetrics().density;
        this.scaleTop = 20.3f * density;
        this.borderInset = density * 1.0f;
        this.barBottomOffset = 0.7f * density;
        this.tickLength = 6.0f * density;
        this.tickWidth = 11.0f * density;
        this.strokeWidth = 1.0f * density;
        this.markerWidth = density * 1.7f;

        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderInset);
        paint.setColor(-13480597);
        this.borderPaint = paint;

        Paint paint2 = new Paint(1);
        paint2.setColor(-13480597);
        this.tickPaint = paint2;

        this.fillPaint = new Paint(1);
        this.trackPath = new Path();
        this.trackRect = new RectF();
        this.minTemperature = 20;
        this.maxTemperature = 40;
    }

    /**
     * The switch handles all four bands; the default branch is reached only if a band is added
     * without a colour pair.
     */
    private final int[] colorsFor(TemperatureScale.TemperatureBand band) {
        switch (band) {
            case COLD_EXTREME:
                return coldColors;
            case GOOD:
                return goodColors;
            case PERFECT:
                return perfectColors;
            case HOT_EXTREME:
                return hotColors;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * rangeFor replaces any range whose maximum is not above its minimum with 20..40, so
     * setRange(30, 30) behaves as setRange(20, 40). An unchanged range returns before invalidate,
     * so no redraw is queued.
     */
    public final void setRange(int minimum, int maximum) {
        IntProgression range = TemperatureScale.instance.rangeFor(minimum, maximum);
        if (range.getFirst() == this.minTemperature && range.getLast() == this.maxTemperature) {
            return;
        }
        this.minTemperature = range.getFirst();
        this.maxTemperature = range.getLast();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        // Before layout the width is 0; returning here also keeps the per-degree division below
        // from running on a zero width.
        if (width <= 0.0f) {
            return;
        }

        float trackBottom = RangesKt.coerceAtMost(this.scaleTop, getHeight());
        // Bounds are inclusive, so 20..40 gives 21 degrees.
        int temperatureCount = this.maxTemperature - this.minTemperature + 1;

        for (int i = 0; i < temperatureCount; i++) {
            // Each tick sits at the centre of its degree's cell, matching positionFraction's +0.5.
            // Example: width 210 and 21 degrees give 10 px cells, with ticks at 5 and 205.
            float centerX = (i + 0.5f) * width / temperatureCount;
            // Each tick starts borderInset above the track bottom so it meets the outline without
            // a gap.
            canvas.drawRect(
                    centerX - this.strokeWidth / 2.0f,
                    trackBottom - this.borderInset,
                    centerX + this.strokeWidth / 2.0f,
                    this.tickLength + trackBottom,
                    this.tickPaint);
        }

        List<TemperatureScale.TemperatureSpan> spans = TemperatureScale.instance.spansFor(this.minTemperature, this.maxTemperature);
        // The last span's end is the right edge rather than a boundary, so it is dropped. Ends at
        // exactly 0 or 1 belong to zones clamped outside the range and get no marker. Example: for
        // 20..40, the cold zone ends at 10/21, about 0.476, which puts a marker near x 100 at
        // width 210.
        List<TemperatureScale.TemperatureSpan> boundaries = CollectionsKt.dropLast(spans, 1);
        Iterator<TemperatureScale.TemperatureSpan> boundaryIterator = boundaries.iterator();
        while (boundaryIterator.hasNext()) {
            TemperatureScale.TemperatureSpan span = boundaryIterator.next();
            if (span.getEnd() <= 0.0f || span.getEnd() >= 1.0f) continue;
            float boundaryX = span.getEnd() * width;
            canvas.drawRect(
                    boundaryX - this.markerWidth / 2.0f,
                    trackBottom - this.borderInset,
                    boundaryX + this.markerWidth / 2.0f,
                    trackBottom + this.tickWidth,
                    this.tickPaint);
        }

        // The bar is inset by borderInset plus barBottomOffset on the left, top and right, and by
        // the same amount up from trackBottom. A radius of half the height gives it semicircular
        // ends.
        float barLeft = this.borderInset + this.barBottomOffset;
        float barTop = this.borderInset + this.barBottomOffset;
        float barRight = width - barLeft;
        float barBottom = trackBottom - barTop;
        this.trackRect.set(barLeft, barTop, barRight, barBottom);
        RectF barRect = this.trackRect;
        float barRadius = barRect.height() / 2.0f;
        this.trackPath.reset();
        this.trackPath.addRoundRect(this.trackRect, barRadius, barRadius, Path.Direction.CW);
        // The clip makes the square span rectangles take the bar's rounded shape; the matching
        // restore must follow before the outline is drawn.
        canvas.save();
        canvas.clipPath(this.trackPath);

        Iterator<TemperatureScale.TemperatureSpan> fillIterator = spans.iterator();
        while (fillIterator.hasNext()) {
            TemperatureScale.TemperatureSpan span = fillIterator.next();
            // Zones entirely outside the range clamp to equal start and end (both 0 or both 1) and
            // are skipped.
            if (span.getEnd() <= span.getStart()) continue;
            float fillLeft = width * span.getStart();
            float fillRight = width * span.getEnd();
            int[] colors = colorsFor(span.getBand());
            // The gradient runs across just this span; CLAMP repeats the edge colours beyond it.
            this.fillPaint.setShader(new LinearGradient(
                    fillLeft, 0.0f,
                    fillRight, 0.0f,
                    colors[0], colors[1],
                    Shader.TileMode.CLAMP));
            canvas.drawRect(fillLeft, this.trackRect.top, fillRight, this.trackRect.bottom, this.fillPaint);
        }
        // Clearing the shader keeps the last span's gradient from staying attached to the paint
        // between draws.
        this.fillPaint.setShader(null);
        canvas.restore();

        // The outline rect is inset by half its stroke width so the whole stroke falls inside the
        // view.
        float borderInsetAmount = this.borderInset / 2.0f;
        this.trackRect.set(
                borderInsetAmount,
                borderInsetAmount,
                width - borderInsetAmount,
                trackBottom - borderInsetAmount);
        float borderRadius = this.trackRect.height() / 2.0f;
        canvas.drawRoundRect(this.trackRect, borderRadius, borderRadius, this.borderPaint);
    }

    private static final class Companion {
        private Companion() {
        }
    }
}
