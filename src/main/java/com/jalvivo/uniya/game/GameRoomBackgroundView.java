/*
 * Draws an optional icon drawable, clipped to a rounded rectangle, underneath the image that the
 * superclass draws. `onDraw` paints the icon first and then lets `AppCompatImageView` draw its own
 * content on top. `setGameIcon` swaps the drawable and moves the drawable callback from the old
 * icon to the new one. `verifyDrawable` accepts that icon, so invalidations the icon raises itself
 * redraw this view. The icon rectangle and the clip path are recomputed from the current width and
 * height on every draw.
 */
package com.jalvivo.uniya.game;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Background view that draws a game icon, clipped to a rounded rectangle, in the right part of the view
 * beneath the content drawn by the superclass.
 */
public final class GameRoomBackgroundView extends AppCompatImageView {

    private static final DefaultCtorMarker Companion = new DefaultCtorMarker(null);

    public static final int DEFAULT_LIMIT = 8;

    /**
     * Reused on every draw so `onDraw` does not allocate; it holds the icon rectangle in view
     * pixels.
     */
    private final RectF iconBounds = new RectF();

    /**
     * Rounded-rectangle clip around `iconBounds`, rebuilt on each draw.
     */
    private final Path clipPath = new Path();

    private Drawable gameIcon;

    public GameRoomBackgroundView(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Does nothing without an icon. For a 346 x 333 view the bounds come to about (274, 86, 316.7,
     * 214) with a corner radius of about 21.
     */
    private final void drawGameIcon(final Canvas canvas) {
        Drawable drawable = this.gameIcon;
        if (drawable == null) {
            return;
        }

        // Icon area and corner radius as fractions of the view size
        this.iconBounds.set(
            ((float)getWidth()) * 0.7919075f,
            ((float)getHeight()) * 0.25825825f,
            ((float)getWidth()) * 0.9152216f,
            ((float)getHeight()) * 0.6426426f
        );
        final float radius = ((float)getHeight()) * 0.06306306f;
        // Reset first, otherwise each draw would append another rounded rectangle to the path.
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.iconBounds, radius, radius, Path.Direction.CW);

        // The save/restore pair keeps the clip from limiting what `super.onDraw` draws afterwards.
        canvas.save();
        canvas.clipPath(this.clipPath);
        RectF rectF = this.iconBounds;
        // Float bounds are truncated to whole pixels, so the drawable can be up to one pixel
        // smaller than the clip area.
        drawable.setBounds((int)rectF.left, (int)rectF.top, (int)rectF.right, (int)rectF.bottom);
        drawable.draw(canvas);
        canvas.restore();
    }

    public final Drawable getGameIcon() {
        return this.gameIcon;
    }

    protected void onDraw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Called before `super.onDraw`, so the superclass image is painted over the icon.
        this.drawGameIcon(canvas);
        super.onDraw(canvas);
    }

    public final void setGameIcon(final Drawable drawable) {
        // Setting the same instance again skips the callback swap and the redraw.
        if (this.gameIcon == drawable) {
            return;
        }
        Drawable drawable2 = this.gameIcon;
        if (drawable2 != null) {
            // Detaches the old icon so it can no longer invalidate this view.
            drawable2.setCallback(null);
        }
        this.gameIcon = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
        invalidate();
    }

    protected boolean verifyDrawable(final Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "who");
        // Without this check, invalidation requests from the icon's own callback would not be
        // treated as coming from a drawable of this view.
        return (drawable == this.gameIcon) || super.verifyDrawable(drawable);
    }

    /**
     * Bit 2 of `mask` replaces the attribute set with null and bit 4 replaces the style with 0;
     * the two-argument constructor passes 4, so it always uses style 0.
     */
    public GameRoomBackgroundView(final Context context, final AttributeSet attributeSet, final int defStyleAttr, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public GameRoomBackgroundView(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private static final class DefaultCtorMarker {
        public DefaultCtorMarker(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private DefaultCtorMarker() {
        }
    }
}
