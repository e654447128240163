/*
 * Keeps the state of one shared post's detail screen in a single StateFlow and runs the network
 * actions on that post and its comments. openPost must come first, because nearly every other
 * method reads the post from the state and returns without doing anything while it is null. Each
 * request reports back through a BaseHttpObserver. showError writes errorMessage. handleData
 * either changes the state or posts a SocialEvent on SocialEventBus, and sometimes both. One-shot
 * flags such as blockSuccess, commentSuccess and errorMessage are set in these callbacks and stay
 * set until the matching clear method is called, so the screen must call it once it has reacted.
 * The alias methods at the end map the screen's calls onto these methods.
 */
package app.share

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import app.im.SocialEvent
import app.im.SocialEventBus
import app.resources.StringIds
import text.ResourceText
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.basbean.ShareCommentListBean
import com.jalvivo.uniya.network.basbean.ShareDetailBean
import com.jalvivo.uniya.network.basbean.ShareRecommendBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ShareDynamicViewModel : ViewModel() {
    /**
     * Every write goes through update with copy, so callbacks that arrive close together each
     * change only their own fields and do not overwrite each other's.
     */
    private val state = MutableStateFlow(DynamicDetailUiState())
    val scope = state.asStateFlow()

    /**
     * Resets blockSuccess after the screen has handled a block, so the flag does not fire again
     * for later collectors.
     */
    fun clearPending() {
        state.update {
            it.copy(blockSuccess = false)
        }
    }

    /**
     * Resets reportSuccess so a finished report is handled only once.
     */
    fun clearDialog() {
        state.update {
            it.copy(reportSuccess = false)
        }
    }

    /**
     * Clears errorMessage, which the failure path of each user-facing request sets.
     */
    fun clearRefreshing() {
        state.update {
            it.copy(errorMessage = null)
        }
    }

    /**
     * parent is the top-level comment when comment is itself a reply, and null otherwise;
     * sendComment reads both to decide where the reply is attached.
     */
    fun setReplyTarget(
        comment: ShareCommentListBean.CommentItemBean,
        parent: ShareCommentListBean.CommentItemBean?
    ) {
        state.update {
            it.copy(
                showCommentInput = true,
                replyToComment = comment,
                replyToTopComment = parent,
            )
        }
    }

    /**
     * Resets commentSuccess once the screen has handled a posted comment.
     */
    fun markIdle() {
        state.update {
            it.copy(commentSuccess = false)
        }
    }

    /**
     * Closes the input and drops the reply target, so the next comment is top-level unless
     * setReplyTarget runs again.
     */
    fun clearComments() {
        state.update {
            it.copy(
                showCommentInput = false,
                replyToComment = null,
                replyToTopComment = null,
            )
        }
    }

    /**
     * Opens the input for a new top-level comment by clearing any reply target left from before.
     */
    fun markLoadingOther() {
        state.update {
            it.copy(
                showCommentInput = true,
                replyToComment = null,
                replyToTopComment = null,
            )
        }
    }

    /**
     * The post is captured before the request, so the event and block refer to that post even if
     * another one is opened while the request runs. On success, blockSuccess is set before
     * onSuccess runs.
     */
    fun shareBlock(onSuccess: () -> Unit) {
        val post = state.value.post ?: return
        val params = BaseRequestBody.ShareBlockBody().apply {
            shareId = post.shareId
        }
        ApiProvider.subscribeDefault(
            ApiProvider.api.shareBlockShare(params),
            object : BaseHttpObserver<Any>() {
                // When the server sends no message, a localized fallback is shown instead.
                override fun showError(msg: String?) = state.update {
                    it.copy(errorMessage = msg ?: ResourceText.getString(StringIds.blockFailed))
                }

                override fun handleData(responseResult: com.jalvivo.uniya.network.base.BaseResponse<Any>) {
                    state.update { it.copy(blockSuccess = true) }
                    SocialEventBus.postEvent(SocialEvent.DynamicDetailChanged(post.shareId))
                    onSuccess()
                }
            }
        )
    }

    /**
     * Success changes no local state; removing the post is left to DynamicDeleted listeners and
     * the caller's onSuccess.
     */
    fun deleteShare(onSuccess: () -> Unit) {
        val post = state.value.post ?: return
        val params = BaseRequestBody.ShareDeleteBody().apply {
            shareId = post.shareId
        }
        ApiProvider.subscribeDefault(
            ApiProvider.api.shareDeleteShare(params),
            object : BaseHttpObserver<Any>() {
                override fun showError(msg: String?) = state.update {
                    it.copy(errorMessage = msg ?: ResourceText.getString(StringIds.deleteFailed))
                }

                override fun handleData(responseResult: com.jalvivo.uniya.network.base.BaseResponse<Any>) {
                    SocialEventBus.postEvent(SocialEvent.DynamicDeleted(post.shareId))
                    onSuccess()
                }
            }
        )
    }

    /**
     * The post must be stored before loadComments runs, because loadComments reads it from the
     * state and returns while it is null.
     */
    fun openPost(post: ShareRecommendBean.UserDynamicBean) {
        state.update { it.copy(post = post) }
        loadComments(reset = true)
        // The mentioned users are fetched separately when the post arrives without them
        if (post.atUsers == null) {
            loadAtUsers(post.shareId)
        }
    }

    /**
     * Replaces the counters and flags of the loaded post; with no post loaded the state is
     * returned unchanged.
     */
    fun updateStats(
        likes: Int,
        comments: Int,
        shares: Int,
        isCollect: Int,
        isFriend: Int,
    ) {
        state.update { current ->
            val post = current.post ?: return@update current
            current.copy(
                post = post.copy(
                    numberOfLikes = likes,
                    numberOfComments = comments,
                    numberOfShares = shares,
                    isCollect = isCollect,
                    isFriend = isFriend,
                ),
            )
        }
    }

    /**
     * Only announces the change on success; the local numberOfShares is not increased here.
     */
    fun recordShare() {
        val post = state.value.post ?: return
        val params = BaseRequestBody.ShareShareBody().apply {
            shareId = post.shareId
        }
        ApiProvider.subscribeDefault(
            ApiProvider.api.shareShare(params),
            object : BaseHttpObserver<Any>() {
                override fun showError(msg: String?) = state.update {
                    it.copy(errorMessage = msg ?: ResourceText.getString(StringIds.shareFailed))
                }

                override fun handleData(responseResult: com.jalvivo.uniya.network.base.BaseResponse<Any>) {
                    SocialEventBus.postEvent(SocialEvent.DynamicDetailChanged(post.shareId))
                }
            }
        )
    }

    /** Deletes the user's comment (a reply when [parent] is given) through the legacy endpoint, then reloads the list. */
    fun deleteComment(comment: ShareCommentListBean.CommentItemBean, parent: ShareCommentListBean.CommentItemBean?) {
        // Ids are sent as strings; fatherCommentId stays null for a top-level comment.
        val post = state.value.post ?: return
        val params = BaseRequestBody.FabuShequInfo().apply {
            postId = post.shareId.toString()
            commentId = comment.commentId.toString()
            fatherCommentId = parent?.commentId?.toString()
        }
        ApiProvider.subscribeDefault(
            ApiProvider.api.deleteComment(params),
            object : BaseHttpObserver<Any>() {
                override fun showError(msg: String?) = state.update {
                    it.copy(errorMessage = msg ?: ResourceText.getString(StringIds.deleteFailed))
                }

                // The list restarts from page 0, and the detail is fetched again so that
                // numberOfComments reflects the deletion.
                override fun handleData(responseResult: com.jalvivo.uniya.network.base.BaseResponse<Any>) {
                    SocialEventBus.postEvent(SocialEvent.DynamicDetailChanged(post.shareId))
                    loadComments(true)
                    loadAtUsers(post.shareId)
                }
            }
        )
    }

    /**
     * With reset, loading starts again from page 0 under the full loading flag. Without it, the
     * next page is appended, but this is skipped after the last page or while a page load is in
     * progress, which stops duplicate appends.
     */
    fun loadComments(reset: Boolean) {
        val post = state.value.post ?: return
        if (reset) {
            state.update { it.copy(isLoadingComments = true, commentPage = 0) }
        } else {
            if (state.value.isLastCommentPage || state.value.isLoadingMoreComments) return
            state.update { it.copy(isLoadingMoreComments = true) }
        }
        // The page is fixed before the request so that the response sets the next page from the
        // page it actually asked for. For example, after two loaded pages commentPage is 2, the
        // request asks for page 2, and success sets it to 3.
        val currentPage = if (reset) 0 else state.value.commentPage
        val params = BaseRequestBody.ShareCommentListBody().apply {
            shareId = post.shareId
            page = currentPage
            // This page size must match the 20 used for the last-page check below.
            pageSize = 20
        }
        ApiProvider.subscribeOnce(
            ApiProvider.api.shareCommentList(params),
            object : BaseHttpObserver<Any>() {
                override fun showError(msg: String?) = state.update {
                    it.copy(
                        errorMessage = msg ?: ResourceText.getString(StringIds.loadCommentsFailed),
                        isLoadingComments = false,
                        isLoadingMoreComments = false,
                    )
                }

                override fun handleData(responseResult: com.jalvivo.uniya.network.base.BaseResponse<Any>) {
                    // Null data is treated as an empty list, which also marks the last page.
                    val response = responseResult.data as ShareCommentListBean?
                    val newList = response?.list ?: arrayListOf()
                    // A short page means there is nothing more to load
                    val isLast = newList.size < 20
                    state.update {
                        it.copy(
                            commentList = if (reset) newList else ArrayList(it.commentList).apply { addAll(newList) },
                            isLoadingComments = false,
                            isLoadingMoreComments = false,
                            commentPage = currentPage + 1,
                            isLastCommentPage = isLast,
                        )
                    }
                }
            }
        )
    }

    fun sendComment(context: Context, content: String) {
        val post = state.value.post ?: return
        // Blank content and a missing post both end the call before any flag is set.
        if (content.isBlank()) return
        state.update { it.copy(isCommentLoading = true) }
        // The reply target is read here and is not cleared on success; the screen closes the input
        // through clearComments.
        val replyComment = state.value.replyToComment
        val topComment = state.value.replyToTopComment
        val params = BaseRequestBody.ShareCommentBody().apply {
            shareId = post.shareId
            contents = content
            if (replyComment != null) {
                // Replies are attached to the top-level comment when there is one
                val parent = topComment ?: replyComment
                parentId = parent.commentId.toInt()
                toCommentId = parent.commentId.toInt()
                layerId = parent.layerId.toInt() + 1
                atUserId = replyComment.userId
            } else {
                // All zeros mark a top-level comment.
                parentId = 0
                toCommentId = 0
                layerId = 0
                atUserId = 0
            }
        }
        ApiProvider.subscribeDefault(
            ApiProvider.api.shareComment(params),
            object : BaseHttpObserver<Any>() {
                override fun showError(msg: String?) {
                    state.update {
                        it.copy(
                            isCommentLoading = false,
                            errorMessage = msg ?: ResourceText.getString(StringIds.commentFailed),
                        )
                    }
                }

                override fun handleData(responseResult: com.jalvivo.uniya.network.base.BaseResponse<Any>) {
                    state.update {
                        it.copy(
                            isCommentLoading = false,
                            commentSuccess = true,
                        )
                    }
                    // The comment list is not reloaded here; only the detail fetch runs, which
                    // refreshes the mentioned users and numberOfComments.
                    SocialEventBus.postEvent(SocialEvent.DynamicDetailChanged(post.shareId))
                    loadAtUsers(post.shareId)
                }
            }
        )
    }

    fun shareDynamic(context: Context) {
        val post = state.value.post ?: return
        // The shared text is the post body, a blank line, then forwardUrl; a null or blank body is
        // left out, and a null forwardUrl adds nothing. For example, body "Hi" and url "u" give
        // "Hi\n\nu".
        val text = buildString {
            if (!post.userDynamic.isNullOrBlank()) {
                append(post.userDynamic)
                append("\n\n")
            }
            append(post.forwardUrl ?: "")
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_SUBJECT, ResourceText.getString(StringIds.shareSubject))
        }
        // The share is recorded as soon as the chooser opens, whether or not the user completes
        // it.
        recordShare()
        // The given context is used directly, so it must be able to start an activity.
        context.startActivity(
            Intent.createChooser(intent, ResourceText.getString(StringIds.shareChooserTitle))
        )
    }

    fun toggleCollect() {
        val post = state.value.post ?: return
        // The new value is the opposite of the current one: 1 to collect, 0 to uncollect.
        // isCollect on the post is not flipped locally; success only clears the loading flag and
        // posts the event.
        val newState = if (post.isCollected()) 0 else 1

        state.update { it.copy(isCollectLoading = true) }

        val params = BaseRequestBody.ShareCollectBody().apply {
            shareId = post.shareId
            // Inside apply, state refers to the body's own field, not to this class's flow,
            // because the apply receiver is the nearer one.
            state = newState
        }
        ApiProvider.subscribeDefault(
            ApiProvider.api.shareCollect(params),
            object : BaseHttpObserver<Any>() {
                override fun showError(msg: String?) {
                    state.update {
                        it.copy(
                            isCollectLoading = false,
                            errorMessage = msg ?: ResourceText.getString(StringIds.operationFailed),
                        )
                    }
                }

                override fun handleData(responseResult: com.jalvivo.uniya.network.base.BaseResponse<Any>) {
                    state.update { it.copy(isCollectLoading = false) }
                    SocialEventBus.postEvent(SocialEvent.DynamicDetailChanged(post.shareId))
                }
            }
        )
    }

    fun toggleCommentLike(
        comment: ShareCommentListBean.CommentItemBean,
        parent: ShareCommentListBean.CommentItemBean?,
    ) {
        val post = state.value.post ?: return
        // Only 1 counts as liked, so any other value makes this call a like.
        val isCurrentlyLiked = comment.isLike == 1
        val newState = if (isCurrentlyLiked) 0 else 1
        val params = BaseRequestBody.ShareCommentLikeBody().apply {
            commentId = comment.commentId.toInt()
            shareId = post.shareId
            // As above, this state is the request body's field.
            state = newState
        }
        ApiProvider.subscribeDefault(
            ApiProvider.api.shareCommentLike(params),
            object : BaseHttpObserver<Any>() {
                override fun showError(msg: String?) = state.update {
                    it.copy(errorMessage = msg ?: ResourceText.getString(StringIds.operationFailed))
                }

                override fun handleData(responseResult: com.jalvivo.uniya.network.base.BaseResponse<Any>) {
                    // The list is changed only after the server succeeds, and always in a new
                    // copy. An unlike never takes likeNum below zero; for example, 0 stays 0.
                    state.update { current ->
                        val updatedList = ArrayList(current.commentList)
                        if (parent == null) {
                            // A top-level comment is matched by commentId in the outer list; if it
                            // is no longer there, nothing changes.
                            val index = updatedList.indexOfFirst { it.commentId == comment.commentId }
                            if (index >= 0) {
                                val target = updatedList[index]
                                updatedList[index] = target.copy(
                                    isLike = if (isCurrentlyLiked) 0 else 1,
                                    likeNum = if (isCurrentlyLiked) {
                                        (target.likeNum - 1).coerceAtLeast(0)
                                    } else {
                                        target.likeNum + 1
                                    },
                                )
                            }
                        } else {
                            // A reply is looked up among the children of its top-level comment
                            val index = updatedList.indexOfFirst { it.commentId == parent.commentId }
                            if (index >= 0) {
                                val target = updatedList[index]
                                val children = target.children ?: arrayListOf()
                                val childIndex = children.indexOfFirst { it.commentId == comment.commentId }
                                if (childIndex >= 0) {
                                    val updatedChildren = ArrayList(children)
                                    val childTarget = updatedChildren[childIndex]
                                    updatedChildren[childIndex] = childTarget.copy(
                                        isLike = if (isCurrentlyLiked) 0 else 1,
                                        likeNum = if (isCurrentlyLiked) {
                                            (childTarget.likeNum - 1).coerceAtLeast(0)
                                        } else {
                                            childTarget.likeNum + 1
                                        },
                                    )
                                    // The parent is replaced by a copy that holds the new children
                                    // list, so the old parent object is left as it was.
                                    updatedList[index] = target.copy(children = updatedChildren)
                                }
                            }
                        }
                        current.copy(commentList = updatedList)
                    }
                }
            }
        )
    }

    fun toggleFollow() {
        val post = state.value.post ?: return
        // The current follow state decides whether unfollow or follow is called; the post's follow
        // flag is not flipped locally.
        val isFollowed = post.isFollowed()

        state.update { it.copy(isFollowLoading = true) }

        val params = BaseRequestBody.ShareFollowBody().apply {
            followUserId = post.userId
        }

        val apiCall = if (isFollowed) {
            ApiProvider.api.shareUnfollow(params)
        } else {
            ApiProvider.api.shareFollow(params)
        }

        ApiProvider.subscribeDefault(
            apiCall,
            object : BaseHttpObserver<Any>() {
                override fun showError(msg: String?) {
                    state.update {
                        it.copy(
                            isFollowLoading = false,
                            errorMessage = msg ?: ResourceText.getString(StringIds.operationFailed),
                        )
                    }
                }

                override fun handleData(responseResult: com.jalvivo.uniya.network.base.BaseResponse<Any>) {
                    state.update { it.copy(isFollowLoading = false) }
                    SocialEventBus.postEvent(SocialEvent.DynamicDetailChanged(post.shareId))
                }
            }
        )
    }

    /** Reads the post's mentioned users and its comment count (after a comment is written or deleted, too). */
    private fun loadAtUsers(shareId: Int) {
        // Ids of zero or below are skipped without a request.
        if (shareId <= 0) return
        val params = BaseRequestBody.ShareDetailBody().apply {
            this.shareId = shareId
        }
        ApiProvider.subscribeOnce(
            ApiProvider.api.shareDetail(params),
            object : BaseHttpObserver<Any>() {
                // Failures are ignored and do not set errorMessage.
                override fun showError(msg: String?) = Unit

                override fun handleData(responseResult: com.jalvivo.uniya.network.base.BaseResponse<Any>) {
                    val response = responseResult.data as ShareDetailBean?
                    val atUsers = ArrayList(
                        response?.atUsers
                            .orEmpty()
                            .filter { it.tagUserId > 0 }
                    )
                    state.update { current ->
                        val currentPost = current.post
                        // Ignore the result if another post is shown by now
                        if (currentPost == null || currentPost.shareId != shareId) {
                            current
                        } else {
                            current.copy(
                                post = currentPost.copy(
                                    atUsers = atUsers,
                                    numberOfComments = response?.numberOfComments ?: currentPost.numberOfComments,
                                ),
                            )
                        }
                    }
                }
            }
        )
    }

    // The detail screen (DynamicDetailActivityKt) calls these under its own names.
    fun likePost(shareId: Int) = toggleCollect()

    fun collectPost(shareId: Int) = toggleCollect()

    fun deletePost(shareId: Int) = deleteShare {}

    /**
     * The application-wide context is used here, so FLAG_ACTIVITY_NEW_TASK is added, and the post
     * id is passed as extra_share_id.
     */
    fun reportPost(shareId: Int) {
        val context = core.AppContextHolder.Companion.getContext()
        context.startActivity(
            Intent(context, com.jalvivo.uniya.shequ.publish.ReportActivity::class.java)
                .putExtra("extra_share_id", shareId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Opens the input for a top-level comment.
     */
    fun openCommentSheet() = markLoadingOther()

    fun hideCommentSheet() = clearComments()

    fun submitComment(context: Context, content: String) = sendComment(context, content)

    fun consumeCommentPosted() = markIdle()

    /**
     * Maps to clearPending, which resets blockSuccess.
     */
    fun onPostChanged() = clearPending()

    /**
     * Maps to clearDialog, which resets reportSuccess.
     */
    fun onCommentsChanged() = clearDialog()

    fun clearToast() = clearRefreshing()

    /**
     * The event is applied only when its shareId equals the given post's shareId; updateStats then
     * writes into whichever post the state holds.
     */
    fun onDynamicEvent(post: ShareRecommendBean.UserDynamicBean, event: app.im.SocialEvent.DynamicPostUpdated) {
        if (event.shareId == post.shareId) {
            updateStats(event.numberOfLikes, event.numberOfComments, event.numberOfShares, event.isCollect, event.isFriend)
        }
    }
}
