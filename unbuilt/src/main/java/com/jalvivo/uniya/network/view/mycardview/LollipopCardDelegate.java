/*
 * Chooses between two card styles when initializeShadow runs. With no shadow colors it installs a
 * RoundRectDrawable and uses the view's native elevation and outline clipping. Given a shadow
 * color, it falls back to the CardShadowDrawable path of its superclasses. Every other method
 * checks the same flag first: in compat mode it defers to super, otherwise it works on the
 * RoundRectDrawable or the view.
 */
package com.jalvivo.uniya.network.view.mycardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class LollipopCardDelegate extends RoundRectCardDelegate {
    /**
     * Only initializeShadow sets this flag, and it lives on the delegate, not the host, so a
     * delegate shared by hosts that were initialized differently follows the last one.
     */
    private boolean compatMode = false;

    /**
     * Valid only when compatMode is false; in compat mode the background is a CardShadowDrawable
     * and this cast would fail.
     */
    private RoundRectDrawable getRoundRectDrawable(CardHost host) {
        return (RoundRectDrawable) host.getCardBackground();
    }

    @Override
    public void setBackgroundColor(CardHost host, ColorStateList color) {
        if (compatMode) {
            super.setBackgroundColor(host, color);
            return;
        }
        getRoundRectDrawable(host).setColor(color);
    }

    @Override
    public float getMinWidth(CardHost host) {
        if (compatMode) {
            return super.getMinWidth(host);
        }
        // Example: a radius of 8 gives a minimum width of 16; getMinHeight mirrors this.
        float radius = getRadius(host);
        return radius * 2;
    }

    @Override
    public void setElevation2(CardHost host, float elevation) {
        if (compatMode) {
            super.setElevation2(host, elevation);
            return;
        }
        // In native mode the elevation goes to the view itself, so the platform draws the shadow.
        host.getCardView().setElevation(elevation);
    }

    @Override
    public float getRadius(CardHost host) {
        if (compatMode) {
            return super.getRadius(host);
        }
        return getRoundRectDrawable(host).getRadius();
    }

    @Override
    public float getMinHeight(CardHost host) {
        if (compatMode) {
            return super.getMinHeight(host);
        }
        float radius = getRadius(host);
        return radius * 2;
    }

    @Override
    public float getElevation2(CardHost host) {
        if (compatMode) {
            return super.getElevation2(host);
        }
        return host.getCardView().getElevation();
    }

    @Override
    public void updatePadding(CardHost host) {
        if (compatMode) {
            super.updatePadding(host);
            return;
        }
        // Without corner overlap prevention, all four padding values are zero.
        if (!host.getPreventCornerOverlap()) {
            host.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float radius = getCornerRadius(host);
        float elevation = getRadius(host);
        // The corner radius and the radius go through CardShadowDrawable's static padding
        // formulas. Each result is rounded up; the horizontal one goes to left and right, the
        // vertical one to top and bottom.
        int hOffset = (int) Math.ceil(CardShadowDrawable.calculateHorizontalPadding(radius, elevation
                , host.getUseCompatPadding()));
        int offset = (int) Math.ceil(CardShadowDrawable.calculateVerticalPadding(radius, elevation
                , host.getUseCompatPadding()));
        host.setShadowPadding(hOffset, offset, hOffset, offset);
    }

    @Override
    public float getCornerRadius(CardHost host) {
        if (compatMode) {
            return super.getCornerRadius(host);
        }
        return getRoundRectDrawable(host).getCornerRadius();
    }

    @Override
    public void initializeShadow(CardHost host, Context context, ColorStateList color
            , float radius, float elevation, float maxElevation, ColorStateList shadowStartColor,
                                 ColorStateList shadowEndColor) {
        // Native mode is chosen only when both shadow colors are null; a single color is enough
        // for compat mode.
        if(shadowStartColor == null && shadowEndColor == null){
            compatMode = false;
            RoundRectDrawable roundRectDrawable = new RoundRectDrawable(color, radius);
            host.setCardBackground(roundRectDrawable);
            // setup maxElevation as our corner radius and enable clipping & call
            // setCornerRadius so that view can calculate its padding
            View cardView = host.getCardView();
            // Children are clipped to the view's outline, and the elevation is set on the view
            // before the padding is computed.
            cardView.setClipToOutline(true);
            cardView.setElevation(elevation);
            setCornerRadius(host, maxElevation);
        }else{
            compatMode = true;
            super.initializeShadow(host, context, color, radius, elevation
                    , maxElevation, shadowStartColor, shadowEndColor);
        }
    }

    @Override
    public void onCompatPaddingChanged(CardHost host) {
        if (compatMode) {
            super.onCompatPaddingChanged(host);
            return;
        }
        // Reapplying the current corner radius makes setRadiusAndPadding re-read the host's flags,
        // and it also recomputes the padding.
        setCornerRadius(host, getCornerRadius(host));
    }

    @Override
    public void onPreventCornerOverlapChanged(CardHost host) {
        if (compatMode) {
            super.onPreventCornerOverlapChanged(host);
            return;
        }
        setCornerRadius(host, getCornerRadius(host));
    }

    @Override
    public void setMaxElevation(CardHost host, float maxElevation) {
        if (compatMode) {
            super.setMaxElevation(host, maxElevation);
            return;
        }
        getRoundRectDrawable(host).setMaxElevation(maxElevation);
    }

    @Override
    public void setCornerRadius(CardHost host, float radius) {
        if (compatMode) {
            super.setCornerRadius(host, radius);
            return;
        }

        // The drawable receives both host flags along with the radius, and the padding is
        // recomputed afterward from the new values.
        getRoundRectDrawable(host).setRadiusAndPadding(radius, host.getPreventCornerOverlap(),
                host.getUseCompatPadding());
        updatePadding(host);
    }

    @Override
    public ColorStateList getBackgroundColor(CardHost host) {
        if (compatMode) {
            return super.getBackgroundColor(host);
        }
        return getRoundRectDrawable(host).getColor();
    }
}
