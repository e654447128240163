/*
 * Returns callback(list[index]); invoke casts its argument to Number and truncates it, so
 * non-numbers or out-of-range indexes throw.
 */
package app.room.dialog

class IndexMappedListE(
    private val callback: (Any?) -> Any?,
    private val list: List<Any?>
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return callback.invoke(list[(value as Number).toInt()])
    }

    fun mapIndex(index: Int): Any? {
        return callback.invoke(list[index])
    }
}
