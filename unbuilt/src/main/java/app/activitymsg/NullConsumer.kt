/*
 * Function that ignores its argument and always returns null.
 */
package app.activitymsg

import kotlin.jvm.functions.Function1

object NullConsumer : Function1<Any?, Void?> {
    override fun invoke(value: Any?): Void? {
        return null
    }
}
