/*
 * Layers a looping SVGA frame animation under a single-line, bold-italic white label, and shows
 * the view only when it gets both a non-blank tier label and a URL that UrlResolver accepts.
 * showBadge trims the label and resolves the URL, then either fills both layers and makes the view
 * visible or falls back to hide. hide clears the animation and the text and sets GONE. onMeasure
 * works out the label's text size and side padding from an exact height, and when the width is not
 * fixed it uses 3.4 times the height.
 */
package com.jalvivo.uniya.idshop;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.frame.LargeRoundedStyle;
import app.im.UrlResolver;

/**
 * ID 相框视图：底层为 SVGA 相框，上层为档位文字。
 */
public final class IdFrameView extends FrameLayout {

    private final SvgaAssetView svgaView;
    private final TextView labelView;

    public IdFrameView(Context context, AttributeSet attrs, int mask,
                       DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument bridge: when bit 2 of mask is set, the caller omitted attrs, so
        // null is passed on.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public IdFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // Uses the same default-argument bridge with mask 2, so the inner view gets a null
        // AttributeSet.
        svgaView = new SvgaAssetView(context, null, 2, null);
        // Replaces the SmallRoundedStyle cache that SvgaAssetView's constructor installs. It must
        // run before any loadAsset call, because the cache is read at load time.
        svgaView.setSvgaCache(LargeRoundedStyle.INSTANCE);
        svgaView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // 字号 / padding 由 onMeasure 随控件高度动态换算。
        TextView textView = new TextView(context);
        // -1 is the color int with every channel at full value, which is opaque white.
        textView.setTextColor(-1);
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD_ITALIC);
        textView.setMaxLines(1);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        // Sets a shadow with a 2 px blur radius, offset 1 px downward, so the white text stays
        // readable over the animation.
        textView.setShadowLayer(2.0f, 0.0f, 1.0f, 1711276032);
        // The label fills the whole frame, so Gravity.CENTER centers the text inside the padding
        // that onMeasure applies.
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        labelView = textView;

        // 档位文字固定从左到右展示
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // The text direction is pinned too, so an RTL locale cannot flip the label inside the
        // frame.
        labelView.setTextDirection(TEXT_DIRECTION_LTR);


        // Order matters: the frame is added first and the label last, so the label draws on top.
        addView(svgaView);
        addView(labelView);
        // Starts hidden until showBadge receives usable data.
        setVisibility(View.GONE);
    }


    /**
     * Example: ("  Gold  ", url) shows "Gold" over the frame. A null, empty or all-whitespace
     * name, or a URL that resolves to null, hides the whole view instead.
     */
    public final void showBadge(String tierName, String frameUrl) {
        String secureFrameUrl = UrlResolver.INSTANCE.toSecureUrl(frameUrl);
        String tier = tierName != null ? StringsKt.trim(tierName).toString() : null;
        if (tier == null) {
            tier = "";
        }
        if (secureFrameUrl == null) {
            hide();
            return;
        }
        if (tier.length() == 0) {
            hide();
            return;
        }
        labelView.setText(tier);
        // loadAsset resolves the URL again and makes the inner view visible. If the URL matches
        // the one already loaded, it only restarts playback.
        svgaView.loadAsset(secureFrameUrl);
        setVisibility(View.VISIBLE);
    }

    public final void hide() {
        svgaView.clear();
        labelView.setText((CharSequence) null);
        setVisibility(View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Custom sizing only applies to an exact, positive height. Otherwise the label keeps
        // whatever padding and size an earlier pass set.
        if (heightMode == MeasureSpec.EXACTLY && heightSize > 0) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            // Example: height 40 with width UNSPECIFIED gives 136 (40 × 3.4). With AT_MOST 120 the
            // width becomes 120. An EXACTLY width is used as given.
            int desiredWidth = widthMode == MeasureSpec.EXACTLY
                    ? MeasureSpec.getSize(widthMeasureSpec)
                    : (int) (heightSize * 3.4F);
            int finalWidth = widthMode == MeasureSpec.AT_MOST
                    ? Math.min(desiredWidth, MeasureSpec.getSize(widthMeasureSpec))
                    : desiredWidth;

            // 文字左右内边距按宽度比例换算，字号取高度的一半。
            labelView.setPadding((int) (finalWidth * 0.31F), 0,
                    (int) (finalWidth * 0.06F), 0);
            // The text size is half the height in pixels, for example 20 px at a height of 40.
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, heightSize * 0.5F);

            // Passes the computed width as EXACTLY, so both MATCH_PARENT children are laid out at
            // that width.
            super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                    heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
