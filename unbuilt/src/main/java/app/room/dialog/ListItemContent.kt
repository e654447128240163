/*
 * Renders one receiver row of a lazy list. The RoomGiftReceiverItem at the index goes to
 * RoomGiftPanel.receiverRowPublic together with a remembered click lambda that passes the item's
 * userId to callback. Scope and index changes are first folded into dirty flags, and the row is
 * skipped when the flags show neither changed.
 */
package app.room.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

class ListItemContent(
    private val items: List<RoomGiftReceiverItem>,
    private val callback: (String) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    fun renderListItem(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val item = items[index]
            composer.startReplaceGroup(-791156188)
            composer.startReplaceGroup(-1688085072)
            // Both changed calls always run, because Boolean or does not short-circuit. The stored
            // lambda is replaced only when callback or item differs from the last pass or the slot
            // is empty.
            val invalid = composer.changed(callback) or composer.changed(item)
            var cachedClick = composer.rememberedValue()
            if (invalid || cachedClick == Composer.Companion.Empty) {
                cachedClick = { callback.invoke(item.userId) }
                composer.updateRememberedValue(cachedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = cachedClick as () -> Unit
            composer.endReplaceGroup()
            RoomGiftPanel.receiverRowPublic(item, onClick, composer, 0)
            composer.endReplaceGroup()
            if (ComposerKt.k()) {
                ComposerKt.n()
            }
            return
        }
        composer.skipToGroupEnd()
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        renderListItem(scope, index, composer, changed)
    }
}
