/*
 * Passes list[index] to callback and returns its result; invoke truncates its Number argument
 * first, so 1.7 reads element 1.
 */
package app.room.dialog

class IndexMappedListC(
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
