/*
 * Caps the usable width of an activity's content area and of full-width dialog windows when the
 * shorter screen side is at least 600dp, and centres what remains. computeHorizontalMargin turns a
 * window size into a per-side margin. install attaches a LayoutListener to the decor view, which
 * recomputes that margin on each layout and adds it to the content view's original side padding;
 * for opaque themes it also paints the two side strips black through an overlay drawable. The
 * listener is stored as a decor tag, which stops a second install and lets refreshSystemBars find
 * it later. applyToDialog and contentWidth reuse the same margin.
 */
package app.dialog;

import app.resources.ViewIds;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.math.MathKt;

/**
 * Limits the width of activity content and full-width dialogs on large screens, optionally
 * shading the unused side areas.
 */
public final class DialogWindowHelper {
    public static final DialogWindowHelper INSTANCE = new DialogWindowHelper();

    private DialogWindowHelper() {}

    /**
     * Prefers the decor view's laid-out size, which is zero before the first layout. In that case
     * it falls back to the window manager's current bounds on API 30 and later, and otherwise
     * returns null, which each caller here treats as nothing to do.
     */
    private Pair<Integer, Integer> windowSizeOf(Activity activity) {
        Window window = activity.getWindow();
        View decorView;
        if (window != null) {
            decorView = window.getDecorView();
        } else {
            decorView = null;
        }
        if (decorView != null && decorView.getWidth() > 0 && decorView.getHeight() > 0) {
            return TuplesKt.to(decorView.getWidth(), decorView.getHeight());
        }
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
            if (bounds.width() > 0 && bounds.height() > 0) {
                return TuplesKt.to(bounds.width(), bounds.height());
            }
        }
        return null;
    }

    private boolean hasOpaqueTheme(Activity activity) {
        TypedArray array = activity.getTheme()
                .obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        boolean opaque = false;
        try {
            // Indexes 0 and 1 follow the order of the attribute array above; the theme counts as
            // opaque only when it is neither translucent nor floating.
            if (!array.getBoolean(0, false) && !array.getBoolean(1, false)) {
                opaque = true;
            }
        } finally {
            // The styled attributes are recycled even if reading them throws.
            array.recycle();
        }
        return opaque;
    }

    // Only screens whose shorter side is at least 600dp are limited; the width is capped at 6/13 of the height.
    private Integer computeMaxWidth(int width, int height, float density) {
        int min = Math.min(width, height);
        // Example: a 2560x1600 px window at density 2 has a shorter side of 800dp, so the width
        // becomes min(2560, round(1600 * 0.46153846)) = 738; a 1080x2340 window at density 2.75
        // has about 392dp and gets null.
        if (!(density <= 0.0F) && !(min / density < 600.0F)) {
            return Math.min(width, MathKt.roundToInt(height * 0.46153846F));
        }
        return null;
    }

    /**
     * Divides the device's stable dpi by the 160 dpi baseline to get the dp-to-px scale used for
     * the 600dp test.
     */
    private float stableDensity() {
        return DisplayMetrics.DENSITY_DEVICE_STABLE / 160.0F;
    }

    public final int maxContentWidth(int width, int height) {
        return maxContentWidth(width, height, stableDensity());
    }

    /**
     * When no cap applies it returns the shorter side rather than the full width, e.g. 1080 for a
     * 1080x2340 window.
     */
    public final int maxContentWidth(int width, int height, float density) {
        Integer maxWidth = computeMaxWidth(width, height, density);
        if (maxWidth != null) {
            return maxWidth;
        }
        return Math.min(width, height);
    }

    /**
     * Width left after removing the margin on both sides, e.g. 2560 - 2 * 911 = 738. Returns null
     * when the window size is unknown or no margin applies.
     */
    public final Integer contentWidth(Activity activity) {
        Pair<Integer, Integer> size = windowSizeOf(activity);
        if (size == null) {
            return null;
        }
        int width = size.component1();
        int margin = computeHorizontalMargin(width, size.component2());
        if (margin > 0) {
            return width - margin * 2;
        }
        return null;
    }

    /**
     * Only dialogs laid out at MATCH_PARENT width are narrowed; wrap-content or fixed-width
     * dialogs, and screens that need no margin, keep their attributes. The height is passed
     * through from the current attributes.
     */
    public final void applyToDialog(Activity activity, Window dialogWindow) {
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        if (attributes.width == WindowManager.LayoutParams.MATCH_PARENT) {
            Pair<Integer, Integer> size = windowSizeOf(activity);
            if (size != null) {
                int width = size.component1();
                int margin = computeHorizontalMargin(width, size.component2());
                if (margin != 0) {
                    dialogWindow.setLayout(width - margin * 2, attributes.height);
                    // clear the horizontal gravity and center horizontally
                    dialogWindow.setGravity(attributes.gravity & ~0x800007 | 1);
                    return;
                }
            }
        }
    }

    /**
     * If the window, a ViewGroup decor or the content container is missing, nothing is installed
     * and no tag is set, so a later call can try again.
     */
    public final void install(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            boolean isGroup = decorView instanceof ViewGroup;
            SideShadeDrawable shade = null;
            ViewGroup decor;
            if (isGroup) {
                decor = (ViewGroup) decorView;
            } else {
                decor = null;
            }
            if (decor != null && decor.getTag(ViewIds.width_limiter_tag) == null) {
                ViewGroup content = decor.findViewById(android.R.id.content);
                if (content != null) {
                    // Translucent or floating windows get no shade, so whatever lies behind them
                    // stays visible at the sides.
                    if (hasOpaqueTheme(activity)) {
                        shade = new SideShadeDrawable();
                        decor.getOverlay().add(shade);
                    }
                    LayoutListener listener = new LayoutListener(window, decor, content, shade);
                    // The tag is set before the listener is added and applied, so a repeated
                    // install sees it and returns early.
                    decor.setTag(ViewIds.width_limiter_tag, listener);
                    decor.addOnLayoutChangeListener(listener);
                    // Applies padding at once from the window size; later layouts are handled by
                    // onLayoutChange.
                    listener.updateForActivity(activity);
                    return;
                }
            }
        }
    }

    /**
     * Does nothing unless install has attached a listener to this activity's decor view.
     */
    public final void refreshSystemBars(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                Object tag = decorView.getTag(ViewIds.width_limiter_tag);
                LayoutListener listener;
                if (tag instanceof LayoutListener) {
                    listener = (LayoutListener) tag;
                } else {
                    listener = null;
                }
                if (listener != null) {
                    LayoutListener target = listener;
                    // Posted to the decor view so it runs later on the UI thread rather than
                    // inside the caller's current call.
                    decorView.post(() -> target.syncSystemBarAppearance());
                }
            }
        }
    }

    public final int computeHorizontalMargin(int width, int height) {
        return computeHorizontalMargin(width, height, stableDensity());
    }

    /**
     * Returns half the width removed by the cap, rounded down by integer division. For 2560x1600
     * at density 2 the cap is 738, giving (2560 - 738) / 2 = 911. Returns zero for non-positive
     * sizes, for small screens, or when the cap is not narrower than the width.
     */
    public final int computeHorizontalMargin(int width, int height, float density) {
        if (width > 0 && height > 0) {
            Integer maxWidth = computeMaxWidth(width, height, density);
            if (maxWidth != null) {
                int limited = maxWidth;
                if (limited < width) {
                    return (width - limited) / 2;
                }
            }
        }
        return 0;
    }

    /**
     * Created by install with the content container's padding at that moment; keeps the extra side
     * padding and the shade in step with each layout of the decor view.
     */
    private static final class LayoutListener implements View.OnLayoutChangeListener {
        /**
         * Margin most recently added to each side. Nonzero means the content is currently
         * narrowed, which syncSystemBarAppearance checks.
         */
        private int appliedPad;
        private final Window window;
        private final ViewGroup decor;
        private final ViewGroup content;
        private final SideShadeDrawable shade;
        /**
         * Padding before any margin was added. updatePadding always adds to these, so repeated
         * updates replace the margin instead of stacking it.
         */
        private final int basePadLeft;
        private final int basePadRight;

        public LayoutListener(Window window, ViewGroup decor, ViewGroup content, SideShadeDrawable shade) {
            this.window = window;
            this.decor = decor;
            this.content = content;
            this.shade = shade;
            basePadLeft = content.getPaddingLeft();
            basePadRight = content.getPaddingRight();
        }

        // Horizontal offset of the view relative to the decor view.
        private int leftInDecor(View view) {
            int left = 0;
            // Adds each view's left position inside its parent while walking up to the decor;
            // scroll offsets are not subtracted. If the parent chain ends before the decor, the
            // sum so far is returned.
            while (view != decor) {
                left += view.getLeft();
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
                if (view == null) {
                    break;
                }
            }
            return left;
        }

        private void updatePadding(int margin) {
            appliedPad = margin;
            int left = basePadLeft + margin;
            int right = basePadRight + margin;
            // Skips setPadding when both sides already hold the target values, so a layout pass
            // that computes the same margin does not touch the view again.
            if (content.getPaddingLeft() == left && content.getPaddingRight() == right) {
                return;
            }
            content.setPadding(left, content.getPaddingTop(), right, content.getPaddingBottom());
        }

        /**
         * Uses the window size rather than the content width, so it works at install time before
         * onLayoutChange has fired.
         */
        public final void updateForActivity(Activity activity) {
            DialogWindowHelper helper = DialogWindowHelper.INSTANCE;
            Pair<Integer, Integer> size = helper.windowSizeOf(activity);
            if (size == null) {
                return;
            }
            updatePadding(helper.computeHorizontalMargin(size.component1(), size.component2()));
        }

        /**
         * Only while a margin is applied, it switches a status bar set to dark icons over to light
         * icons; with no margin the current appearance is left alone.
         */
        public final void syncSystemBarAppearance() {
            if (appliedPad != 0) {
                WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decor);
                if (controller.isAppearanceLightStatusBars()) {
                    controller.setAppearanceLightStatusBars(false);
                }
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int left1, int top1, int right1, int bottom1) {
            // The margin comes from the content view's width, which already includes the padding
            // this listener added. The input therefore stays the full width, and the result does
            // not shrink on each pass.
            int margin = DialogWindowHelper.INSTANCE.computeHorizontalMargin(content.getWidth(), decor.getHeight());
            updatePadding(margin);
            syncSystemBarAppearance();
            int contentLeft = leftInDecor(content);
            SideShadeDrawable shade = this.shade;
            if (shade != null) {
                // The clear region is the content's padded-in span in decor coordinates, from its
                // left edge plus the margin to its right edge minus the margin.
                shade.updateBounds(decor.getWidth(), decor.getHeight(), contentLeft + margin, contentLeft + content.getWidth() - margin);
            }
        }
    }

    /**
     * Overlay drawable sized to the decor view that paints black bars left of insetLeft and right
     * of insetRight, leaving the span between them clear.
     */
    private static final class SideShadeDrawable extends Drawable {
        private int insetLeft;
        private int insetRight;
        private final Paint paint;

        public SideShadeDrawable() {
            Paint paint = new Paint();
            // opaque black
            paint.setColor(-16777216);
            this.paint = paint;
        }

        /**
         * Stores the values and invalidates only when an inset or the size differs, so identical
         * layouts do not cause a redraw.
         */
        public final void updateBounds(int widthPx, int heightPx, int insetLeft, int insetRight) {
            if (this.insetLeft == insetLeft && this.insetRight == insetRight
                    && getBounds().width() == widthPx && getBounds().height() == heightPx) {
                return;
            }
            this.insetLeft = insetLeft;
            this.insetRight = insetRight;
            setBounds(0, 0, widthPx, heightPx);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            // Nothing is drawn when the clear span covers the full width, e.g. before the first
            // bounds update, when the insets and bounds are all zero.
            if (insetLeft <= 0 && insetRight >= getBounds().right) {
                return;
            }
            float bottom = getBounds().bottom;
            canvas.drawRect(0.0F, 0.0F, insetLeft, bottom, paint);
            canvas.drawRect(insetRight, 0.0F, getBounds().right, bottom, paint);
        }

        @Override
        public int getOpacity() {
            // PixelFormat.TRANSLUCENT
            return -3;
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
        }
    }
}
