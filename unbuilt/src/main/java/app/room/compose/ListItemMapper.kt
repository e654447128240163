/*
 * Maps a list index to whatever the mapper returns for that item.
 */
package app.room.compose

class ListItemMapper(
    private val mapper: (SectionItem) -> Any?,
    private val items: List<SectionItem>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = mapper(items[i])
}
