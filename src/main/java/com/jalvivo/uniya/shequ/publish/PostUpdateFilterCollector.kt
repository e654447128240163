/*
 * Wraps another collector and forwards only DynamicPostUpdated events to it, dropping every other
 * event type; PostUpdateFlow puts this in front of each collector.
 */
package com.jalvivo.uniya.shequ.publish

import app.im.SocialEvent as ComposeEvent
import kotlinx.coroutines.flow.FlowCollector

class PostUpdateFilterCollector(
    private val collector: FlowCollector<ComposeEvent>
) : FlowCollector<ComposeEvent> {
    override suspend fun emit(value: ComposeEvent) {
        if (value is ComposeEvent.DynamicPostUpdated) {
            collector.emit(value)
        }
    }
}
