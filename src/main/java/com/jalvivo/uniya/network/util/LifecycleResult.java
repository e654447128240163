/*
 * Ties a CustomSmartRefreshLayout's pull-to-refresh and load-more gestures to the scroll position
 * of its content. Each bind method hands the layout two lambdas, one for the top and one for the
 * bottom. Each lambda re-reads the scroll view's state every time it runs and combines it with the
 * flag given at bind time. The object holds no state of its own.
 */
package com.jalvivo.uniya.network.util;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.uniya.network.view.CustomSmartRefreshLayout;

public final class LifecycleResult {
    public static final LifecycleResult INSTANCE = new LifecycleResult();

    private LifecycleResult() {
    }

    /**
     * True only when refresh is enabled and the view has not scrolled at all.
     */
    private static final boolean isNestedAtTop(boolean enableRefresh, NestedScrollView nestedScrollView) {
        return enableRefresh && nestedScrollView.getScrollY() == 0;
    }

    /**
     * Reports the bottom when the view says it cannot scroll for direction 0, or when scrollY
     * equals child height minus view height plus both paddings. Example: a 2000 px child in an 800
     * px view with no padding reaches the bottom at scrollY 1200. The view needs at least one
     * child, because getChildAt(0) is used.
     */
    private static final boolean isNestedAtBottom(boolean enableLoad, NestedScrollView nestedScrollView) {
        if (!enableLoad) {
            return false;
        }
        if (!nestedScrollView.canScrollVertically(0)) {
            return true;
        }
        return nestedScrollView.getScrollY() == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) + nestedScrollView.getPaddingBottom() + nestedScrollView.getPaddingTop();
    }

    /**
     * A direction of -1 asks whether the list can still scroll up, so false means the list is at
     * its top.
     */
    private static final boolean isRecyclerAtTop(boolean enableRefresh, RecyclerView recyclerView) {
        return enableRefresh && !recyclerView.canScrollVertically(-1);
    }

    private static final boolean isRecyclerAtBottom(boolean enableLoad, RecyclerView recyclerView) {
        return enableLoad && !recyclerView.canScrollVertically(1);
    }

    public final void bindNestedScroll(CustomSmartRefreshLayout customSmartRefreshLayout, NestedScrollView nestedScrollView, boolean enableRefresh, boolean enableLoad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customSmartRefreshLayout, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nestedScrollView, "nest_scroll_view");
        customSmartRefreshLayout.setCanRefreshAndLoad(() -> isNestedAtTop(enableRefresh, nestedScrollView), () -> isNestedAtBottom(enableLoad, nestedScrollView));
    }

    public final void bindRecyclerView(CustomSmartRefreshLayout customSmartRefreshLayout, RecyclerView recyclerView, boolean enableRefresh, boolean enableLoad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customSmartRefreshLayout, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recycler_view");
        customSmartRefreshLayout.setCanRefreshAndLoad(() -> isRecyclerAtTop(enableRefresh, recyclerView), () -> isRecyclerAtBottom(enableLoad, recyclerView));
    }
}
