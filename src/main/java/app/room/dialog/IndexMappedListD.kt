/*
 * Maps an index to callback(list[index]); invoke accepts any Number and truncates it, failing on
 * other values or bad indexes.
 */
package app.room.dialog

class IndexMappedListD(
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
