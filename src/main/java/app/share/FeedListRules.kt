package app.share

import com.jalvivo.uniya.network.basbean.ShareRecommendBean.UserDynamicBean

/** List rules of the feed: null pages, removal by id and the merge of a user's share pages. */
object FeedListRules {
    fun normalize(posts: List<UserDynamicBean>?): List<UserDynamicBean> = posts ?: emptyList()

    fun removeShare(posts: List<UserDynamicBean>, shareId: Int): List<UserDynamicBean> =
        posts.filter { it.shareId != shareId }

    fun toUserSharesPage(currentPosts: List<UserDynamicBean>, incomingPosts: List<UserDynamicBean>?, isRefresh: Boolean): UserSharesPage {
        if (incomingPosts == null) return UserSharesPage(if (isRefresh) emptyList<UserDynamicBean>() else currentPosts, true)
        val merged = if (isRefresh) incomingPosts else (currentPosts + incomingPosts).distinctBy { it.shareId }
        return UserSharesPage(merged, incomingPosts.size < 20)
    }
}
