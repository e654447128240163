/*
 * Plays a looping SVGA animation from a URL, using a replaceable SvgaCache to load it. loadAsset
 * resolves the URL, restarts playback when the URL matches the one already loaded, and otherwise
 * clears the view and requests the new one. currentUrl makes sure only the most recent request's
 * result is shown. Playback follows window attachment: it stops on detach and restarts on attach
 * if an item is loaded. A cleared view is GONE, while the inner image stays INVISIBLE until an
 * item arrives.
 */
package com.jalvivo.uniya.idshop;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.jalvivo.uniya.network.view.MySVGAImageView;

import app.ui.frame.SmallRoundedStyle;
import app.media.SvgaCache;
import app.im.UrlResolver;

import kotlin.Unit;

/**
 * 通用 SVGA 资源播放视图。
 */
public class SvgaAssetView extends FrameLayout {

    /**
     * The last resolved URL that was requested. It is set before the load completes and reset to
     * null by clear.
     */
    private String currentUrl;
    /**
     * Non-null only after showItem, which tells "still loading" apart from "loaded".
     */
    private SVGAVideoEntity loadedItem;
    private SvgaCache svgaCache;

    private final MySVGAImageView svgaImage;

    public SvgaAssetView(Context context, AttributeSet attrs, int mask,
                         DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public SvgaAssetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        MySVGAImageView svgaImage = new MySVGAImageView(context);
        svgaImage.setLoops(0);
        svgaImage.setClearsAfterStop(false);
        svgaImage.setClearsAfterDetached(false);
        svgaImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Stays invisible until showItem sets a loaded item, even while the outer view is already
        // visible.
        svgaImage.setVisibility(View.INVISIBLE);
        svgaImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.svgaImage = svgaImage;

        // 默认缓存；IdFrameView 会在构造时覆盖成 LargeRoundedStyle。
        this.svgaCache = SmallRoundedStyle.INSTANCE;

        addView(svgaImage);
        setVisibility(View.GONE);

    }

    /**
     * A null or unresolvable asset clears the view instead of loading.
     */
    public final void loadAsset(String asset) {
        String url = UrlResolver.INSTANCE.toSecureUrl(asset);
        if (url == null) {
            clear();
            return;
        }
        // Made visible before the load finishes, so the view takes up its space while the
        // animation loads.
        setVisibility(View.VISIBLE);

        // 防止重复发送同一个请求，如果url相同就重播
        if (Intrinsics.areEqual(url, currentUrl)) {
            // If the same URL is still loading, nothing else happens here, because the pending
            // callback will show it.
            if (isAttachedToWindow() && loadedItem != null) {
                svgaImage.startAnimation();
            }
            return;
        }

        // The old item is dropped before currentUrl changes, so a stale frame never shows under
        // the new URL.
        clearItem();
        currentUrl = url;

        SvgaCache svgaCache = this.svgaCache;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The result is ignored if it is null, or if currentUrl has moved on (another load, or
        // clear). Example: load A, then B before A returns, and A's item is discarded.
        svgaCache.load(context, url, item -> {
            if (item != null && Intrinsics.areEqual(currentUrl, url)) {
                showItem((SVGAVideoEntity) item);
            }
            return Unit.INSTANCE;
        });
    }

    public final void clear() {
        clearItem();
        currentUrl = null;
        setVisibility(View.GONE);
    }

    private final void showItem(SVGAVideoEntity item) {
        loadedItem = item;
        svgaImage.setVideoItem(item);
        svgaImage.setVisibility(View.VISIBLE);
        // When the view is not attached, playback waits for onAttachedToWindow.
        if (isAttachedToWindow()) {
            svgaImage.startAnimation();
        }
    }

    private final void clearItem() {
        loadedItem = null;
        svgaImage.stopAnimation(false);
        svgaImage.setImageDrawable(null);
        svgaImage.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loadedItem != null) {
            // Posted so the animation starts after attachment completes. It checks attachment
            // again in case the view detached before the post ran.
            post(() -> {
                if (isAttachedToWindow()) {
                    svgaImage.startAnimation();
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops playback before detaching, so the animation does not keep running off screen.
        svgaImage.stopAnimation(false);
        super.onDetachedFromWindow();
    }

    public final SvgaCache getSvgaCache() {
        return this.svgaCache;
    }

    /**
     * A new cache only affects later loads of a different URL. The item on screen is kept.
     */
    public final void setSvgaCache(SvgaCache svgaCache) {
        Intrinsics.checkNotNullParameter(svgaCache, "<set-?>");
        this.svgaCache = svgaCache;
    }
}
