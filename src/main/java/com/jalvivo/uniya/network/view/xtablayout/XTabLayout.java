/*
 * The tabs sit in a horizontal LinearLayout strip inside this scroll view. setupWithViewPager
 * rebuilds them from the pager's adapter and hooks pageListener onto the pager. A selection comes
 * from a tab's click, from Tab.select or from a swipe, and the first two go through selectTab,
 * which notifies the listener and moves the pager. The pager then reports the page back, finds
 * that tab already selected and stops there, so the two never loop. The selected field is the one
 * state that isSelected and getSelectedTabPosition read.
 */
package com.jalvivo.uniya.network.view.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs bound to a {@link ViewPager}: one tab per page, titled by the adapter, showing a
 * custom view when one is set. Tapping a tab or swiping the pager selects it and tells the listener.
 */
public class XTabLayout extends HorizontalScrollView {

    /**
     * selectTab calls onTabUnselected for the old tab before onTabSelected, and a tap on the
     * selected tab calls only onTabReselected.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final XTabLayout parent;
        /**
         * The tab's cell in the strip, holding either the text label or the custom view.
         */
        private final FrameLayout view;
        private View customView;
        private CharSequence text;
        private int position;

        Tab(XTabLayout parent) {
            this.parent = parent;
            this.view = new FrameLayout(parent.getContext());
            view.setOnClickListener(v -> parent.selectTab(this));
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View customView) {
            this.customView = customView;
            // This removes the label or the previous custom view, so the cell shows one thing.
            view.removeAllViews();
            if (customView != null) {
                // A View can have only one parent, and addView would throw if it were still
                // attached elsewhere.
                if (customView.getParent() != null) ((ViewGroup) customView.getParent()).removeView(customView);
                view.addView(customView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            } else {
                // Passing null brings back the label with the current text.
                showText();
            }
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            // The check is by identity, so tabs left over from an earlier setupWithViewPager are
            // never selected.
            return parent.selected == this;
        }

        public void select() {
            parent.selectTab(this);
        }

        private void showText() {
            TextView label = new TextView(view.getContext());
            label.setText(text);
            label.setGravity(Gravity.CENTER);
            view.addView(label);
        }
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private Tab selected;
    private OnTabSelectedListener listener;
    private ViewPager viewPager;
    /**
     * Kept as a single instance so the same object can be removed from a previous pager.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            Tab tab = getTabAt(position);
            // The tab != selected check stops the echo of selectTab's own setCurrentItem, and it
            // also means a swipe never reports a reselect.
            if (tab != null && tab != selected) selectTab(tab);
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        // Its width is WRAP_CONTENT, so the strip can grow wider than the screen and scroll.
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        // An out-of-range index gives null instead of throwing, which pageListener relies on.
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        // This is -1 when there are no tabs, for example with an empty or missing adapter.
        return selected == null ? -1 : selected.position;
    }

    /** Builds one tab per page from the pager's adapter titles; the pager's current page starts selected. */
    public void setupWithViewPager(@NonNull ViewPager pager) {
        // Detached first, so an old pager no longer drives this layout.
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);
        tabs.clear();
        strip.removeAllViews();
        // The initial selection below is set directly, so the listener hears nothing during setup.
        selected = null;
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = new Tab(this);
            // A null title gives an empty label.
            tab.text = adapter.getPageTitle(i);
            tab.position = i;
            tab.showText();
            tabs.add(tab);
            strip.addView(tab.view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Clamped to the last tab, so a current item of 5 with 3 pages selects tab 2.
        if (count > 0) selected = tabs.get(Math.min(pager.getCurrentItem(), count - 1));
    }

    void selectTab(Tab tab) {
        // Tapping the selected tab again does not move the pager.
        if (tab == selected) {
            if (listener != null) listener.onTabReselected(tab);
            return;
        }
        Tab old = selected;
        // Assigned before the callbacks, so inside onTabSelected the new tab already reports
        // isSelected.
        selected = tab;
        if (old != null && listener != null) listener.onTabUnselected(old);
        if (listener != null) listener.onTabSelected(tab);
        // This fires pageListener, which finds the tab already selected and returns.
        if (viewPager != null) viewPager.setCurrentItem(tab.position);
    }
}
