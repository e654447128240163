/*
 * Collects SocialEventBus.sharedEvents through DetailChangedEventFilter into a
 * DetailChangedHandler built from the view model and both index states, suspending while
 * collection runs.
 */
package app.shequ.compose

import app.share.DynamicViewModel
import app.im.SocialEventBus
import androidx.compose.runtime.MutableIntState

suspend fun LoadSharesContinuation(
    VIEWMODEL: DynamicViewModel,
    PAGEINDEX: MutableIntState,
    PAGERPAGE: MutableIntState,
) {
    run {
        val sharedEvents = SocialEventBus.sharedEvents
        val detailChangedEvents = DetailChangedEventFilter(sharedEvents)
        detailChangedEvents.collect(DetailChangedHandler(VIEWMODEL, PAGEINDEX, PAGERPAGE))
    }
}
