/*
 * Renders the section at a lazy list index by passing it, together with the content callback, to
 * renderSection.
 */
package app.room.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LazyItemContent(
    private val items: List<SectionItem>,
    private val content: (SectionItem) -> Unit,
) {
    @Composable
    fun renderLazyItem(item: LazyItemScope, index: Int) {
        renderSection(items[index], content)
    }
}
