/*
 * Maps DynamicUiState onto the names its readers use. It has read-only aliases over stored fields,
 * a default built from eighteen values passed by position, and a copy whose parameters use the
 * alias names. copy's defaults read back through those aliases or through the stored fields, so
 * calling it with one named argument rebuilds the state with everything else unchanged.
 */
package app.share

import com.jalvivo.uniya.network.basbean.ShareRecommendBean

// DynamicViewModel and the feed screen read DynamicUiState under these names.
val DynamicUiState.banners: List<ShareRecommendBean.ImageBean> get() = bannerImages
val DynamicUiState.images: List<ShareRecommendBean.ImageBean> get() = banners
val DynamicUiState.dynamics: List<ShareRecommendBean.UserDynamicBean> get() = posts
val DynamicUiState.hasLoadedInitially: Boolean get() = hasCompletedInitialLoad
val DynamicUiState.isPullToRefreshing: Boolean get() = isRefreshing
/**
 * This and noMoreData both read the same isLastPage flag, so they can never differ.
 */
val DynamicUiState.hasLoadedAllPosts: Boolean get() = isLastPage
val DynamicUiState.noMoreData: Boolean get() = isLastPage
val DynamicUiState.selectedTab: Int get() = currentTab
val DynamicUiState.unreadTotal: Int get() = followUnreadCount
val DynamicUiState.showCommentSheet: Boolean get() = showCommentInput
val DynamicUiState.loadingFollowUserIds: Set<Int> get() = followLoadingUserIds
val DynamicUiState.loadingLikeShareIds: Set<Int> get() = collectLoadingShareIds
val DynamicUiState.needsLogin: Boolean get() = deleteSuccess
val DynamicUiState.actionDenied: Boolean get() = commentSuccess

/**
 * In copy's order, these are empty banners and posts, every flag false, tab 0, no error, comment
 * share id 0, no loading ids and an unread total of 0.
 */
fun DynamicUiState(): DynamicUiState = DynamicUiState(
    emptyList(), emptyList(), false, false, false, false, false, 0, null,
    false, false, false, false, 0, false, emptySet(), emptySet(), 0
)

/**
 * Example: copy(selectedTab = 2) rebuilds the state with tab 2 and passes the other seventeen
 * values through as they are, lists and sets included.
 */
fun DynamicUiState.copy(
    banners: List<ShareRecommendBean.ImageBean> = this.banners,
    posts: List<ShareRecommendBean.UserDynamicBean> = this.posts,
    isLoading: Boolean = this.isLoading,
    hasLoadedInitially: Boolean = this.hasCompletedInitialLoad,
    isPullToRefreshing: Boolean = this.isRefreshing,
    isLoadingMore: Boolean = this.isLoadingMore,
    hasLoadedAllPosts: Boolean = this.isLastPage,
    selectedTab: Int = this.currentTab,
    errorMessage: String? = this.errorMessage,
    reportSuccess: Boolean = this.reportSuccess,
    blockSuccess: Boolean = this.blockSuccess,
    deleteSuccess: Boolean = this.deleteSuccess,
    showCommentInput: Boolean = this.showCommentInput,
    commentShareId: Int = this.commentShareId,
    commentSuccess: Boolean = this.commentSuccess,
    loadingFollowUserIds: Set<Int> = this.loadingFollowUserIds,
    loadingLikeShareIds: Set<Int> = this.loadingLikeShareIds,
    unreadTotal: Int = this.followUnreadCount,
): DynamicUiState = DynamicUiState(
    banners, posts, isLoading, hasLoadedInitially, isPullToRefreshing, isLoadingMore, hasLoadedAllPosts,
    selectedTab, errorMessage, reportSuccess, blockSuccess, deleteSuccess, showCommentInput, commentShareId,
    commentSuccess, loadingFollowUserIds, loadingLikeShareIds, unreadTotal
)
