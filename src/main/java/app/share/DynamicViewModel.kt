/*
 * Holds the state of a paged social feed screen in one StateFlow and drives it from network calls.
 * loadData and loadNextPage pick a request from the tab index and from whether a user id was set.
 * Each response observer folds its page into the state, advances the page counter and clears the
 * loading flags. On the recommended tab with no user id, a cached first page is read on a
 * background executor and shown only when the validator allows it, and the first network page is
 * saved back to that cache. Follow, like, comment, report, block and delete calls either patch
 * posts in place or reload the current tab, and their one-shot success flags stay set until the
 * matching clear or handle method resets them.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import app.concurrent.AppExecutors
import app.im.InviteLinkRewriter
import app.im.SocialEvent
import app.im.SocialEventBus
import app.resources.ResourceIds2
import com.jalvivo.uniya.network.basbean.ShareRecommendBean
import com.jalvivo.uniya.network.basbean.ShareUnreadTotalBean
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.base.NetworkClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Dynamic Feed ViewModel
 * Manages dynamic feed state and operations
 */
class DynamicViewModel : ViewModel() {

    /**
     * Single source of UI state. Every change goes through update, so each copy is applied against
     * the latest value, and the screen only sees the read-only view below.
     */
    private val _uiState = MutableStateFlow(DynamicUiState())
    val uiState: StateFlow<DynamicUiState> = _uiState.asStateFlow()

    /**
     * Zero-based page index sent with the next request. It is reset to 0 on a refresh or tab
     * change and incremented only after a successful page with non-null data, so a failed request
     * retries the same page.
     */
    private var page = 0
    /**
     * The tab that the page counter belongs to. The type 1 and recommend paths drop responses
     * whose type no longer matches it, and loadDynamics uses it as its default tab.
     */
    private var tab = 0 // 0 recommended, 1 user dynamics, 2 country

    /**
     * When above zero, every fetch goes to the single-user shares endpoint whatever the tab is. At
     * 0 the feed tabs are used.
     */
    private var _userId = 0L

    // Set once a recommend / country request has completed
    @Volatile
    private var _hasLoadedInitially = false

    /**
     * Ensures the cache read runs at most once per ViewModel instance, even when loadData is
     * called for tab 0 many times.
     */
    private var recommendRequested = false

    /**
     * Runs only on the first call with type 0 and no user id. It loads the cached recommend page
     * for the current language and applies it only when ShareRecommendValidator.shouldUseCache
     * agrees, given the tab, the post count and whether a network answer has already arrived.
     */
    private fun maybeCacheRecommend(type: Int) {
        if (!recommendRequested && _userId <= 0L && type == 0) {
            recommendRequested = true
            // The language is read the same way as when the cache is saved in fetchDynamics, so
            // load and save use the same key source.
            val lang = NetworkClient.getLanguageValue()
            val schedule = AppExecutors.background()
            // Both the cache load and the state update run on the background executor.
            // StateFlow.update may be called from any thread.
            schedule.post {
                val cachedBean = ShareRecommendCache.load(lang)
                if (cachedBean != null) {
                    // The validator is called inside the update lambda, so it sees the state as it
                    // is at the moment of applying, including posts that a network response may
                    // already have written.
                    _uiState.update { state ->
                        val shouldApply = ShareRecommendValidator.shouldUseCache(
                            isSelfPosts = _userId == 0L,
                            selectedTab = state.selectedTab,
                            type = 0,
                            postsSize = state.posts.size,
                            hasLoadedInitially = _hasLoadedInitially
                        )
                        // Null banners or posts in the cached bean become empty lists instead of
                        // nulls.
                        if (shouldApply) {
                            state.copy(
                                banners = cachedBean.images ?: emptyList(),
                                posts = cachedBean.userDynamics ?: emptyList()
                            )
                        } else {
                            state
                        }
                    }
                }
            }
        }
    }

