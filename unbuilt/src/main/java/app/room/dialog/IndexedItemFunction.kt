package app.room.dialog

/** Applies [block] to the index and the item stored at that index. */
class IndexedItemFunction(
    private val block: (Int, PushExtras) -> Any,
    private val items: List<PushExtras>
) : (Int) -> Any {
    /**
     * The index must be within items, or an IndexOutOfBoundsException is thrown.
     */
    fun getItem(index: Int): Any {
        return block(index, items[index])
    }

    override fun invoke(p1: Int): Any {
        return getItem(p1)
    }

}
