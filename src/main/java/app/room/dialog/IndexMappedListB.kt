/*
 * Maps an index to callback(list[index]); invoke first truncates a Number argument to Int, and
 * fails on non-numbers or indexes outside the list.
 */
package app.room.dialog

class IndexMappedListB(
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
