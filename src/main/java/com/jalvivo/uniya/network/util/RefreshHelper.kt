package com.jalvivo.uniya.network.util

import androidx.core.widget.NestedScrollView
import com.jalvivo.uniya.network.view.CustomSmartRefreshLayout

/** Joins a refresh layout to the scroll view it wraps: pull to refresh only at the top, load more only at the bottom. */
object RefreshHelper {
    @JvmStatic
    fun setup(layout: CustomSmartRefreshLayout, scrollView: NestedScrollView, refresh: Boolean, loadMore: Boolean) {
        layout.setCanRefreshAndLoad(
            { refresh && !scrollView.canScrollVertically(-1) },
            { loadMore && !scrollView.canScrollVertically(1) }
        )
    }
}
