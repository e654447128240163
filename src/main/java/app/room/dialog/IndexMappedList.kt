/*
 * Maps an index to callback(list[index]); invoke first truncates a Number argument such as 2.9 to
 * 2, and fails on non-numbers or out-of-range indexes.
 */
package app.room.dialog

class IndexMappedList(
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
