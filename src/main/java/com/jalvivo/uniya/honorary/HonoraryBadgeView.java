/*
 * Shows an honorary badge as a static image with an optional SVGA animation stacked on top.
 * `setImages`, or `bindAsset` for a catalog entry, resolves both URLs and loads the image through
 * Glide. It asks the shared SVGA cache for the animation, and the animation replaces the static
 * image once it arrives. The URL fields guard against stale loads and repeated binds. `videoItem`
 * records whether an animation is showing, so attach, detach and rebinding can restart it.
 * `onMeasure` widens the view to a fixed aspect ratio when only the height is fixed.
 */
package com.jalvivo.uniya.honorary;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.jalvivo.uniya.network.view.MySVGAImageView;

import kotlin.Unit;

import app.media.SharedSvgaCache;
import app.media.SvgaCache;

import app.im.UrlResolver;
import android.view.View;

public final class HonoraryBadgeView extends FrameLayout {
    private final ImageView imageView;
    private final MySVGAImageView svgaView;
    /**
     * Last resolved image URL, compared in `setImages` to detect a repeated bind.
     */
    private String imageUrl;
    /**
     * Last resolved animation URL; `onVideoLoaded` compares against it to drop results from an
     * earlier bind.
     */
    private String animationUrl;
    /**
     * Non-null only while a loaded animation is shown; attach and repeated binds use it to decide
     * whether to restart playback.
     */
    private SVGAVideoEntity videoItem;

    public static final DefaultCtorMarker Companion = new DefaultCtorMarker(null);

    public static final int DEFAULT_LIMIT = 8;

