/*
 * Binds one ChatInfoBean to a two-argument callback. Each invocation casts its argument to a
 * nullable VoiceRoomInvitePayload, calls forwardSkill(bean, payload) and returns Unit, whatever
 * forwardSkill returned.
 */
package app.activitymsg

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import com.jalvivo.uniya.network.basbean.ChatInfoBean
import kotlin.Unit

internal class ChatInfoForwarder(
    private val forwardSkill: Function2<Any?, Any?, Any?>,
    private val bean: ChatInfoBean
): Function1<Any?, Any> {
    fun forward(payload: VoiceRoomInvitePayload?) {
        forwardSkill(bean, payload)
    }

    override fun invoke(value: Any?): Any {
        forward(value as VoiceRoomInvitePayload?)
        return Unit
    }
}
