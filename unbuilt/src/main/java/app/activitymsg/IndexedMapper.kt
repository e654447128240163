/*
 * Turns a numeric argument into an Int index and returns mapper(list[index]); a bad index throws.
 */
package app.activitymsg

import kotlin.jvm.functions.Function1

class IndexedMapper(
    private val mapper: Function1<Any?, Any?>,
    private val list: List<Any?>,
) : Function1<Any?, Any?> {
    fun mapAt(index: Int): Any? {
        return mapper(list[index])
    }
    override fun invoke(value: Any?): Any? {
        return mapAt((value as Number).toInt())
    }
}
