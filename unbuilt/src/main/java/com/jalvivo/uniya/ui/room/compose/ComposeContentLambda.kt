/*
 * Fills a composable content slot by passing the decision, the list and the close callback to the
 * activity's decision dispatcher.
 */
package com.jalvivo.uniya.ui.room.compose

import androidx.compose.runtime.Composable

class ComposeContentLambda(
    private val activity: RoomComposeActivity,
    private val decision: String,
    private val list: List<Any?>,
) {
    @Composable
    fun content(closeWorld: () -> Unit) {
        RoomComposeActivity.dispatchDecision(activity, decision, list, closeWorld)
    }

}
