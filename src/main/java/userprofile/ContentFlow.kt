/*
 * Filters a cold SocialEvent flow. Each collect call starts its own upstream collection and
 * forwards matching events unchanged and in order, dropping all others.
 */
package userprofile

/** Passes on only DynamicDeleted events from the upstream flow. */
internal class ContentFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<app.im.SocialEvent>,
) : kotlinx.coroutines.flow.Flow<app.im.SocialEvent> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<app.im.SocialEvent>) {
        upstream.collect { event ->
                if (event is app.im.SocialEvent.DynamicDeleted) {
                    collector.emit(event)
                }
        }
    }
}
