/*
 * Forwards each GlobalEvent posted on the default EventBus into a shared flow, on the main thread.
 * Registration happens on the first events() call, so earlier posts are not seen.
 */
package common

import events.GlobalEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The app's global events (posted on EventBus) as a flow. */
object GlobalEventBus {
    /**
     * No replay: with no collectors an event is dropped, and once 16 wait for a slow collector,
     * tryEmit drops more.
     */
    private val flow = MutableSharedFlow<GlobalEvent>(extraBufferCapacity = 16)
    private var registered = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GlobalEvent) {
        flow.tryEmit(event)
    }

    fun events(): SharedFlow<GlobalEvent> {
        synchronized(this) {
            if (!registered) {
                EventBus.getDefault().register(this)
                registered = true
            }
        }
        return flow.asSharedFlow()
    }
}
