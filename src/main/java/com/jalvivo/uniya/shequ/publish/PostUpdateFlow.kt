/*
 * Flow adapter that, on each collect, subscribes to the upstream flow through a
 * PostUpdateFilterCollector, so downstream collectors see only DynamicPostUpdated events.
 */
package com.jalvivo.uniya.shequ.publish

import app.im.SocialEvent as ComposeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostUpdateFlow(
    private val upstream: Flow<ComposeEvent>
) : Flow<ComposeEvent> {
    /**
     * Nothing is read from upstream until this runs, and each call starts a separate upstream
     * collection.
     */
    override suspend fun collect(collector: FlowCollector<ComposeEvent>) {
        upstream.collect(
            PostUpdateFilterCollector(collector)
        )
    }
}
