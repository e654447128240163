/*
 * Listener that SvgaBadgeLoader.setupView adds once per badge view; it acts on the view it was
 * built with, not on the callback argument.
 */
package app.style;

import android.view.View;

import app.resources.ViewIds;

import com.opensource.svgaplayer.SVGAImageView;

import kotlin.jvm.internal.Intrinsics;

// Restarts the badge animation when a bound view is attached again.
public final class BadgeAttachListener implements View.OnAttachStateChangeListener {
    final SVGAImageView view;

    BadgeAttachListener(SVGAImageView view) {
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // A null badge tag means bind cleared the badge, so nothing restarts; the isAnimating
        // check avoids restarting an animation that is already playing.
        if (this.view.getTag(ViewIds.vipBadgeType) != null && !this.view.isAnimating()) {
            this.view.startAnimation();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
