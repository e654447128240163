/*
 * Gives DynamicDetailUiState a default with no arguments, a copy that changes only the fields it
 * is given, and read-only aliases so callers can use their own names for existing flags. Each
 * alias reads a stored field directly. copy maps its isCommentLoading argument onto
 * isSubmittingComment, so the two names always agree.
 */
package app.share

import com.jalvivo.uniya.network.basbean.ShareCommentListBean.CommentItemBean
import com.jalvivo.uniya.network.basbean.ShareRecommendBean.UserDynamicBean

// ShareDynamicViewModel builds DynamicDetailUiState under these names.
val DynamicDetailUiState.isCommentLoading: Boolean get() = isSubmittingComment

/**
 * The default has no post, no error, comment page 0 and every flag false. It gets a new empty
 * ArrayList for the comments, so no two defaults share one list.
 */
fun DynamicDetailUiState(): DynamicDetailUiState = DynamicDetailUiState(
    null, false, false, false, null, false, false, ArrayList(), false, false, 0, false, false, null, null, false, false
)

/**
 * Each argument defaults to the current value. So copy(isLoading = true) keeps the other sixteen
 * fields, including the same commentList instance.
 */
fun DynamicDetailUiState.copy(
    post: UserDynamicBean? = this.post,
    isLoading: Boolean = this.isLoading,
    isCommentLoading: Boolean = this.isSubmittingComment,
    commentSuccess: Boolean = this.commentSuccess,
    errorMessage: String? = this.errorMessage,
    isFollowLoading: Boolean = this.isFollowLoading,
    isCollectLoading: Boolean = this.isCollectLoading,
    commentList: ArrayList<CommentItemBean> = this.commentList,
    isLoadingComments: Boolean = this.isLoadingComments,
    isLoadingMoreComments: Boolean = this.isLoadingMoreComments,
    commentPage: Int = this.commentPage,
    isLastCommentPage: Boolean = this.isLastCommentPage,
    showCommentInput: Boolean = this.showCommentInput,
    replyToComment: CommentItemBean? = this.replyToComment,
    replyToTopComment: CommentItemBean? = this.replyToTopComment,
    blockSuccess: Boolean = this.blockSuccess,
    reportSuccess: Boolean = this.reportSuccess,
): DynamicDetailUiState = DynamicDetailUiState(
    post, isLoading, isCommentLoading, commentSuccess, errorMessage, isFollowLoading, isCollectLoading, commentList,
    isLoadingComments, isLoadingMoreComments, commentPage, isLastCommentPage, showCommentInput, replyToComment,
    replyToTopComment, blockSuccess, reportSuccess
)

// DynamicDetailActivityKt reads these flags under its own names.
val DynamicDetailUiState.showCommentSheet: Boolean get() = showCommentInput
val DynamicDetailUiState.replyTarget: CommentItemBean? get() = replyToComment
val DynamicDetailUiState.commentPosted: Boolean get() = commentSuccess
val DynamicDetailUiState.toastMessage: String? get() = errorMessage
val DynamicDetailUiState.postChanged: Boolean get() = blockSuccess
val DynamicDetailUiState.commentsChanged: Boolean get() = reportSuccess
