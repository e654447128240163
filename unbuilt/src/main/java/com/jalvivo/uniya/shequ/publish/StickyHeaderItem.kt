/*
 * Renders the all-comments header for a post, showing its comment count with a visibility value
 * that headerStateValue derives from the given float State.
 */
package com.jalvivo.uniya.shequ.publish

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvivo.uniya.network.basbean.ShareRecommendBean
import androidx.compose.runtime.State

private class StickyHeaderItem(
    private val bean: ShareRecommendBean.UserDynamicBean,
    private val state: State<Float>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        renderAllCommentsHeader(
            commentCount = bean.numberOfComments,
            visibility = headerStateValue(state)
        )
    }
}
