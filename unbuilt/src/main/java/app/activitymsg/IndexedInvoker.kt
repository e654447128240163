package app.activitymsg

import Ba.l_2
import Ba.p_2

class IndexedInvoker(
    private val invoker: p_2,
    private val list: List<Any?>
) : l_2 {
    fun invokeAt(index: Int): Any? {
        // invoker receives the index first and the element second; an out-of-range index throws.
        return invoker(index, list[index])
    }

    override fun invoke(value: Any?): Any? {
        return invokeAt((value as Number).toInt())
    }
}
