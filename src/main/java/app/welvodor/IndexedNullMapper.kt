/*
 * Reads the list item at an index, discards it and always returns null.
 */
package app.welvodor

class IndexedNullMapper(
    private val items: List<Any?>
) : (Int) -> Any? {
    fun readItem(i: Int): Any? {
        items.get(i)
        return null
    }

    override fun invoke(index: Int): Any? =
        readItem(index)
}
