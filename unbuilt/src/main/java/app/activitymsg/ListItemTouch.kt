/*
 * Reads list[index] and discards it, returning null; a bad index or non-Number argument still
 * throws.
 */
package app.activitymsg

import kotlin.jvm.functions.Function1

class ListItemTouch(private val list: List<Any?>) : Function1<Any?, Any?> {
    fun touchAt(index: Int): Any? {
        list[index]
        return null
    }
    override fun invoke(value: Any?): Any? {
        return touchAt((value as Number).toInt())
    }
}
