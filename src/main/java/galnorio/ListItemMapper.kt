package galnorio

// Applies the transform to the item at the given index.
class ListItemMapper(private val transform: (Any?) -> Any?,
                     private val items: List<*>) : (Int) -> Any? {
    /**
     * An out-of-range index throws before transform is ever called.
     */
    fun getMappedItem(index: Int): Any? = transform.invoke(items[index])
    override operator fun invoke(index: Int): Any? = getMappedItem(index)
}
