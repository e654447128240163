package app.activitymsg

import C.b_2
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit
import kotlin.coroutines.Continuation

internal class EmissionCollector(private val replyGate: ReplyGate): FlowCollector {
    fun onInteraction(interaction: Interaction, continuation: Continuation): Any {
        // Only b_2 interactions arm the skip; every other i_2 value is ignored.
        if (interaction is b_2) {
            replyGate.armSkip()
        }
        return Unit
    }

    override fun emit(value: Any?, continuation: Continuation): Any? {
        return onInteraction(value as Interaction, continuation)
    }
}
