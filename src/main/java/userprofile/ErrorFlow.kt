/*
 * Filters a cold SocialEvent flow by type. Nothing is read upstream until collect is called, and
 * each call collects the upstream anew.
 */
package userprofile

/** Passes on only Cleared events from the upstream flow. */
internal class ErrorFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<app.im.SocialEvent>,
) : kotlinx.coroutines.flow.Flow<app.im.SocialEvent> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<app.im.SocialEvent>) {
        upstream.collect { event ->
                if (event is app.im.SocialEvent.Cleared) {
                    collector.emit(event)
                }
        }
    }
}
