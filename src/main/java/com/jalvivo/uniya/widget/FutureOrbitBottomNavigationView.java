/*
 * A five-slot bottom navigation bar built entirely in code from a rounded translucent background,
 * a center decoration, a selection indicator, five icons with badge dots, and five transparent
 * touch views laid over them. The touch views carry clicks and spoken labels, but a tap only
 * passes its index to onItemSelected. Selection changes only through setSelectedIndex or a bound
 * ViewPager, after which refreshTabs swaps the icons and requests layout. onLayout places every
 * child in dp from five slot centers, mirroring slot order for right-to-left layout, and onMeasure
 * asks for 80dp of height.
 */
package com.jalvivo.uniya.widget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableRes;
import resources.StringRes;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class FutureOrbitBottomNavigationView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final ImageView backgroundView;
    private final View[] badgeViews;
    private final ImageView centerIconView;
    private final ImageView[] tabIcons;
    private final View[] tabViews;
    private final ImageView indicatorView;
    /**
     * Its length of five is the tab count that onLayout and the range check in setSelectedIndex
     * use.
     */
    private final int[] labelResIds;
    private final int[] iconResIds;
    private final int[] selectedIconResIds;
    /**
     * Receives the tapped index as an Integer, and while it is null taps do nothing.
     */
    private Function1 onItemSelected;
    /**
     * Defaults to 0, and index 2 is the center tab, which shows no indicator.
     */
    private int selectedIndex;

    public FutureOrbitBottomNavigationView(Context context, AttributeSet attrs) {
        // Passes mask 4, so the masked constructor replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    public FutureOrbitBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The resource arrays are filled first because the icon loop below reads iconResIds
        // through createIcon.
        this.labelResIds = new int[]{
                StringRes.tab_first,
                StringRes.tab_second,
                StringRes.tab_center,
                StringRes.tab_fourth,
                StringRes.tab_fifth
        };
        this.iconResIds = new int[]{
                DrawableRes.ic_tab_first,
                DrawableRes.ic_tab_second,
                DrawableRes.ic_tab_center,
                DrawableRes.ic_tab_fourth,
                DrawableRes.ic_tab_fifth
        };
        this.selectedIconResIds = new int[]{
                DrawableRes.ic_tab_first_selected,
                DrawableRes.ic_tab_second_selected,
                DrawableRes.ic_tab_center_selected,
                DrawableRes.ic_tab_fourth_selected,
                DrawableRes.ic_tab_fifth_selected
        };
        Intrinsics.checkNotNullParameter(context, "context");

        ImageView background = createIcon(DrawableRes.nav_background, ImageView.ScaleType.FIT_XY);
        background.setAlpha(0.82f);
        background.setClipToOutline(true);
        // Clips the background to a rectangle with 25dp corners, taken from the view's current
        // size each time the outline is asked for.
        background.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), toPixels(FutureOrbitBottomNavigationView.this, 25.0f));
            }
        });
        this.backgroundView = background;
        this.centerIconView = createIcon(DrawableRes.nav_center_decoration, ImageView.ScaleType.FIT_CENTER);
        this.indicatorView = createIcon(DrawableRes.nav_selected_indicator, ImageView.ScaleType.FIT_XY);
        ImageView[] icons = new ImageView[5];
        // Each loop uses the fixed count 5, which must match the length of the three resource
        // arrays.
        for (int index = 0; index < 5; index++) {
            icons[index] = createIcon(this.iconResIds[index], ImageView.ScaleType.FIT_CENTER);
        }
        this.tabIcons = icons;
        View[] badges = new View[5];
        for (int index = 0; index < 5; index++) {
            View badge = new View(context);
            badge.setBackgroundResource(DrawableRes.badge_dot);
            // Badges and icons stay silent, and the tab views carry the spoken labels.
            badge.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            // Dots start hidden until setBadgeVisible or setBadge turns one on.
            badge.setVisibility(View.GONE);
            badges[index] = badge;
        }
        this.badgeViews = badges;
        View[] tabs = new View[5];
        for (int index = 0; index < 5; index++) {
            View tab = new View(context);
            tab.setClickable(true);
            tab.setFocusable(true);
            tab.setContentDescription(context.getString(this.labelResIds[index]));
            // Copies the loop index so each click listener reports its own tab.
            final int tabIndex = index;
            tab.setOnClickListener(view -> onTabClicked(FutureOrbitBottomNavigationView.this, tabIndex, view));
            tabs[index] = tab;
        }
        this.tabViews = tabs;
        setBackgroundColor(0);
        // With splitting off, touches from several fingers are not sent to different tabs at once.
        setMotionEventSplittingEnabled(false);
        // Order of adding sets drawing order: background at the bottom and the touch views last,
        // on top of the icons, where they receive the taps.
        addView(this.backgroundView);
        addView(this.centerIconView);
        addView(this.indicatorView);
        for (ImageView imageView : this.tabIcons) {
            addView(imageView);
        }
        for (View badge : this.badgeViews) {
            addView(badge);
        }
        for (View tab : this.tabViews) {
            addView(tab);
        }
        // Applies the initial selection of 0 before the first layout.
        refreshTabs();
    }

    public FutureOrbitBottomNavigationView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Static route to dpToPx, used by the outline provider.
     */
    public static final int toPixels(FutureOrbitBottomNavigationView view, float dp) {
        return view.dpToPx(dp);
    }

    private final int dpToPx(float dp) {
        // Rounds density times dp: at density 2.75, 25dp gives 68.75, rounded to 69px.
        return kotlin.math.MathKt.roundToInt(getResources().getDisplayMetrics().density * dp);
    }

    private static final void onTabClicked(FutureOrbitBottomNavigationView navigationView, int tabIndex, View view) {
        Function1 callback;
        if (navigationView.onItemSelected == null || (callback = navigationView.onItemSelected) == null) {
            return;
        }
        callback.invoke(Integer.valueOf(tabIndex));
    }

    /**
     * Every icon is hidden from accessibility, leaving the tab views to speak.
     */
    private final ImageView createIcon(int resId, ImageView.ScaleType scaleType) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resId);
        imageView.setScaleType(scaleType);
        imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return imageView;
    }

    private final void layoutChild(View child, int left, int top, int width, int height) {
        // Turns a width and height into the right and bottom edges that View.layout expects.
        child.layout(left, top, width + left, height + top);
    }

    private final void refreshTabs() {
        int index = 0;
        for (ImageView imageView : this.tabIcons) {
            int next = index + 1;
            imageView.setImageResource(index == this.selectedIndex ? this.selectedIconResIds[index] : this.iconResIds[index]);
            this.tabViews[index].setSelected(index == this.selectedIndex);
            index = next;
        }
        // 4 is INVISIBLE and 0 is VISIBLE, so the indicator vanishes only while the center tab is
        // selected.
        this.indicatorView.setVisibility(this.selectedIndex == 2 ? 4 : 0);
        // A new layout is needed because onLayout places the indicator under the selected slot.
        requestLayout();
    }

    public final void bindPager(ViewPager pager) {
        Intrinsics.checkNotNullParameter(pager, "pager");
        // Matches the pager's current page first, then follows later page changes, and
        // setSelectedIndex ignores any page past the last tab.
        setSelectedIndex(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                FutureOrbitBottomNavigationView.this.setSelectedIndex(position);
            }
        });
    }

    public final Function1 getOnItemSelected() {
        return this.onItemSelected;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setBadgeVisible(int itemId, boolean visible) {
        // getOrNull makes an out-of-range id a silent no-op.
        View viewOrNull = (View) ArraysKt.getOrNull(this.badgeViews, itemId);
        if (viewOrNull == null) {
            return;
        }
        // 0 is VISIBLE and 8 is GONE, and the check below skips setting a visibility the dot
        // already has.
        int visibility = visible ? 0 : 8;
        if (viewOrNull.getVisibility() != visibility) {
            viewOrNull.setVisibility(visibility);
        }
    }

    /** Shows the tab's dot while the badge text (an unread count) is not empty. */
    public final void setBadge(int itemId, String text) {
        // A null text counts as empty and hides the dot.
        setBadgeVisible(itemId, text != null && text.length() > 0);
    }

    public final View getTabView(int index) {
        return (View) ArraysKt.getOrNull(this.tabViews, index);
    }

    public final Rect getTabBounds(int index) {
        View viewOrNull = (View) ArraysKt.getOrNull(this.tabViews, index);
        if (viewOrNull == null) {
            return null;
        }
        // Before layout, or at zero width, this gives null rather than an empty rectangle.
        if (!viewOrNull.isLaidOut() || viewOrNull.getWidth() <= 0) {
            viewOrNull = null;
        }
        if (viewOrNull == null) {
            return null;
        }
        int[] location = new int[2];
        viewOrNull.getLocationInWindow(location);
        // Window coordinates: a tab 84px wide found at (84, 1000) gives Rect(84, 1000, 168, 1000 +
        // height).
        return new Rect(location[0], location[1], location[0] + viewOrNull.getWidth(), location[1] + viewOrNull.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        boolean isRtl;
        int width = right - left;
        // With no width, nothing is placed and the children keep their old bounds.
        if (width <= 0) {
            return;
        }
        ImageView imageView = this.backgroundView;
        int inset = dpToPx(12.0f);
        int backgroundTop = dpToPx(6.0f);
        // Background sits 12dp in from each side and 6dp from the top, and is 50dp tall.
        layoutChild(imageView, inset, backgroundTop, width - dpToPx(24.0f), dpToPx(50.0f));
        int length = this.labelResIds.length;
        // Horizontal centers of the five tab slots inside the 12dp side insets
        ArrayList slotCenters = new ArrayList(length);
        for (int slot = 0; slot < length; slot++) {
            // Splits the inset width W into fifths and takes the middle of each: with density 1
            // and width 424, W is 400 and slots 0, 2 and 4 center at 52, 212 and 372.
            slotCenters.add(Integer.valueOf(dpToPx(12.0f) + (((width - dpToPx(24.0f)) * ((slot * 2) + 1)) / 10)));
        }
        // 1 is the right-to-left layout direction.
        if (getLayoutDirection() == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        int centerOffset = dpToPx(42.0f);
        int centerTop = dpToPx(33.0f);
        int centerWidth = dpToPx(84.0f);
        int centerHeight = dpToPx(26.25f);
        // The 84dp decoration is centered on slot 2 by subtracting half its width, and slot 2 is
        // the middle in either direction.
        layoutChild(this.centerIconView, ((Number) slotCenters.get(2)).intValue() - centerOffset, centerTop, centerWidth, centerHeight);
        int iconSize = dpToPx(28.0f);
        int centerIconSize = dpToPx(48.0f);
        int index = 0;
        for (ImageView imageView2 : this.tabIcons) {
            int next = index + 1;
            // Maps a tab to its slot, so in right-to-left tab 0 lands in slot 4.
            int slot = Companion.mirroredIndex(index, this.labelResIds.length, isRtl);
            // The center tab gets a 48dp icon at 6dp from the top, and the others get 28dp at
            // 17dp.
            int size = index == 2 ? centerIconSize : iconSize;
            int iconTop = dpToPx(index == 2 ? 6.0f : 17.0f);
            int iconLeft = ((Number) slotCenters.get(slot)).intValue() - (size / 2);
            layoutChild(imageView2, iconLeft, iconTop, size, size);
            int badgeSize = dpToPx(8.0f);
            // The 8dp dot sits on the icon's top edge at its right corner in left-to-right and its
            // left corner in right-to-left: an icon at 38 with size 28 puts the dot at 58.
            layoutChild(this.badgeViews[index], Companion.mirroredStart(iconLeft, size, badgeSize, isRtl), iconTop, badgeSize, badgeSize);
            index = next;
        }
        // With the center tab selected the indicator is not placed and, being invisible, keeps its
        // last bounds.
        if (this.selectedIndex != 2) {
            int selectedSlot = Companion.mirroredIndex(this.selectedIndex, this.labelResIds.length, isRtl);
            int indicatorWidth = dpToPx(40.0f);
            // A 40dp indicator centered on the selected slot by its 20dp half, 46dp from the top
            // and 10dp tall.
            layoutChild(this.indicatorView, ((Number) slotCenters.get(selectedSlot)).intValue() - dpToPx(20.0f), dpToPx(46.0f), indicatorWidth, dpToPx(10.0f));
        }
        int tabIndex = 0;
        for (View view : this.tabViews) {
            int slot = Companion.mirroredIndex(tabIndex, this.labelResIds.length, isRtl);
            // Touch areas split the full width, not the inset one, into five equal 56dp-tall
            // columns by integer division: at width 424, slot 1 spans 84 to 169.
            view.layout((width * slot) / this.labelResIds.length, 0, ((slot + 1) * width) / this.labelResIds.length, dpToPx(56.0f));
            tabIndex++;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever width the spec gives and asks for 80dp of height, which the parent's spec
        // may cap or override.
        setMeasuredDimension(
                View.resolveSize(View.MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec),
                View.resolveSize(dpToPx(80.0f), heightMeasureSpec));
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        // Slot mirroring depends on layout direction, so a direction change needs a fresh layout.
        requestLayout();
    }

    public final void setOnItemSelected(Function1 callback) {
        this.onItemSelected = callback;
    }

    public final void setSelectedIndex(int index) {
        // An index outside 0 to 4 is ignored, and no callback fires on any call.
        if (index < 0 || index >= this.labelResIds.length) {
            return;
        }
        this.selectedIndex = index;
        refreshTabs();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * In right-to-left the start is returned unchanged, and otherwise the child is moved so
         * its end meets the end of the span: start 38, width 28 and child 8 give 58.
         */
        public final int mirroredStart(int actualStart, int width, int childWidth, boolean isRtl) {
            if (isRtl) {
                return actualStart;
            }
            return (actualStart + width) - childWidth;
        }

        /**
         * In right-to-left the index is reversed: with count 5, index 1 becomes 3.
         */
        public final int mirroredIndex(int index, int count, boolean isRtl) {
            if (isRtl) {
                return (count - index) - 1;
            }
            return index;
        }
    }
}
