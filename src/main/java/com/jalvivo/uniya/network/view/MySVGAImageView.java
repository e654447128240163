/*
 * Wraps SVGAImageView; both constructors pass a default style of 0, and the attach and detach
 * overrides only call super, so it behaves like the parent view.
 */
package com.jalvivo.uniya.network.view;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * 自定义 SVGAImageView
 */
public final class MySVGAImageView extends SVGAImageView {

    public MySVGAImageView(Context context) {
        super(context, null, 0);
    }

    public MySVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
