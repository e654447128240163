/*
 * Lazy list item renderer that draws a single effect label with the stored text.
 */
package app.room.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LiveFeedItemContent(
    private val text: String,
) {
    @Composable
    fun renderItem(item: LazyItemScope) {
        renderEffectLabel(text)
    }
}
