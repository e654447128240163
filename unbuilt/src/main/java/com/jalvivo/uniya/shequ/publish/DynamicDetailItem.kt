/*
 * Renders the post card of a dynamic detail screen. It reads the follow and bookmark loading flags
 * from the UI state. Each card action goes to the view model, the report screen, the profile
 * screen, or the onReply callback. Block and delete call onReply only when the view model invokes
 * their completion lambda, and delete shows a short toast first.
 */
package com.jalvivo.uniya.shequ.publish

import androidx.compose.foundation.lazy.LazyItemScope
import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import app.resources.ResourceIds2
import app.share.DynamicDetailUiState
import app.share.ShareDynamicViewModel
import com.jalvivo.uniya.network.basbean.ShareRecommendBean
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity

private class DynamicDetailItem(
    private val state: DynamicDetailUiState,
    private val bean: ShareRecommendBean.UserDynamicBean,
    private val viewModel: ShareDynamicViewModel,
    private val context: Context,
    private val onReply: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The bookmark button maps to the view model's collect operations and its isCollectLoading
        // flag.
        renderPostCard(
            data = bean,
            isFollowLoading = state.isFollowLoading,
            isBookmarkLoading = state.isCollectLoading,
            onFollowClick = { viewModel.toggleFollow() },
            onBookmarkClick = { viewModel.toggleCollect() },
            onLoadingOtherFollow = { viewModel.markLoadingOther() },
            onShareClick = { viewModel.shareDynamic(context) },
            onBlockClick = { viewModel.shareBlock { onReply() } },
            onReportClick = {
                ReportActivity.start(context, bean.shareId)
            },
            onDeleteClick = {
                viewModel.deleteShare {
                    Toast.makeText(context, context.getString(ResourceIds2.deleteSuccess), Toast.LENGTH_SHORT)
                        .show()
                    // This runs after the toast is shown, inside the completion lambda, so a
                    // failed deletion that never calls the lambda skips both.
                    onReply()
                }
            },
            onAvatarClick = { id ->
                // The profile can only be opened from an Activity context.
                (context as? Activity)?.let { act ->
                    UserProfileActivity.start(act, id)
                }
            }
        )
    }
}
