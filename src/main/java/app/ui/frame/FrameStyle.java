/*
 * Enumerates framed art styles, each with a drawable, a base width and four edge insets.
 * NinePatchCaps.fromArt scales these insets by a dp factor to cut the art into a nine-patch grid.
 * The nested lookup maps tier strings to icons and exposes shared padding and radius constants.
 */
package app.ui.frame;

import app.resources.DrawableRes;

import androidx.compose.ui.unit.Dp;

/**
 * 样式枚举（资源 + 基础内边距 + 圆角）
 */
public enum FrameStyle {
    /**
     * Arguments run resId, width, top, left, bottom, right. For example, DialogBackground has a
     * deeper bottom inset (72) than its other three sides (48).
     */
    CardBorder(
        DrawableRes.cardBorderFrame, 204, 24, 24, 24, 24
    ),
    DialogBackground(
        DrawableRes.dialogBackgroundFrame, 370, 48, 48, 72, 48
    ),
    PrimaryButton(
        DrawableRes.primaryButtonFrame, 248, 31, 36, 31, 36
    ),
    InfoPanel(
        DrawableRes.infoPanelFrame, 310, 14, 14, 14, 14
    ),
    WarningPanel(
        DrawableRes.warningPanelFrame, 310, 12, 12, 12, 12
    ),
    GetMoreButton(
        DrawableRes.getMoreButtonFrame, 216, 35, 44, 35, 44
    );

    /**
     * The lookup's constructor is private, so this field is its only instance.
     */
    public static final FrameStyleLookup LOOKUP = new FrameStyleLookup();
    /**
     * These four values are fixed once, at class load. cornerRadius and borderRadius get the
     * same value, 12f.
     */
    private static final float minPadding = 7.5f;

    private static final float cornerRadius = 12f;
    private static final float borderRadius = 12f;
    private static final float dialogRadius = 13f;

    private final int resId;
    private final int width;
    private final int top;
    private final int left;
    private final int bottom;
    private final int right;

    FrameStyle(int resId, int width, int top, int left, int bottom, int right) {
        this.resId = resId;
        this.width = width;
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public int getWidth() {
        return width;
    }

    public int getBottom() {
        return bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getResId() {
        return resId;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public static final class FrameStyleLookup {
        private FrameStyleLookup() {}

        public Integer resolveTierIcon(String tier) {
            // Switching on a String throws NullPointerException for a null tier. Matching is exact
            // and case-sensitive, so "s" or "AA" gives null.
            switch (tier) {
                case "S":
                    return DrawableRes.tierIconS;
                case "SS":
                    return DrawableRes.tierIconSS;
                case "SSS":
                    return DrawableRes.tierIconSSS;
                case "T":
                    return DrawableRes.tierIconT;
                case "A":
                    return DrawableRes.tierIconA;
                case "B":
                    return DrawableRes.tierIconB;
                default:
                    return null;
            }
        }

        public float getMinPadding() {
            return minPadding;
        }

        public float getCornerRadius() {
            return cornerRadius;
        }

        public float getBorderRadius() {
            return borderRadius;
        }

        public float getDialogRadius() {
            return dialogRadius;
        }
    }
}