    /**
     * Load dynamic feed
     * @param isRefresh whether to refresh (reset page to 0)
     * @param type type (0: recommended, 1: user dynamics, 2: country)
     * @param isSilentRefresh whether to silent refresh (don't show pull-to-refresh indicator)
     */
    fun loadData(isRefresh: Boolean = false, type: Int = 0, isSilentRefresh: Boolean = false) {
        Log.d("DynamicViewModel", "loadData called, isRefresh=$isRefresh, tab=$type, silent=$isSilentRefresh")
        // Calls made while a primary load is in flight are dropped, not queued, even when they are
        // refreshes or tab switches.
        if (_uiState.value.isLoading) return

        // A refresh or a tab switch restarts paging. For example, at tab 0 page 3, a call with
        // type 2 sets page 0 and tab 2, and clears hasLoadedAllPosts so that loadNextPage works
        // again.
        if (isRefresh || type != tab) {
            page = 0
            tab = type
            _uiState.update { it.copy(hasLoadedAllPosts = false) }
        }

        // The pull indicator shows only for a non-silent refresh. selectedTab changes at once, so
        // the UI highlights the new tab before its data arrives.
        _uiState.update {
            it.copy(
                isLoading = true,
                isPullToRefreshing = if (isSilentRefresh) false else isRefresh,
                selectedTab = type
            )
        }

        // The cache read is started after isLoading and selectedTab are set, so the validator sees
        // the new tab.
        maybeCacheRecommend(type)

        // The network request is always made. The cache only fills the screen until the request
        // answers.
        fetchDynamics(isRefresh, type, false)
    }

