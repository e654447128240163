/*
 * Turns a list and a per-item callback into a lookup by index.
 */
package app.family.compose

fun <T> indexedItemMapper(callback: (T) -> Any?, list: List<T>): (Int) -> Any? =
    { index -> callback(list[index]) }
