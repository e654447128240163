/*
 * Reloads friend state on each event, but only when uiState is not isSelf and TencentIMManager
 * reports an IM login.
 */
package userprofile

import kotlinx.coroutines.flow.FlowCollector

internal class NetworkRetryCollector(
    private val viewModel: UserProfileViewModel,
) : FlowCollector<app.im.SocialEvent> {
    override suspend fun emit(value: app.im.SocialEvent) {
        if (!viewModel.uiState.value.isSelf() && app.im.TencentIMManager.isImLoggedIn()) {
            viewModel.callLoadFriendState()
        }
    }
}
