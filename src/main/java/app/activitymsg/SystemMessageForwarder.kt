/*
 * Casts each received value to SystemMessageContentBean and passes it to the wrapped forwarder,
 * dropping that result and returning Unit; null or any other type throws.
 */
package app.activitymsg

import kotlin.jvm.functions.Function1
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean
import kotlin.Unit

internal class SystemMessageForwarder(private val forwarder: Function1<Any?, Any?>): Function1<Any?, Any> {
    fun forwardMessage(skillMessage: SystemMessageContentBean) {
        forwarder.invoke(skillMessage)
    }

    override fun invoke(value: Any?): Any {
        forwardMessage(value as SystemMessageContentBean)
        return Unit
    }
}
