/*
 * Plays the badge animation for a tier name looked up in IdShopTierCache. bindTier shows the badge
 * at once when the cache has the tier or has finished loading. Otherwise it clears itself and
 * waits on getAssetAsync. tierName holds the most recently bound tier, so a late result for an
 * older tier is ignored. onMeasure makes the view square to its height when the width is not
 * fixed.
 */
package com.jalvivo.uniya.idshop;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * ID 档位徽章视图。
 */
public final class IdTierBadgeView extends SvgaAssetView {

    /**
     * Compared inside the async callback to detect that a newer bindTier call has replaced this
     * one.
     */
    private String tierName;

    public IdTierBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * onShown runs only when the badge arrives through the async path, not when the cache already
     * had the asset.
     */
    public final void bindTier(String tier, Function0 onShown) {
        Intrinsics.checkNotNullParameter(onShown, "onShown");
        tierName = tier;
        if (tier == null || StringsKt.isBlank(tier)) {
            clear();
            return;
        }
        IdShopTierCache cache = IdShopTierCache.INSTANCE;
        IdShopTierCache.TierAsset asset = cache.getAsset(tier);
        // When the cache is ready but lacks the tier, loadAsset(null) resolves to null and clears
        // the view.
        if (asset != null || cache.isReady()) {
            loadAsset(asset != null ? asset.getBadgeUrl() : null);
        } else {
            // Clears first so an earlier tier's badge does not stay on screen while the fetch
            // runs.
            clear();
            cache.getAssetAsync(tier, result -> {
                IdShopTierCache.TierAsset loaded = (IdShopTierCache.TierAsset) result;
                // Example: bind "A", then bind "B" before the fetch returns. The callback for "A"
                // sees tierName "B" and does nothing.
                if (Intrinsics.areEqual(tierName, tier) && (loaded != null ? loaded.getBadgeUrl() : null) != null) {
                    loadAsset(loaded.getBadgeUrl());
                    onShown.invoke();
                }
                return Unit.INSTANCE;
            });
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Example: an exact height of 24 with a wrap-content width measures as 24 × 24. An exact
        // width is left alone.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && heightSize > 0
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY), heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
