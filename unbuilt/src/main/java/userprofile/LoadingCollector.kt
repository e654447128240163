/*
 * Calls callShowRestrictedState on every received event, without reading the event.
 */
package userprofile

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(
    private val viewModel: UserProfileViewModel,
) : FlowCollector<app.im.SocialEvent> {
    override suspend fun emit(value: app.im.SocialEvent) {
        viewModel.callShowRestrictedState()
    }
}
