package app.room.dialog

/** Reads the item at the given index and yields no value for it. */
class ItemAccessFunction(
    private val items: List<PushExtras>
) : (Int) -> Any? {
    fun touchItem(index: Int): Any? {
        // The value is discarded, but an out-of-range index still throws.
        items[index]
        return null
    }

    override fun invoke(p1: Int): Any? {
        return touchItem(p1)
    }

}
