package app.activitymsg

import Ba.l_2
import Ba.p_2
import com.jalvivo.uniya.network.basbean.ChatInfoBean
import ma.C_2

internal class ChatInfoForwarder(
    private val forwardSkill: p_2,
    private val bean: ChatInfoBean
): l_2 {
    /**
     * bean is fixed at construction; only payload varies, and a null payload is passed through as
     * is.
     */
    fun forward(payload: VoiceRoomInvitePayload?) {
        forwardSkill(bean, payload)
    }

    override fun invoke(value: Any?): Any {
        forward(value as VoiceRoomInvitePayload?)
        return C_2.a
    }
}
