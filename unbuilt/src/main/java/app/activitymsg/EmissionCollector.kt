/*
 * Flow collector that casts each emitted value to Interaction and calls replyGate.armSkip() only
 * for b_2 instances. Other interactions are ignored, non-Interaction values throw, and emit
 * returns without suspending.
 */
package app.activitymsg

import C.b_2
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class EmissionCollector(private val replyGate: ReplyGate): FlowCollector<Any?> {
    fun onInteraction(interaction: Interaction, continuation: Continuation<*>): Any {
        if (interaction is b_2) {
            replyGate.armSkip()
        }
        return Unit
    }

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> onInteraction(value as Interaction, continuation) }
    }
}
