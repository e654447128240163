package ui.badge;

import kotlin.ranges.RangesKt;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class BadgeBinder {

    private BadgeBinder() {
    }

    // Shows the tier icon and, for level > 0, the level number in a coloured capsule:
    // number 0.42× icon, capsule 0.34× icon high, shifted right by 0.72× icon and
    // lifted 0.04× icon from the bottom. Without a colour the capsule is hidden.
    public final void bindBadge(ImageView icon, TextView badge, BadgeKind kind, Integer rawLevel) {
        // A null level is treated as 0, and colorFor(0) is null, so the capsule is hidden.
        int level = RangesKt.coerceAtLeast(rawLevel == null ? 0 : rawLevel.intValue(), 0);
        icon.setImageResource(iconFor(kind, level));
        Long tierColor = LevelTiers.INSTANCE.colorFor(level);
        if (tierColor == null) {
            badge.setVisibility(View.GONE);
            return;
        }
        badge.setText(String.valueOf(level));
        badge.setTextColor(Color.WHITE);
        int layout = icon.getLayoutParams() != null
                ? icon.getLayoutParams().height : 0;
        // Falls back to 21dp when the icon has no positive fixed height (missing params or
        // wrap/match values), e.g. density 2.0 gives 42px.
        int iconSize = layout > 0 ? layout : (int) (21 * badge.getResources().getDisplayMetrics().density);
        badge.setIncludeFontPadding(false);
        badge.setFontFeatureSettings("pnum");
        badge.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize * 0.42f);
        // Padding that centres the digits vertically in the capsule, based on the font metrics.
        int capHeight = (int) (iconSize * 0.34f);
        Paint.FontMetricsInt fm = badge.getPaint().getFontMetricsInt();
        Rect bounds = new Rect();
        badge.getPaint().getTextBounds(badge.getText().toString(), 0, badge.getText().length(), bounds);
        float pad = (capHeight + (float) bounds.height()) / 2f + (float) fm.ascent - iconSize * 0.015f;
        int padTop = (int) pad;
        // padBottom takes the remainder so padTop, the text line and padBottom add up to
        // capHeight.
        int padBottom = capHeight - padTop - (fm.descent - fm.ascent);
        int padX = (int) (iconSize * 0.02f);
        badge.setPadding(padX, padTop, padX, padBottom);
        ViewGroup.LayoutParams plp = badge.getLayoutParams();
        FrameLayout.LayoutParams flp = plp instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) plp : null;
        // Height and bottom anchoring are applied only inside a FrameLayout; other parents keep
        // their own params.
        if (flp != null) {
            flp.height = capHeight;
            flp.gravity = Gravity.BOTTOM | Gravity.LEFT;
            flp.leftMargin = 0;
            flp.rightMargin = 0;
            flp.bottomMargin = (int) (iconSize * 0.04f);
            badge.setLayoutParams(flp);
        }
        // The capsule sits 0.72× icon to the right, beyond the icon's bounds, so clipping is
        // turned off on the parent and grandparent to keep it visible.
        badge.setTranslationX(iconSize * 0.72f);
        ViewParent parent = badge.getParent();
        ViewGroup wrapper = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (wrapper != null) {
            wrapper.setClipChildren(false);
            ViewParent grand = wrapper.getParent();
            ViewGroup chain = grand instanceof ViewGroup ? (ViewGroup) grand : null;
            if (chain != null) {
                chain.setClipChildren(false);
            }
        }
        GradientDrawable pill = new GradientDrawable();
        pill.setCornerRadius(iconSize * 0.03f);
        // The colour constants fit in 32 bits, so narrowing keeps the full ARGB value.
        pill.setColor((int) (long) tierColor);
        badge.setBackground(pill);
        badge.setVisibility(View.VISIBLE);
    }

    public final int iconFor(BadgeKind kind, int level) {
        return kind == BadgeKind.WEALTH
                ? LevelTiers.INSTANCE.wealthTitleFor(level)
                : LevelTiers.INSTANCE.charmIconFor(level);
    }

    public static final BadgeBinder INSTANCE = new BadgeBinder();
}
