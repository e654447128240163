/*
 * Function object that casts its argument to ChatInfoBean, ignores it and returns null; any other
 * type throws.
 */
package app.activitymsg

import kotlin.jvm.functions.Function1
import com.jalvivo.uniya.network.basbean.ChatInfoBean

internal object ChatInfoConsumer : Function1<Any?, Any?> {
    fun consume(it: ChatInfoBean): Void? {
        return null
    }
    override fun invoke(value: Any?): Any? {
        return consume(value as ChatInfoBean)
    }
}
