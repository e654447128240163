/*
 * Implements the card delegate with a CardShadowDrawable installed as the host's background.
 * initializeShadow builds the drawable, sets its corner padding flag from the host and installs
 * it. Every other method casts the host background back and forwards to it. Radius, max elevation
 * and compat padding changes end in updatePadding, which copies the padding and the rounded-up
 * minimum size onto the host.
 */
package com.jalvivo.uniya.network.view.mycardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.RectF;

abstract class CardDelegateBase implements CardDelegate {
    private final RectF shadowBounds = new RectF();

    private CardShadowDrawable createCardShadowDrawable(Context context,
            ColorStateList backgroundColor, float radius, float shadowElevation
            , float maxShadowElevation,ColorStateList shadowStartColor,ColorStateList shadowEndColor) {
        return new CardShadowDrawable(context.getResources(), backgroundColor, radius
                , shadowElevation, maxShadowElevation,shadowStartColor,shadowEndColor);
    }

    /**
     * Precondition: initializeShadow has already run for this host; otherwise the cast fails or
     * the background is null.
     */
    private CardShadowDrawable getCardShadowDrawable(CardHost host) {
        return (CardShadowDrawable) host.getCardBackground();
    }

    @Override
    public void initializeShadow(CardHost host, Context context, ColorStateList color, float radius,
                                 float elevation, float maxElevation, ColorStateList shadowStartColor,ColorStateList shadowEndColor) {
        CardShadowDrawable cardShadowDrawable = createCardShadowDrawable(context, color, radius,
                elevation, maxElevation,shadowStartColor,shadowEndColor);
        // The flag is set before the drawable is installed and measured, so updatePadding reads
        // padding that already includes it.
        cardShadowDrawable.setAddPaddingForCorners(host.getUseCompatPadding());
        host.setCardBackground(cardShadowDrawable);
        updatePadding(host);
    }

    @Override
    public void setBackgroundColor(CardHost host, ColorStateList color) {
        getCardShadowDrawable(host).setBackgroundColor(color);
    }

    @Override
    public float getMinWidth(CardHost host) {
        return getCardShadowDrawable(host).getMinWidth();
    }

    @Override
    public float getMinHeight(CardHost host) {
        return getCardShadowDrawable(host).getMinHeight();
    }

    @Override
    public float getRadius(CardHost host) {
        return getCardShadowDrawable(host).getRadius();
    }

    @Override
    public void setElevation2(CardHost host, float elevation) {
        getCardShadowDrawable(host).setShadowElevation(elevation);
    }

    @Override
    public float getElevation2(CardHost host) {
        return getCardShadowDrawable(host).getShadowElevation();
    }

    @Override
    public void setCornerRadius(CardHost host, float radius) {
        getCardShadowDrawable(host).setCornerRadius(radius);
        // Followed by updatePadding so the host's padding and minimum size match the drawable
        // after the change; setElevation2 skips this step.
        updatePadding(host);
    }

    @Override
    public void setMaxElevation(CardHost host, float maxElevation) {
        getCardShadowDrawable(host).setMaxElevation(maxElevation);
        updatePadding(host);
    }

    @Override
    public float getCornerRadius(CardHost host) {
        return getCardShadowDrawable(host).getCornerRadius();
    }

    @Override
    public ColorStateList getBackgroundColor(CardHost host) {
        return getCardShadowDrawable(host).getBackgroundColor();
    }

    /**
     * Minimum sizes are rounded up, so 12.2 becomes 13 and the host never gets less than the
     * drawable reports; padding is copied side by side from the drawable's getPadding.
     */
    public void updatePadding(CardHost host) {
        Rect shadowPadding = new Rect();
        getCardShadowDrawable(host).getPadding(shadowPadding);
        host.setMinimumSize((int) Math.ceil(getMinHeight(host))
                , (int) Math.ceil(getMinWidth(host)));
        host.setShadowPadding(shadowPadding.left, shadowPadding.top, shadowPadding.right,
                shadowPadding.bottom);
    }

    @Override
    public void onCompatPaddingChanged(CardHost host) {
        // Copies the host's current compat padding flag into the drawable, then refreshes the
        // host's padding.
        getCardShadowDrawable(host).setAddPaddingForCorners(host.getUseCompatPadding());
        updatePadding(host);
    }

    @Override
    public void onPreventCornerOverlapChanged(CardHost host) {
    }

}
