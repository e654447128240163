package app.shequ.compose

import app.share.DynamicViewModel
import app.im.SocialEventBus
import f0.Z0_2

suspend fun LoadSharesContinuation(
    VIEWMODEL: DynamicViewModel,
    PAGEINDEX: Z0_2,
    PAGERPAGE: Z0_2,
) {
    // collect suspends here for as long as the filtered flow keeps emitting; each detail-changed
    // event goes to DetailChangedHandler.
    run {
        val sharedEvents = SocialEventBus.sharedEvents
        val detailChangedEvents = DetailChangedEventFilter(sharedEvents)
        detailChangedEvents.collect(DetailChangedHandler(VIEWMODEL, PAGEINDEX, PAGERPAGE))
    }
}