    /**
     * The SVGA view is added second, so it sits above the image. It starts invisible, and the
     * whole badge stays `GONE` until `setImages` receives a URL.
     */
    public HonoraryBadgeView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.imageView = image;
        MySVGAImageView svga = new MySVGAImageView(context);
        svga.setLoops(0);
        // Stopping or detaching does not clear the SVGA frame, so the animation can resume after a
        // reattach.
        svga.setClearsAfterStop(false);
        svga.setClearsAfterDetached(false);
        svga.setScaleType(ImageView.ScaleType.FIT_CENTER);
        svga.setVisibility(View.INVISIBLE);
        svga.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.svgaView = svga;
        addView(imageView);
        addView(svgaView);
        setVisibility(View.GONE);
    }

    public HonoraryBadgeView(final Context context, final AttributeSet attributeSet, final int i, final DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask drops the attribute set.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    /**
     * A null entity leaves the static image showing. The `Unit` return fits the cache's callback
     * type.
     */
    private static final Unit onVideoLoaded(final HonoraryBadgeView honoraryBadgeView, final String str, final SVGAVideoEntity entity) {
        // Ignore results for an animation URL that has since been replaced
        if (entity != null && Intrinsics.areEqual(honoraryBadgeView.animationUrl, str)) {
            honoraryBadgeView.showAnimation(entity);
        }
        return Unit.INSTANCE;
    }

    private static final void restartAnimationIfAttached(final HonoraryBadgeView honoraryBadgeView) {
        // Checked again because the posted task can run after the view has already been detached.
        if (honoraryBadgeView.isAttachedToWindow()) {
            honoraryBadgeView.svgaView.startAnimation();
        }
    }

    /**
     * Swaps the static image for the animation. Playback starts only when attached; otherwise
     * `onAttachedToWindow` starts it later.
     */
    private final void showAnimation(final SVGAVideoEntity entity) {
        this.videoItem = entity;
        this.svgaView.setVideoItem(entity);
        this.svgaView.setVisibility(View.VISIBLE);
        this.imageView.setVisibility(View.INVISIBLE);
        if (isAttachedToWindow()) {
            this.svgaView.startAnimation();
        }
    }

    /**
     * Leaves the image view's visibility to the caller.
     */
    private final void hideAnimation() {
        this.videoItem = null;
        this.svgaView.stopAnimation(false);
        this.svgaView.setImageDrawable(null);
        this.svgaView.setVisibility(View.INVISIBLE);
    }

    public static final class DefaultCtorMarker {
        public DefaultCtorMarker(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private DefaultCtorMarker() {
        }
    }

    /**
     * A null asset yields two null URLs, which clears the badge.
     */
    public final void bindAsset(final HonoraryCatalog.Asset asset) {
        final String imgUrl;
        String animationUrl = null;
        if (asset != null) {
            imgUrl = asset.getImgUrl();
        } else {
            imgUrl = null;
        }
        if (asset != null) {
            animationUrl = asset.getAnimationUrl();
        }
        this.setImages(imgUrl, animationUrl);
    }

    public final void setImages(final String imgUrl, final String animationUrl) {
        final String secureUrl = UrlResolver.INSTANCE.toSecureUrl(imgUrl);
        final String secureUrl2 = UrlResolver.INSTANCE.toSecureUrl(animationUrl);
        // If both URLs resolve to null, the badge is hidden and reset.
        if (secureUrl == null && secureUrl2 == null) {
            this.clear();
            return;
        }
        this.setVisibility(View.VISIBLE);
        // For the same pair of URLs nothing is reloaded; only an already loaded animation is
        // restarted, and only while attached.
        if (Intrinsics.areEqual(secureUrl, this.imageUrl) && Intrinsics.areEqual(secureUrl2, this.animationUrl)) {
            if (!this.isAttachedToWindow() || this.videoItem == null) {
                return;
            }
            this.svgaView.startAnimation();
            return;
        }

        // Drops the previous animation before the new URLs are recorded, so a late load for the
        // old URL fails the check in `onVideoLoaded`.
        this.hideAnimation();
        this.imageUrl = secureUrl;
        this.animationUrl = secureUrl2;
        this.imageView.setVisibility(View.VISIBLE);
        if (secureUrl != null) {
            Intrinsics.checkNotNull(Glide.with(this.imageView).load(secureUrl).into(this.imageView));
        } else {
            // Cancels any pending Glide load into this view when there is no image URL.
            Glide.with(this.imageView.getContext().getApplicationContext()).clear(this.imageView);
        }

        if (secureUrl2 == null) {
            return;
        }
        SvgaCache instance = SharedSvgaCache.INSTANCE;
        final Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The load finishes asynchronously; `onVideoLoaded` discards the result if `animationUrl`
        // changed in the meantime.
        instance.load(context, secureUrl2, o -> onVideoLoaded(this, secureUrl2, (SVGAVideoEntity) o));
    }

    /**
     * Resets all state and hides the badge; a later `setImages` makes it visible again.
     */
    public final void clear() {
        this.hideAnimation();
        this.imageUrl = null;
        this.animationUrl = null;
        Glide.with(this.imageView.getContext().getApplicationContext()).clear(this.imageView);
        this.imageView.setImageDrawable(null);
        this.setVisibility(View.GONE);
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.videoItem != null) {
            // `videoItem` survives a detach, so reattaching restarts playback. The restart is
            // posted so it runs after the attach has completed.
            post(() -> restartAnimationIfAttached(this));
        }
    }

    protected void onDetachedFromWindow() {
        // Stops playback without clearing the frame or `videoItem`.
        this.svgaView.stopAnimation(false);
        super.onDetachedFromWindow();
    }

    protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        final int size = MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int mode = MeasureSpec.getMode(widthMeasureSpec);
        // With an exact height and a flexible width, the width follows a 3.3:1 aspect ratio
        if (heightMode == MeasureSpec.EXACTLY && mode != MeasureSpec.EXACTLY && size > 0) {
            int makeMeasureSpec = (int)(3.3f * size);

            int n = makeMeasureSpec;
            if (mode == Integer.MIN_VALUE) {
                n = Math.min(makeMeasureSpec, MeasureSpec.getSize(widthMeasureSpec));
            }

            super.onMeasure(MeasureSpec.makeMeasureSpec(n, MeasureSpec.EXACTLY), heightMeasureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
