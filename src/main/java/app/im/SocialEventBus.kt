package app.im

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The process-wide bus of [SocialEvent]s: posted from any thread, collected by the screens alive. */
object SocialEventBus {
    private val flow = MutableSharedFlow<SocialEvent>(extraBufferCapacity = 64)

    val sharedEvents: SharedFlow<SocialEvent> = flow.asSharedFlow()

    val events: SharedFlow<SocialEvent> get() = sharedEvents

    fun events(): SharedFlow<SocialEvent> = sharedEvents

    fun postEvent(event: SocialEvent) {
        flow.tryEmit(event)
    }

    fun post(event: SocialEvent) = postEvent(event)
}
