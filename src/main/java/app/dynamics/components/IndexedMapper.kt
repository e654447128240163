/*
 * Applies a callback to the item at a given index; untyped input must be a Number.
 */
package app.dynamics.components

class IndexedMapper(
    private val callback: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    operator fun invoke(index: Int): Any? = callback.invoke(items[index])

    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())
}
