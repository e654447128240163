/*
 * Renders one cell of a lazy gift grid. The RoomGiftItem at the cell index counts as selected when
 * its giftId equals selectedGiftId. RoomGiftPanel.gridItem receives that item and a remembered
 * click lambda that reports the giftId to callback. Before rendering, scope and index changes are
 * folded into dirty flags, and the cell is skipped when the flags show that nothing changed.
 */
package app.room.dialog

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import app.room.compose.RoomGiftItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

class GridItemContent(
    private val items: List<RoomGiftItem>,
    private val selectedGiftId: Long,
    private val callback: (Long) -> Unit
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    fun renderGridItem(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // If the caller left the scope bits (6) unset, the scope is compared here and gets 4 if
        // changed or 2 if not. Index uses 32 or 16 the same way.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only when the masked flags equal 146, for example with scope
        // unchanged (2), index unchanged (16) and the caller's 128 bit. In that case
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(-1117249557, dirty, -1,
                        "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            val item = items[index]
            composer.startReplaceGroup(-902142473)
            val selected = item.giftId == selectedGiftId
            composer.startReplaceGroup(-1968758133)
            val invalid = composer.changed(callback) or composer.changedInstance(item)
            var cachedClick = composer.rememberedValue()
            // A new lambda is stored only when callback or item changed or the slot is empty.
            // Otherwise the stored instance is reused.
            if (invalid || cachedClick == Composer.Companion.Empty) {
                cachedClick = { callback.invoke(item.giftId) }
                composer.updateRememberedValue(cachedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = cachedClick as () -> Unit
            composer.endReplaceGroup()
            RoomGiftPanel.gridItem(item, selected, onClick, composer, 0)
            composer.endReplaceGroup()
            if (ComposerKt.k()) {
                ComposerKt.n()
            }
            return
        }
        composer.skipToGroupEnd()
    }

    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        renderGridItem(scope, index, composer, changed)
    }
}