    /**
     * Fetch dynamics from API
     */
    private fun fetchDynamics(isRefresh: Boolean, type: Int, isSilentRefresh: Boolean) {
        // A set user id overrides the tab. Otherwise type 1 goes to the user dynamics endpoint,
        // and every other type goes to the recommend or country endpoint. Each path clears
        // isLoading, isLoadingMore and isPullToRefreshing on both success and error.
        if (_userId > 0L) {
            loadUserShares(isRefresh)
            return
        }
        // Use different API based on type
        if (type == 1) {
            // User dynamics - use shareUserDynamics API
            val request = BaseRequestBody.ShareUserDynamicsBody().apply {
                // The qualified name is needed because the body has its own page property, and a
                // bare page inside apply would refer to that one.
                this.page = this@DynamicViewModel.page
                this.pageSize = 20
            }
            Log.d("DynamicViewModel", "Requesting shareUserDynamics API, page=$page")
            ApiProvider.subscribeOnce(
                ApiProvider.api.shareUserDynamics(request),
                object : BaseHttpObserver<Any>() {
                    override fun handleData(response: BaseResponse<Any>) {
                        Log.d("DynamicViewModel", "API success, data=${response.data}")
                        // A response for a tab other than the current one is discarded without
                        // touching the state or the page counter.
                        if (type != tab) return
                        val data = response.data as ShareRecommendBean?
                        if (data != null) {
                            // Posts pass through FeedListRules.normalize before they are counted
                            // and merged.
                            val newPosts = FeedListRules.normalize(data.userDynamics)
                            // Fewer posts than the 20 requested ends paging. A full page of 20
                            // lets loadNextPage continue, while a page of 7 sets
                            // hasLoadedAllPosts.
                            val isLastPage = newPosts.size < 20
                            Log.d("DynamicViewModel", "Posts count: ${newPosts.size}")
                            // On the first page or a refresh the list is replaced. Otherwise the
                            // new page is appended after the current posts. Banners are always
                            // emptied on this tab.
                            _uiState.update { state ->
                                state.copy(
                                    banners = emptyList(),
                                    posts = if (isRefresh || page == 0) newPosts else _uiState.value.posts + newPosts,
                                    isLoading = false,
                                    hasLoadedInitially = true,
                                    isPullToRefreshing = false,
                                    isLoadingMore = false,
                                    hasLoadedAllPosts = isLastPage
                                )
                            }
                            // The page advances only after the state has been written. The
                            // follow-reminder count is then refreshed, which happens only on this
                            // path.
                            page++
                            loadUnreadTotal()
                        } else {
                            // Null data is treated as the end of the list. The loading flags are
                            // cleared and paging stops, but the current posts are kept.
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    hasLoadedInitially = true,
                                    isPullToRefreshing = false,
                                    isLoadingMore = false,
                                    hasLoadedAllPosts = true
                                )
                            }
                        }
                    }

                    override fun showError(msg: String?) {
                        Log.e("DynamicViewModel", "API error: $msg")
                        // An error keeps the posts and the page counter. When the server gives no
                        // message, the localized load-failed text is used.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                hasLoadedInitially = true,
                                isPullToRefreshing = false,
                                isLoadingMore = false,
                                errorMessage = msg ?: text.ResourceText.getString(ResourceIds2.loadFailed)
                            )
                        }
                    }
                }
            )
        } else {
            // Recommended or country posts - use shareRecommend / shareCountryDynamics API
            val request = BaseRequestBody.ShareRecommendBody().apply {
                this.page = this@DynamicViewModel.page
                this.pageSize = 20
                // The tab value travels in the body, so both the recommend and the country
                // endpoints receive it.
                this.type = type
            }
            Log.d("DynamicViewModel", "Requesting shareRecommend API, page=$page, type=$type")

            // Type 2 uses the country endpoint. Any other type, including 0, uses the recommend
            // endpoint with the same body.
            val injectionRepository = if (type == 2) {
                ApiProvider.api.shareCountryDynamics(request)
            } else {
                ApiProvider.api.shareRecommend(request)
            }
            ApiProvider.subscribeOnce(
                injectionRepository,
                object : BaseHttpObserver<Any>() {
                    override fun handleData(response: BaseResponse<Any>) {
                        Log.d("DynamicViewModel", "API success, data=${response.data}")
                        if (type != tab) return
                        // This flag is passed to the validator as hasLoadedInitially, so a cache
                        // load that finishes later is judged knowing a network answer already
                        // came.
                        _hasLoadedInitially = true
                        val data = response.data as ShareRecommendBean?
                        if (data != null) {
                            // Only the first page of the recommended feed with no user id is
                            // cached. It is saved per language on the background executor.
                            if (type == 0 && page == 0 && _userId == 0L) {
                                val cacheLang = NetworkClient.getLanguageValue()
                                val schedule = AppExecutors.background()
                                schedule.post {
                                    ShareRecommendCache.save(cacheLang, data)
                                }
                            }
                            val newPosts = data.userDynamics ?: emptyList()
                            // Fewer than 10 posts means the last page
                            val isLastPage = newPosts.size < 10
                            Log.d("DynamicViewModel", "Posts count: ${newPosts.size}, images count: ${data.images?.size ?: 0}")
                            _uiState.update { state ->
                                state.copy(
                                    banners = if (isRefresh || page == 0) data.images ?: emptyList() else _uiState.value.banners,
                                    posts = if (isRefresh || page == 0) newPosts else {
                                        // Appended pages can overlap earlier ones. distinctBy
                                        // keeps the first occurrence of each shareId, so a post
                                        // stays at its earlier position.
                                        val allPosts = _uiState.value.posts + newPosts
                                        // Remove duplicates based on shareId
                                        allPosts.distinctBy { it.shareId }
                                    },
                                    isLoading = false,
                                    hasLoadedInitially = true,
                                    isPullToRefreshing = false,
                                    isLoadingMore = false,
                                    hasLoadedAllPosts = isLastPage
                                )
                            }
                            // The page advances only on non-null data, as on the other paths.
                            page++
                        } else {
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    hasLoadedInitially = true,
                                    isPullToRefreshing = false,
                                    isLoadingMore = false,
                                    hasLoadedAllPosts = true
                                )
                            }
                        }
                    }

                    override fun showError(msg: String?) {
                        Log.e("DynamicViewModel", "API error: $msg")
                        // The error path sets the flag too, so a pending cache result is judged as
                        // if a network answer had arrived.
                        _hasLoadedInitially = true
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                hasLoadedInitially = true,
                                isPullToRefreshing = false,
                                isLoadingMore = false,
                                errorMessage = msg ?: text.ResourceText.getString(ResourceIds2.loadFailed)
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Load unread total for follow reminder
     */
    fun loadUnreadTotal() {
        // Writes the server's unread count into unreadTotal, using 0 when data is missing. Errors
        // leave the previous value in place.
        val unreadTotalObserver = object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                val unreadTotal = (response.data as ShareUnreadTotalBean?)?.unreadTotal ?: 0
                _uiState.update { it.copy(unreadTotal = unreadTotal) }
            }

            override fun showError(msg: String?) {
                // Silently fail for unread total
            }
        }
        val api = ApiProvider.api.shareUserDynamicsUnreadTotal()
        ApiProvider.subscribeOnce(api, unreadTotalObserver)
    }

    /**
     * Load next page
     */
    fun loadNextPage() {
        // Does nothing while a primary or paging load runs, or after the last page. Otherwise it
        // continues on the current tab from the page counter left by the last success.
        if (_uiState.value.isLoading || _uiState.value.isLoadingMore || _uiState.value.hasLoadedAllPosts) return
        _uiState.update { it.copy(isLoadingMore = true) }
        // Passing isRefresh false makes the response append, unless the page counter is still 0.
        fetchDynamics(false, tab, true)
    }

    /**
     * Follow / unfollow user
     * @param userId user ID
     * @param isFollowing current follow state, true = currently followed (unfollow), false = follow
     */
    fun toggleFollow(userId: Int, isFollowing: Boolean) {
        // The user id sits in loadingFollowUserIds while the request runs and is removed on both
        // success and error, so the UI can mark that user's button as busy.
        Log.d("DynamicViewModel", "toggleFollow called, userId=$userId, isCurrentlyFollowed=$isFollowing")
        // Add to loading state
        _uiState.update { it.copy(loadingFollowUserIds = it.loadingFollowUserIds + userId) }

        val request = BaseRequestBody.ShareFollowBody().apply {
            this.followUserId = userId
        }
        val followObserver = object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                Log.d("DynamicViewModel", "toggleFollow success")
                // Remove from loading state
                _uiState.update { it.copy(loadingFollowUserIds = it.loadingFollowUserIds - userId) }

                // If unfollowing on tab 1, call loadData to refresh the list
                if (isFollowing && tab == 1) {
                    // After an unfollow on tab 1, the list is reloaded silently from page 0
                    // instead of patching isFriend. The post flags are not changed in this branch.
                    loadData(true, tab, true)
                    return
                }

                // Update the posts list to reflect the follow state change
                _uiState.update { state ->
                    val updatedPosts = state.posts.map { post ->
                        if (post.userId == userId) {
                            // Toggle the follow state (0 = not following, 1 = following)
                            post.copy(isFriend = if (isFollowing) 0 else 1)
                        } else {
                            post
                        }
                    }
                    // Every post by that user gets the new isFriend value, not only the post that
                    // was tapped.
                    state.copy(posts = updatedPosts)
                }
            }

            override fun showError(msg: String?) {
                Log.e("DynamicViewModel", "toggleFollow error: $msg")
                // Remove from loading state on error
                _uiState.update { it.copy(
                    loadingFollowUserIds = it.loadingFollowUserIds - userId,
                    errorMessage = msg ?: text.ResourceText.getString(ResourceIds2.operationFailed)
                ) }
            }
        }
        // true calls the unfollow endpoint and false calls the follow endpoint. Both share one
        // observer, so the loading cleanup and the patching are the same.
        if (isFollowing) {
            ApiProvider.subscribeDefault(
                ApiProvider.api.shareUnfollow(request),
                followObserver
            )
        } else {
            ApiProvider.subscribeDefault(
                ApiProvider.api.shareFollow(request),
                followObserver
            )
        }
    }

    /**
     * Like / collect dynamic
     * @param shareId dynamic ID
     * @param isLiked current like state
     */
    fun collectDynamic(shareId: Int, isLiked: Boolean) {
        // Add to loading state
        _uiState.update { it.copy(loadingLikeShareIds = it.loadingLikeShareIds + shareId) }

        // The share id is held in loadingLikeShareIds until the response arrives. Success and
        // error both remove it.
        val request = BaseRequestBody.ShareCollectBody().apply {
            this.shareId = shareId
            this.state = if (isLiked) 0 else 1 // Toggle: 0 = unlike, 1 = like
            this.remark = ""
        }
        // The like state changes locally only on success. For example, a liked post with 5 likes
        // becomes 4 with isCollect 0, while an unliked post with 5 becomes 6 with isCollect 1.
        ApiProvider.subscribeDefault(
            ApiProvider.api.shareCollect(request),
            object : BaseHttpObserver<Any>() {
                override fun handleData(response: BaseResponse<Any>) {
                    // Update the posts list with new like count
                    _uiState.update { state ->
                        val updatedPosts = state.posts.map { post ->
                            if (post.shareId == shareId) {
                                // maxOf keeps the count at 0 when un-liking a post whose local
                                // count is already 0.
                                post.copy(
                                    isCollect = if (isLiked) 0 else 1,
                                    numberOfLikes = if (isLiked) maxOf(0, post.numberOfLikes - 1) else post.numberOfLikes + 1
                                )
                            } else {
                                post
                            }
                        }
                        // Remove from loading state
                        state.copy(
                            posts = updatedPosts,
                            loadingLikeShareIds = state.loadingLikeShareIds - shareId
                        )
                    }
                }

                override fun showError(msg: String?) {
                    // Remove from loading state on error
                    _uiState.update { it.copy(
                        loadingLikeShareIds = it.loadingLikeShareIds - shareId,
                        errorMessage = msg ?: text.ResourceText.getString(ResourceIds2.operationFailed)
                    ) }
                }
            }
        )
    }

    /**
     * Load User Dynamics
     * @param isRefresh Whether to refresh
     */
    private fun loadUserShares(isRefresh: Boolean) {
        // Inside apply, the bare userId, page and pageSize are the body's properties. The
        // right-hand page is qualified so it takes the ViewModel's counter.
        val request = BaseRequestBody.ShareUserSharesBody().apply {
            userId = _userId
            page = this@DynamicViewModel.page
            pageSize = 20
        }
        // Computed before the call, so it reflects the page counter at request time, not at
        // response time.
        val isRefreshPage = isRefresh || this@DynamicViewModel.page == 0
        ApiProvider.subscribeOnce(
            ApiProvider.api.shareUserShares(request),
            object : BaseHttpObserver<Any>() {
                override fun handleData(response: BaseResponse<Any>) {
                    val data = response.data as ShareRecommendBean?
                    val newPosts = data?.userDynamics ?: emptyList()
                    // FeedListRules.toUserSharesPage receives null incoming posts when data is
                    // null, and its posts and isLastPage are written as returned.
                    _uiState.update { state ->
                        val merged = FeedListRules.toUserSharesPage(
                            currentPosts = state.posts,
                            incomingPosts = newPosts.takeIf { data != null },
                            isRefresh = isRefreshPage
                        )
                        state.copy(
                            posts = merged.posts,
                            isLoading = false,
                            hasLoadedInitially = true,
                            isPullToRefreshing = false,
                            isLoadingMore = false,
                            hasLoadedAllPosts = merged.isLastPage
                        )
                    }
                    // The page advances only when the server returned data.
                    if (data != null) {
                        this@DynamicViewModel.page++
                    }
                }

                override fun showError(msg: String?) {
                    Log.e("DynamicViewModel", "userShares error: $msg")
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            hasLoadedInitially = true,
                            isPullToRefreshing = false,
                            isLoadingMore = false,
                            errorMessage = msg ?: text.ResourceText.getString(ResourceIds2.loadFailed)
                        )
                    }
                }
            }
        )
    }

    /**
     * Set User ID
     * @param userId user ID
     */
    fun setUserId(userId: Long) {
        // Stores the id only. Page, tab and posts stay as they are, so the change takes effect on
        // the next fetch, which still uses the current page counter.
        _userId = userId
    }

    /**
     * Delete Dynamic
     * @param shareId Dynamic ID
     */
    fun deleteDynamic(shareId: Int) {
        // On success the post is removed locally and deleteSuccess is raised. A DynamicDeleted
        // event is then posted on SocialEventBus so that other listeners can react.
        val request = BaseRequestBody.ShareDeleteBody().apply {
            this.shareId = shareId
        }
        ApiProvider.subscribeDefault(
            ApiProvider.api.shareDeleteShare(request),
            object : BaseHttpObserver<Any>() {
                override fun handleData(response: BaseResponse<Any>) {
                    _uiState.update { state ->
                        state.copy(
                            posts = FeedListRules.removeShare(state.posts, shareId),
                            deleteSuccess = true
                        )
                    }
                    // Notify that a dynamic post has been deleted
                    SocialEventBus.postEvent(SocialEvent.DynamicDeleted(shareId))
                }

                override fun showError(msg: String?) {
                    _uiState.update { it.copy(errorMessage = msg ?: text.ResourceText.getString(ResourceIds2.deleteFailed)) }
                }
            }
        )
    }

    /**
     * Post Comment
     * @param contents Comment Content
     */
    fun postComment(context: Context, contents: String) {
        // The target post is the commentShareId held in state. With no target (0) or blank text,
        // no request is sent.
        val shareId = _uiState.value.commentShareId
        if (shareId == 0 || contents.isBlank()) return

        // The parent, target comment, layer and mentioned-user fields are all sent as 0, and none
        // of them comes from the caller.
        val request = BaseRequestBody.ShareCommentBody().apply {
            this.shareId = shareId
            this.contents = contents
            this.parentId = 0
            this.toCommentId = 0
            this.layerId = 0
            this.atUserId = 0
        }
        ApiProvider.subscribeDefault(
            ApiProvider.api.shareComment(request),
            object : BaseHttpObserver<Any>() {
                override fun handleData(response: BaseResponse<Any>) {
                    // Success closes the input, clears the target and raises commentSuccess for
                    // handleCommentSuccess. The silent refresh that follows is skipped if a load
                    // is already running, because loadData returns early.
                    _uiState.update {
                        it.copy(
                            showCommentInput = false,
                            commentShareId = 0,
                            commentSuccess = true
                        )
                    }
                    loadData(true, tab, true) // Refresh list
                }

                override fun showError(msg: String?) {
                    _uiState.update { it.copy(errorMessage = msg ?: text.ResourceText.getString(ResourceIds2.commentFailed)) }
                }
            }
        )
    }

    /**
     * Share Dynamic
     * @param shareId Dynamic ID
     */
    fun shareDynamicById(context: Context, shareId: Int) {
        // Only posts currently in the list can be shared. An unknown id does nothing.
        val dynamic = _uiState.value.posts.find { it.shareId == shareId } ?: return
        shareDynamic(context, dynamic)
    }

    /**
     * Share Dynamic
     * @param bean Dynamic
     */
    private fun shareDynamic(context: Context, bean: ShareRecommendBean.UserDynamicBean) {
        // The share text is the post's text plus a blank line when the text is non-blank, followed
        // by the forward URL rewritten by InviteLinkRewriter. For example, "Hi" with a URL gives
        // "Hi", two newlines, then the rewritten URL. With no URL, nothing is appended.
        val welcomeText = StringBuilder()
        bean.userDynamic?.let {
            // Check if it has text parts
            if (!it.isBlank()) {
                welcomeText.append(bean.userDynamic).append("\n\n")
            }
        }
        welcomeText.append(bean.forwardUrl?.let { InviteLinkRewriter.rewriteUrl(it) } ?: "")
        // A plain-text ACTION_SEND intent is wrapped in a chooser so the user picks the target
        // app.
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("text/plain")
        intent.putExtra(Intent.EXTRA_TEXT, welcomeText.toString())
        intent.putExtra(Intent.EXTRA_SUBJECT, text.ResourceText.getString(ResourceIds2.shareSubject))
        // The share is recorded on the server before the chooser opens, so it counts even when the
        // user cancels.
        recordShare(bean.shareId) // Record share
        context.startActivity(
            Intent.createChooser(
                intent,
                text.ResourceText.getString(ResourceIds2.shareChooserTitle)
            )
        )
    }

    /**
     * Record Share
     * @param shareId Dynamic ID
     */
    fun recordShare(shareId: Int) {
        // Success reloads the current tab silently from page 0. A failure only sets errorMessage.
        val observable = ApiProvider.api.shareShare(BaseRequestBody.ShareShareBody().apply {
            this.shareId = shareId
        })
        val observer = object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                loadData(true, tab, true) // Refresh list
            }

            override fun showError(msg: String?) {
                _uiState.update {
                    it.copy(errorMessage = msg ?: text.ResourceText.getString(ResourceIds2.shareFailed))
                }
            }
        }
        ApiProvider.subscribeDefault(observable, observer)
    }

    /**
     * Report Share
     * @param shareId Dynamic ID
     * @param content Report Content
     */
    fun reportShare(shareId: Int, content: String) {
        // Success raises reportSuccess and then reloads the current tab silently.
        val request = BaseRequestBody.ShareReportingBody().apply {
            this.shareId = shareId
            this.content = content
        }
        val reportShareObserver = object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                _uiState.update { it.copy(reportSuccess = true) }
                loadData(true, tab, true)
            }

            override fun showError(msg: String?) {
                _uiState.update {
                    it.copy(
                        errorMessage = msg ?: text.ResourceText.getString(ResourceIds2.reportFailed)
                    )
                }
            }
        }
        val api = ApiProvider.api.shareReportingShare(request)
        ApiProvider.subscribeDefault(api, reportShareObserver)
    }

    /**
     * Report User
     * @param reportedUserId Reported User ID
     * @param reason Report Reason
     * @param content Report Content
     */
    fun reportUser(reportedUserId: Long, reason: String, content: String) {
        // Unlike reportShare, success only raises reportSuccess and does not reload the list.
        val request = BaseRequestBody.ShareReportingUserBody().apply {
            this.reportedUserId = reportedUserId
            this.reason = reason
            this.content = content
        }
        val reportUserObserver = object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                _uiState.update { it.copy(reportSuccess = true) }
            }

            override fun showError(msg: String?) {
                _uiState.update {
                    it.copy(errorMessage = msg ?: text.ResourceText.getString(ResourceIds2.reportFailed))
                }
            }
        }
        ApiProvider.subscribeDefault(ApiProvider.api.shareReportingUser(request), reportUserObserver)
    }

    /**
     * Remove Dynamic from the list
     * @param shareId Dynamic ID
     */
    fun removeDynamic(shareId: Int) {
        // Local only: the post leaves the list with no network call, and no event is posted.
        _uiState.update { state ->
            state.copy(posts = FeedListRules.removeShare(state.posts, shareId))
        }
    }

    /**
     * Block Share
     * @param shareId Dynamic ID
     */
    fun blockDynamic(shareId: Int) {
        // Success raises blockSuccess and then reloads the current tab silently.
        val request = BaseRequestBody.ShareBlockBody().apply {
            this.shareId = shareId
        }
        val blockObserver = object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                _uiState.update { it.copy(blockSuccess = true) }
                loadData(true, tab, true)
            }

            override fun showError(msg: String?) {
                _uiState.update {
                    it.copy(errorMessage = msg ?: text.ResourceText.getString(ResourceIds2.blockFailed))
                }
            }
        }
        ApiProvider.subscribeDefault(ApiProvider.api.shareBlockShare(request), blockObserver)
    }

    /**
     * Clear comment input state
     */
    fun clearEvent() {
        // Clearing commentShareId makes postComment return early until a new target is set.
        _uiState.update { it.copy(showCommentInput = false, commentShareId = 0) }
    }

    /**
     * Clear Error
     */
    fun clearError() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * Clear report success flag
     */
    fun clearToast() {
        // Resets reportSuccess only. This is the flag raised by reportShare and reportUser.
        _uiState.update { it.copy(reportSuccess = false) }
    }

    /**
     * Clear block success flag
     */
    fun clearDialog() {
        // Resets blockSuccess only.
        _uiState.update { it.copy(blockSuccess = false) }
    }

    /**
     * Clear delete success flag
     */
    fun clearMessage() {
        // Resets deleteSuccess only.
        _uiState.update { it.copy(deleteSuccess = false) }
    }

    /**
     * Clear comment success flag
     */
    fun clearRefreshing() {
        // Resets commentSuccess only.
        _uiState.update { it.copy(commentSuccess = false) }
    }

    /**
     * These getters read the companion flows, so every instance exposes the same process-wide
     * streams.
     */
    val tabSelectEvents: SharedFlow<Int> get() = tabSelects
    val publishEvents: SharedFlow<Unit> get() = published

    /** Shows the cached first page of the recommended feed (banners and posts) until the network answers. */
    fun loadBanners() = maybeCacheRecommend(0)

    fun loadPosts(isRefresh: Boolean, type: Int) = loadData(isRefresh, type)

    /**
     * tabIndex defaults to the current tab, so a refresh without an argument stays on the same
     * tab.
     */
    fun loadDynamics(refresh: Boolean, tabIndex: Int = tab) = loadData(refresh, tabIndex)

    fun loadMore() = loadNextPage()

    fun sendComment(context: Context, contents: String) = postComment(context, contents)

    fun dismissCommentSheet() = clearEvent()

    /**
     * Shows the toast and then clears the flag. The screen calls it after seeing commentSuccess,
     * and the flag stays set until then.
     */
    fun handleCommentSuccess(context: Context) {
        Toast.makeText(context, text.ResourceText.getString(com.jalvivo.uniya.R.string.comment_success), Toast.LENGTH_SHORT).show()
        clearRefreshing()
    }

    /**
     * Toast plus clearing deleteSuccess, in the same pattern as handleCommentSuccess.
     */
    fun handleDeleteSuccess(context: Context) {
        Toast.makeText(context, text.ResourceText.getString(ResourceIds2.deleteSuccess), Toast.LENGTH_SHORT).show()
        clearMessage()
    }

    /**
     * Toast plus clearing reportSuccess.
     */
    fun handleReportSuccess(context: Context) {
        Toast.makeText(context, text.ResourceText.getString(com.jalvivo.uniya.R.string.report_submitted), Toast.LENGTH_SHORT).show()
        clearToast()
    }

    /**
     * Toast plus clearing blockSuccess.
     */
    fun handleBlockSuccess(context: Context) {
        Toast.makeText(context, text.ResourceText.getString(ResourceIds2.blockSuccess), Toast.LENGTH_SHORT).show()
        clearDialog()
    }

    companion object {
        /**
         * extraBufferCapacity 1 lets tryEmit succeed without suspending. With no replay, an
         * emission made while nothing collects is not kept for later collectors.
         */
        private val tabSelects = MutableSharedFlow<Int>(extraBufferCapacity = 1)
        private val published = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

        /** Called when a post was published: the feed goes to the recommended tab and reloads it. */
        @JvmStatic
        fun notifyPublished() {
            // The tab 0 request is emitted before the publish signal, and both calls are
            // non-suspending, so this can be called from any thread.
            tabSelects.tryEmit(0)
            published.tryEmit(Unit)
        }
    }
}
