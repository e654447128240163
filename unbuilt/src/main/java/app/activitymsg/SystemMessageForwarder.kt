package app.activitymsg

import Ba.l_2
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean
import ma.C_2

internal class SystemMessageForwarder(private val forwarder: l_2): l_2 {
    fun forwardMessage(skillMessage: SystemMessageContentBean) {
        forwarder.invoke(skillMessage)
    }

    /**
     * A null or non-SystemMessageContentBean value throws on the cast; forwarder's result is
     * dropped.
     */
    override fun invoke(value: Any?): Any {
        forwardMessage(value as SystemMessageContentBean)
        return C_2.a
    }
}
