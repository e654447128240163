/*
 * Renders a list row that shows the stored character as a section header via letterHeader.
 */
package app.dynamics.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ItemTextContent(
    private val letter: Char
) {
    @Composable
    fun renderItem(
        item: LazyItemScope
    ) {
        letterHeader(letter.toString())
    }
}
