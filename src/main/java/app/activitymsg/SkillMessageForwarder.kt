package app.activitymsg

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean
import kotlin.Unit

internal class SkillMessageForwarder(private val forwarder: Function2<Any?, Any?, Any?>) : Function2<Any?, Any?, Any> {
    fun forwardSkill(skillMessage: SystemMessageContentBean, done: Function1<*, *>) {
        forwarder.invoke(skillMessage, done)
    }

    /**
     * A null first argument, or a second argument that is not a Function1, throws on the cast before
     * anything is forwarded.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        forwardSkill(p1 as SystemMessageContentBean, p2 as Function1<*, *>)
        return Unit
    }
}
