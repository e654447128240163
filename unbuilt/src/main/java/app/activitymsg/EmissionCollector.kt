package app.activitymsg

import C.b_2
import C.i_2
import Ua.g_2
import ma.C_2
import ra.e_2

internal class EmissionCollector(private val replyGate: ReplyGate): g_2 {
    fun onInteraction(interaction: i_2, continuation: e_2): Any {
        // Only b_2 interactions arm the skip; every other i_2 value is ignored.
        if (interaction is b_2) {
            replyGate.armSkip()
        }
        return C_2.a
    }

    override fun emit(value: Any?, continuation: e_2): Any? {
        return onInteraction(value as i_2, continuation)
    }
}
