package app.share

/** Whether a cached recommended page may be shown: only on the general feed, its own tab, before any page landed. */
object ShareRecommendValidator {
    fun shouldUseCache(isSelfPosts: Boolean, selectedTab: Int, type: Int, postsSize: Int, hasLoadedInitially: Boolean): Boolean =
        isSelfPosts && selectedTab == type && postsSize == 0 && !hasLoadedInitially
}
