/*
 * Adapts a numeric argument to an index: invoke truncates it to Int and returns invoker(index,
 * list[index]).
 */
package app.activitymsg

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class IndexedInvoker(
    private val invoker: Function2<Int, Any?, Any?>,
    private val list: List<Any?>
) : Function1<Any?, Any?> {
    fun invokeAt(index: Int): Any? {
        return invoker(index, list[index])
    }

    override fun invoke(value: Any?): Any? {
        return invokeAt((value as Number).toInt())
    }
}
