/*
 * Shows a horizontally scrolling row of page titles tied to a ViewPager and draws a sliding
 * indicator under or around the current title. setViewPager clears any custom titles and calls
 * attachViewPager, which registers this view as the page listener, records the current page and
 * calls populateTabs to rebuild one FrameLayout-wrapped TextView per page inside tabContainer.
 * While pages scroll, onPageScrolled stores selectedPosition and positionOffset, scrolls the strip
 * to keep the indicator centred and invalidates, so onDraw repaints the indicator from those same
 * two fields. onPageSelected only restyles the titles, and tab clicks feed back into the
 * ViewPager. tabCount must match the children of tabContainer, because scrolling and drawing index
 * children by it.
 */
package com.jalvivo.uniya.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.resources.SlidingTabStripAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.TuplesKt;
import android.view.Gravity;

public final class SlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    public static final Companion companion = new Companion(null);
    public static final int DEFAULT_TAB_LIMIT = 8;
    private final LinearLayout tabContainer;
    private final GradientDrawable indicatorDrawable;
    private final Paint textPaint;
    /**
     * Value 2 draws a full-height rounded block from the top and changes several defaults;
     * text-width inset applies only to 0; other values draw a bar at indicatorGravity.
     */
    private final int indicatorStyle;
    private final int indicatorColor;
    /**
     * Negative means fill the available height (strip height minus bottomMargin); other values are
     * clamped to that height in onDraw.
     */
    private final float indicatorHeight;
    /**
     * Negative lets the indicator follow the tab span; a non-negative value draws a fixed-width
     * indicator centred on the selected tab.
     */
    private final float indicatorWidth;
    /**
     * Under style 2, a negative value or one above half the drawn height is replaced by half the
     * height, giving rounded ends.
     */
    private final float indicatorRadius;
    private final float bottomMargin;
    private final int indicatorGravity;
    private final boolean indicatorInset;
    private final float textSize;
    private final int selectedTextColor;
    private final int unselectedTextColor;
    private final int textStyle;
    private final boolean allCaps;
    private final boolean equalWidth;
    /**
     * Defaults to 0 when equalWidth is set and to 20dp otherwise; applied to both sides of each
     * title.
     */
    private final float tabPadding;
    /**
     * When non-null, supplies the tab count and titles ahead of the adapter; setViewPager resets
     * it to null.
     */
    private List titles;
    private ViewPager viewPager;
    /**
     * Page the indicator starts from; during a drag it is the left page of the pair reported by
     * onPageScrolled.
     */
    private int selectedPosition;
    /**
     * Fraction from 0 to 1 of the way from selectedPosition towards the next tab.
     */
    private float positionOffset;
    /**
     * Last x passed to scrollTo, so repeated callbacks with the same target skip the call.
     */
    private int lastScrollX;
    /**
     * Set only by populateTabs, so it stays 0 until a ViewPager is attached.
     */
    private int tabCount;

    public SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tabContainer = new LinearLayout(context);
        this.indicatorDrawable = new GradientDrawable();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; this paint is used only to measure title widths.
        this.textPaint = new Paint(1);
        // Fill viewport lets weighted equal-width tabs stretch across the strip; a ViewGroup skips
        // onDraw unless setWillNotDraw(false), so without it the indicator would never be painted.
        setFillViewport(true);
        setWillNotDraw(false);
        // Clipping is off so children and the indicator may draw beyond their bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        addView(this.tabContainer);
        TypedArray ta = context.obtainStyledAttributes(attrs, SlidingTabStripAttrs.styleable);
        this.indicatorStyle = ta.getInt(SlidingTabStripAttrs.indicatorStyle, 0);
        // Style 2 changes the defaults for colour, height and radius below; the -1 defaults pass
        // through dpToPx unchanged as sentinels.
        boolean isPlainInSeg = this.indicatorStyle == 2;
        this.indicatorColor = ta.getColor(SlidingTabStripAttrs.indicatorColor, Color.parseColor(isPlainInSeg ? "#4B6A87" : "#ffffff"));
        this.indicatorHeight = ta.getDimension(SlidingTabStripAttrs.indicatorHeight, dpToPx(isPlainInSeg ? -1.0f : 2.0f));
        this.indicatorWidth = ta.getDimension(SlidingTabStripAttrs.indicatorWidth, dpToPx(-1.0f));
        this.indicatorRadius = ta.getDimension(SlidingTabStripAttrs.indicatorRadius, dpToPx(isPlainInSeg ? -1.0f : 0.0f));
        this.bottomMargin = ta.getDimension(SlidingTabStripAttrs.indicatorMarginBottom, 0.0f);
        // Any value other than Gravity.BOTTOM draws the indicator at the top.
        this.indicatorGravity = ta.getInt(SlidingTabStripAttrs.indicatorGravity, Gravity.BOTTOM);
        this.indicatorInset = ta.getBoolean(SlidingTabStripAttrs.indicatorInset, false);
        // Default is 14sp already converted to pixels, which is why addTab applies it with
        // COMPLEX_UNIT_PX.
        this.textSize = ta.getDimension(SlidingTabStripAttrs.textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, getResources().getDisplayMetrics()));
        this.selectedTextColor = ta.getColor(SlidingTabStripAttrs.selectedTextColor, Color.parseColor("#ffffff"));
        this.unselectedTextColor = ta.getColor(SlidingTabStripAttrs.unselectedTextColor, Color.parseColor("#AAffffff"));
        this.textStyle = ta.getInt(SlidingTabStripAttrs.textStyle, 0);
        this.allCaps = ta.getBoolean(SlidingTabStripAttrs.textAllCaps, false);
        this.equalWidth = ta.getBoolean(SlidingTabStripAttrs.equalWidth, false);
        this.tabPadding = ta.getDimension(SlidingTabStripAttrs.tabPadding, this.equalWidth ? 0.0f : dpToPx(20.0f));
        // All attributes are read above; the TypedArray must not be used after recycle.
        ta.recycle();
    }

    /**
     * Wraps the TextView in a FrameLayout so the click target and layout weight belong to the
     * container while the text keeps its natural width, centred; getTabTextView relies on the
     * TextView being child 0.
     */
    private final void addTab(int position, String rawTitle) {
        TextView textView = new TextView(getContext());
        // Upper-casing happens here, so getTextCenterOffset later measures the capitalised text.
        String title = this.allCaps ? rawTitle.toUpperCase(Locale.getDefault()) : rawTitle;
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        textView.setPadding((int) this.tabPadding, 0, (int) this.tabPadding, 0);
        FrameLayout tabContainer = new FrameLayout(getContext());
        tabContainer.setClipChildren(false);
        tabContainer.setClipToPadding(false);
        tabContainer.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The listener receives the container, whose index in tabContainer is the page index.
        tabContainer.setOnClickListener(v -> onTabClick(this, v));
        // Equal-width tabs use width 0 with weight 1 so every tab gets the same share; otherwise
        // each tab wraps its padded title.
        LinearLayout.LayoutParams params = this.equalWidth
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        this.tabContainer.addView(tabContainer, position, params);
    }

    private static final void onTabClick(SlidingTabStrip strip, View v) {
        // indexOfChild returns -1 for a view no longer in the strip; clicks before a ViewPager is
        // attached do nothing.
        int idx = strip.tabContainer.indexOfChild(v);
        ViewPager viewPager = strip.viewPager;
        if (idx == -1 || viewPager == null) return;
        // Skips setCurrentItem when that page is already current.
        if (viewPager.getCurrentItem() != idx) {
            viewPager.setCurrentItem(idx);
        }
    }

    private final void attachViewPager(ViewPager vp) {
        // Moves the page listener from any previous pager to vp before rebuilding the tabs.
        ViewPager old = this.viewPager;
        if (old != null) {
            old.removeOnPageChangeListener(this);
        }
        this.viewPager = vp;
        // Removing first keeps the listener from being registered twice when the same pager is
        // attached again.
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        // Read before populateTabs, which styles the title at this index as selected.
        this.selectedPosition = vp.getCurrentItem();
        populateTabs();
    }

    /**
     * Maps any negative input to -1 so the -1dp defaults stay a sentinel; for example, at density
     * 3, 2dp gives 6px and -1dp gives -1 rather than -3.
     */
    private final float dpToPx(float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        return dp < 0.0f ? -1.0f : px;
    }

    /**
     * Scrolls so the indicator's centre lands mid-view. Example: strip width 400, no padding, tab
     * at left 300 and width 100, offset 0.5: offset is 50 and x starts at 350; subtracting 200
     * gives 150; span 350..460 adds 55, so x is 205 and the indicator centre 405 sits 200px into
     * the view.
     */
    private final void updateScrollPosition() {
        if (this.tabCount <= 0) return;
        View child = this.tabContainer.getChildAt(this.selectedPosition);
        if (child == null) return;
        int offset = (int) (this.positionOffset * child.getWidth());
        int x = child.getLeft() + offset;
        // On the first tab at rest x stays at that tab's left edge, so the strip is not pulled to
        // centre.
        if (this.selectedPosition > 0 || offset > 0) {
            x -= getWidth() / 2 - getPaddingLeft();
            Pair indicatorSpan = getIndicatorSpan();
            float startX = ((Number) indicatorSpan.component1()).floatValue();
            float endX = ((Number) indicatorSpan.component2()).floatValue();
            x += (int) ((endX - startX) / 2);
        }
        if (x != this.lastScrollX) {
            this.lastScrollX = x;
            scrollTo(x, 0);
        }
    }

    // Left and right edges of the indicator, interpolated towards the next tab while scrolling.
    private final Pair getIndicatorSpan() {
        // Callers must keep selectedPosition within tabContainer's children, since curTab is used
        // without a null check.
        View curTab = this.tabContainer.getChildAt(this.selectedPosition);
        float startX = curTab.getLeft();
        float endX = curTab.getRight();
        // The last tab has no neighbour, so its span is its own edges. Example: current 300..400,
        // next 400..520, offset 0.5 gives 350..460.
        if (this.selectedPosition < this.tabCount - 1) {
            View nextTab = this.tabContainer.getChildAt(this.selectedPosition + 1);
            startX = companion.lerp(startX, nextTab.getLeft(), this.positionOffset);
            endX = companion.lerp(endX, nextTab.getRight(), this.positionOffset);
        }
        return TuplesKt.to(startX, endX);
    }

    // Space between the tab's edge and its title text on each side.
    private final float getTextCenterOffset(int position) {
        View tab = this.tabContainer.getChildAt(position);
        // Measures with textPaint at textSize. Example: a 200px tab with 80px of text gives 60;
        // when no TextView is found the text is empty and the result is half the tab width.
        this.textPaint.setTextSize(this.textSize);
        String title;
        TextView tabTextView = getTabTextView(position);
        if (tabTextView != null) {
            CharSequence charSequence = tabTextView.getText();
            if (charSequence != null) {
                title = charSequence.toString();
                if (title == null) {
                    title = "";
                }
                return (tab.getWidth() - this.textPaint.measureText(title)) / 2;
            }
        }

        title = "";
        return (tab.getWidth() - this.textPaint.measureText(title)) / 2;
    }

    private final TextView getTabTextView(int position) {
        // Returns null when position has no child or the child is not a FrameLayout whose first
        // child is a TextView.
        View cell = this.tabContainer.getChildAt(position);
        FrameLayout container = cell instanceof FrameLayout ? (FrameLayout) cell : null;
        View textView = container != null ? container.getChildAt(0) : null;
        return textView instanceof TextView ? (TextView) textView : null;
    }

    private final void updateTabStyles(int position) {
        int tabCount = this.tabCount;

        // Every title is restyled, so the previously selected one loses its colour and bold.
        for (int i = 0; i < tabCount; ++i) {
            TextView tabTextView = getTabTextView(i);
            if (tabTextView != null) {
                boolean isSelected = i == position;
                tabTextView.setTextColor(isSelected ? this.selectedTextColor : this.unselectedTextColor);
                tabTextView.getPaint().setFakeBoldText(companion.shouldBold(this.textStyle, isSelected));
                // Invalidate redraws the text with the changed fake-bold flag.
                tabTextView.invalidate();
            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Both values drive updateScrollPosition and onDraw; invalidate triggers the repaint of
        // the indicator.
        this.selectedPosition = position;
        this.positionOffset = positionOffset;
        this.updateScrollPosition();
        this.invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The indicator follows the scroll callbacks; selection only changes title colour and
        // weight.
        this.updateTabStyles(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Nothing happens before a ViewPager is attached.
     */
    public final void populateTabs() {
        ViewPager viewPager = this.viewPager;
        if (viewPager == null) {
            return;
        }
        // Clearing first keeps repeated calls from duplicating tabs.
        this.tabContainer.removeAllViews();
        // Count comes from custom titles, then the adapter's count, then 0.
        int titleCount = this.titles != null ? this.titles.size() : viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        this.tabCount = titleCount;

        for (int i = 0; i < titleCount; ++i) {
            String title = this.titles != null ? (String) this.titles.get(i) : null;
            // A missing title falls back to the adapter's page title, then to the empty string.
            if (title == null) {
                PagerAdapter adapter = viewPager.getAdapter();
                CharSequence pageTitle;
                if (adapter != null && (pageTitle = adapter.getPageTitle(i)) != null) {
                    title = pageTitle.toString();
                } else {
                    title = "";
                }
            }
            this.addTab(i, title);
        }

        this.updateTabStyles(this.selectedPosition);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing in the layout editor, with no tabs, or when selectedPosition has no tab.
        if (!this.isInEditMode() && this.tabCount > 0 && this.selectedPosition < this.tabCount) {
            float tabStripHeight = this.getHeight();
            int padding = this.getPaddingLeft();
            Pair indicatorSpan = this.getIndicatorSpan();
            float left = ((Number) indicatorSpan.component1()).floatValue();
            float right = ((Number) indicatorSpan.component2()).floatValue();
            float width;
            float indicatorWidthNow;
            if (this.indicatorStyle == 0 && this.indicatorInset) {
                // Shrink the indicator to the width of the title text.
                float selectedInset = this.getTextCenterOffset(this.selectedPosition);
                // Interpolates the inset towards the next tab's so the indicator width changes
                // smoothly during a drag.
                if (this.selectedPosition < this.tabCount - 1) {
                    float nextInset = this.getTextCenterOffset(this.selectedPosition + 1);
                    indicatorWidthNow = companion.lerp(selectedInset, nextInset, this.positionOffset);
                } else {
                    indicatorWidthNow = selectedInset;
                }

                // Example: span 100..300 with inset 60 gives left 159 and right 239.
                left = left + indicatorWidthNow - (float) 1;
                width = right - indicatorWidthNow - (float) 1;
                right = width;
            }

            // A fixed width replaces any span or inset computed above: the indicator starts
            // centred in the selected tab and moves by offset times the distance between the two
            // tab centres. Example: tab left 0, width 100, indicatorWidth 20 gives 40; a next tab
            // of width 140 at offset 0.5 adds 0.5*(50+70)=60, so it spans 100..120.
            if (this.indicatorWidth >= 0.0F) {
                View selectedTab = this.tabContainer.getChildAt(this.selectedPosition);
                indicatorWidthNow = (float) selectedTab.getLeft();
                width = (float) selectedTab.getWidth();
                indicatorWidthNow += (width - this.indicatorWidth) / (float) 2;
                if (this.selectedPosition < this.tabCount - 1) {
                    View nextTab = this.tabContainer.getChildAt(this.selectedPosition + 1);
                    indicatorWidthNow += this.positionOffset * (float) (selectedTab.getWidth() / 2 + nextTab.getWidth() / 2);
                }

                left = (float)((int) indicatorWidthNow);
                right = (float)((int)indicatorWidthNow) + this.indicatorWidth;
            }

            // Example: height 48 with margin 4 leaves 44; indicatorHeight 6 draws 6, -1 draws 44,
            // and 60 is clamped to 44.
            float height = tabStripHeight - this.bottomMargin;
            float drawHeight = this.indicatorHeight < 0.0F ? height : (this.indicatorHeight > height ? height : this.indicatorHeight);
            // Nothing is drawn when the margin leaves no room.
            if (drawHeight <= 0.0F) {
                return;
            }

            this.indicatorDrawable.setColor(this.indicatorColor);
            float radius;
            if (this.indicatorStyle == 2) {
                // Example: drawHeight 44 with radius -1 or 30 gives 22, with 10 gives 10.
                radius = this.indicatorRadius >= 0.0F && this.indicatorRadius <= drawHeight / (float) 2 ? this.indicatorRadius : drawHeight / (float) 2;
                this.indicatorDrawable.setCornerRadius(radius);
                // Style 2 spans from the top to drawHeight regardless of gravity; paddingLeft is
                // added because tab edges are relative to tabContainer, which sits after the left
                // padding.
                this.indicatorDrawable.setBounds((int) left + padding, 0, (int) (padding + right), (int) drawHeight);
            } else {
                this.indicatorDrawable.setCornerRadius(this.indicatorRadius);
                if (this.indicatorGravity == Gravity.BOTTOM) {
                    // The bar's bottom edge sits bottomMargin above the strip's bottom.
                    this.indicatorDrawable.setBounds((int) left + padding, (int) (tabStripHeight - drawHeight - this.bottomMargin), (int) right + padding, (int) (tabStripHeight - this.bottomMargin));
                } else {
                    this.indicatorDrawable.setBounds((int) left + padding, 0, (int) right + padding, (int) drawHeight);
                }
            }

            this.indicatorDrawable.draw(canvas);
        }
    }

    public final void setViewPager(ViewPager vp) {
        // Throws IllegalStateException without an adapter; otherwise drops custom titles so the
        // adapter's count and titles are used.
        if (vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        } else {
            this.titles = null;
            this.attachViewPager(vp);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Style 1 bolds only the selected tab, style 2 bolds every tab.
        public final boolean shouldBold(int style, boolean isSelected) {
            switch (style) {
                case 1:
                    return isSelected;
                case 2:
                    return true;
                default:
                    return false;
            }
        }

        public final float lerp(float start, float end, float fraction) {
            // Fraction 0 gives start and 1 gives end; lerp(100, 200, 0.25) is 125.
            return start + fraction * (end - start);
        }
    }
}
