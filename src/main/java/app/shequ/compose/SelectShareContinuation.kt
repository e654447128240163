/*
 * Treats a non-zero page index as a pending share id: it looks that post up in the loaded feed,
 * posts its current counts and flags on SocialEventBus, and resets the index to 0. If the feed is
 * empty or still loading, the index is left as it is.
 */
package app.shequ.compose

import androidx.compose.runtime.State
import app.im.SocialEvent
import app.im.SocialEventBus
import com.jalvivo.uniya.network.basbean.ShareRecommendBean
import androidx.compose.runtime.MutableIntState

suspend fun SelectShareContinuation(
    PAGEINDEX: MutableIntState,
    STATE: State<*>,
) {
    run {
        // The body always ends in return@run, so this loop runs at most once and acts as a guarded
        // if.
        while (DynamicComposeFragment.getPageIndexPublic(PAGEINDEX) != 0) {
            val hasShares = DynamicComposeFragment.dynamicStateOf(STATE).getPosts().isNotEmpty()
            if (!hasShares) {
                break
            }
            if (!DynamicComposeFragment.dynamicStateOf(STATE).isLoading()) {
                val shares = DynamicComposeFragment.dynamicStateOf(STATE).getPosts()
                var matchingBean: ShareRecommendBean.UserDynamicBean? = null
                for (element in shares) {
                    // Example: with index 42 and a post whose shareId is 42, an update for that
                    // post is sent; with no match nothing is sent, but the index is still reset.
                    if (element.shareId == DynamicComposeFragment.getPageIndexPublic(PAGEINDEX)) {
                        matchingBean = element
                        break
                    }
                }
                val bean = matchingBean
                if (bean != null) {
                    val eventBus = SocialEventBus
                    eventBus.postEvent(
                        SocialEvent.DynamicPostUpdated(
                            shareId = bean.shareId,
                            numberOfLikes = bean.numberOfLikes,
                            numberOfComments = bean.numberOfComments,
                            numberOfShares = bean.numberOfShares,
                            isCollect = bean.isCollect,
                            isFriend = bean.isFriend,
                        ),
                    )
                }
                DynamicComposeFragment.setPageIndexPublic(PAGEINDEX, 0)
            }
            return@run
        }
    }
}
