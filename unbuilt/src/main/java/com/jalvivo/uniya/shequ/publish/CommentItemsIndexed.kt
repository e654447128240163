/*
 * Renders one row of a lazy comment list by casting the item at the given index to a comment bean
 * and wiring its reply and delete actions to the view model.
 */
package com.jalvivo.uniya.shequ.publish

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.share.DynamicDetailUiState
import app.share.ShareDynamicViewModel
import com.jalvivo.uniya.network.basbean.ShareCommentListBean

private class CommentItemsIndexed(
    private val comments: List<Any?>,
    private val state: DynamicDetailUiState,
    private val viewModel: ShareDynamicViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An item that is not a CommentItemBean fails this cast with a ClassCastException.
        val bean = comments[index] as ShareCommentListBean.CommentItemBean
        // With three comments, indexes 0 and 1 give true and index 2 gives false.
        val hasNextItem = index < state.commentList.size - 1
        // Top-level actions pass null as the second argument, while sub-comment actions pass the
        // child with this comment as its parent.
        renderCommentItem(
            data = bean,
            hasNextItem = hasNextItem,
            onReplyClick = { viewModel.setReplyTarget(bean, null) },
            onSubReplyClick = { childComment -> viewModel.setReplyTarget(childComment, bean) },
            onDeleteClick = { viewModel.deleteComment(bean, null) },
            onDeleteSubReplyClick = { childComment -> viewModel.deleteComment(childComment, bean) }
        )
    }
}
