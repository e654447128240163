/*
 * Turns a lazy list index into the mapper's value for that section item.
 */
package app.room.compose

class ListItemContentMapper(
    private val mapper: (SectionItem) -> Any?,
    private val items: List<SectionItem>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = mapper(items[i])
}
