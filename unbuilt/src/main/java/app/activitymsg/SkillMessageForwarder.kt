package app.activitymsg

import Ba.l_2
import Ba.p_2
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean
import ma.C_2

internal class SkillMessageForwarder(private val forwarder: p_2) : p_2 {
    fun forwardSkill(skillMessage: SystemMessageContentBean, done: l_2) {
        forwarder.invoke(skillMessage, done)
    }

    /**
     * A null first argument, or a second argument that is not l_2, throws on the cast before
     * anything is forwarded.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        forwardSkill(p1 as SystemMessageContentBean, p2 as l_2)
        return C_2.a
    }
}
