/*
 * Wraps a list and an index-aware transform as a function from index to transformed item.
 */
package app.welvodor

class IndexedItemMapper(
    private val transform: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    fun mapItem(i: Int): Any? =
        transform(i, items.get(i))

    override fun invoke(index: Int): Any? =
        mapItem(index)
}
