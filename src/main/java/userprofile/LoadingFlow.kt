/*
 * Filters a cold SocialEvent flow, dropping every event of any other type.
 */
package userprofile

/** Passes on only Stopped events from the upstream flow. */
internal class LoadingFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<app.im.SocialEvent>,
) : kotlinx.coroutines.flow.Flow<app.im.SocialEvent> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<app.im.SocialEvent>) {
        upstream.collect { event ->
                if (event is app.im.SocialEvent.Stopped) {
                    // emit suspends until the collector has handled the event, so the upstream
                    // waits for it.
                    collector.emit(event)
                }
        }
    }
}
