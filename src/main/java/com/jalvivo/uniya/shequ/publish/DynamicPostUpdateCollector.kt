/*
 * Collector that applies post-update events to the view model, but only for the dynamic whose
 * shareId matches the bean it was built with.
 */
package com.jalvivo.uniya.shequ.publish

import com.jalvivo.uniya.network.basbean.ShareRecommendBean
import app.im.SocialEvent as ComposeEvent
import kotlinx.coroutines.flow.FlowCollector
import app.share.ShareDynamicViewModel

class DynamicPostUpdateCollector(
    private val bean: ShareRecommendBean.UserDynamicBean,
    private val viewModel: ShareDynamicViewModel
) : FlowCollector<ComposeEvent> {
    override suspend fun emit(value: ComposeEvent) {
        // Every value must be a DynamicPostUpdated, or this cast throws ClassCastException;
        // PostUpdateFilterCollector passes on only that type.
        val event = value as ComposeEvent.DynamicPostUpdated
        // Example: an event for shareId 7 reaching a collector built for shareId 9 is dropped
        // without any update.
        if (event.shareId == bean.shareId) {
            viewModel.updateStats(
                likes = event.numberOfLikes,
                comments = event.numberOfComments,
                shares = event.numberOfShares,
                isCollect = event.isCollect,
                isFriend = event.isFriend
            )
        }
    }
}
