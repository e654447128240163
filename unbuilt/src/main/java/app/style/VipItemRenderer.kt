/*
 * Renders one banner cell of a lazy list whose indexes wrap around the banner list, so the list
 * can scroll past its end. The index modulo bannerCount picks the banner and its 1-based logical
 * page; for example, with 3 banners index 7 gives raw index 1 and page 2. bannerCount must be
 * nonzero. A click writes that page into selectedPage.
 */
package app.style

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.model.VipBanner

private class VipItemRenderer(
    private val bannerCount: Int,
    private val banners: List<VipBanner>,
    private val lastPage: Int,
    private val selectedPage: MutableIntState,
    private val pagerState: MutableIntState
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val rawIndex = index % bannerCount
        val banner = banners[rawIndex]
        val logicalPage = rawIndex + 1
        val isLast = logicalPage == lastPage
        val isCurrent = logicalPage == selectedPage.intValue
        val logicalPageKey = currentBannerPage(pagerState)
        VipBannerItem(
            banner = banner,
            logicalPage = logicalPage,
            isLast = isLast,
            isCurrent = isCurrent,
            logicalPageKey = logicalPageKey,
            onClick = {
                selectedPage.intValue = logicalPage
            }
        )
    }
}
