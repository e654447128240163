/*
 * Reloads user detail on each event, but only when uiState reports isSelf and requestTracker is in
 * the FetchGate.Content state. The event itself is never read.
 */
package userprofile

import kotlinx.coroutines.flow.FlowCollector

internal class ContentRefreshCollector(
    private val viewModel: UserProfileViewModel,
) : FlowCollector<app.im.SocialEvent> {
    override suspend fun emit(value: app.im.SocialEvent) {
        if (viewModel.uiState.value.isSelf() &&
            viewModel.requestTracker.state() == profileui.FetchGate.Content
        ) {
            viewModel.callLoadUserDetail(viewModel.requestTracker.requestFor(viewModel.targetUserId))
        }
    }
}
