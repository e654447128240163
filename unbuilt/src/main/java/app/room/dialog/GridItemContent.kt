package app.room.dialog

import H.v_2
import app.room.compose.RoomGiftItem
import f0.r_2
import f0.t_2

/**
 * Renders one gift cell per index, and tapping it passes that item's giftId to callback.
 */
class GridItemContent(
    private val items: List<RoomGiftItem>,
    private val selectedGiftId: Long,
    private val callback: (Long) -> Unit
) : (v_2, Int, r_2, Int) -> Unit {

    fun renderGridItem(scope: v_2, index: Int, composer: r_2, changed: Int) {
        var dirty = if ((changed and 6) == 0) {
            (if (composer.V(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        // An unchanged scope and index with bit 0 clear skip the cell; composer.C() handles the
        // skip.
        if (composer.E((dirty and 0x93) != 146, dirty and 1)) {
            if (t_2.k()) {
                t_2.o(-1117249557, dirty, -1,
                        "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            val item = items[index]
            composer.W(-902142473)
            // The cell counts as selected when its giftId equals selectedGiftId.
            val selected = item.giftId == selectedGiftId
            composer.W(-1968758133)
            val invalid = composer.V(callback) or composer.l(item)
            var cachedClick = composer.f()
            // The cached click lambda is replaced only when callback or item changed, or on first
            // composition.
            if (invalid || cachedClick == r_2.a.a()) {
                cachedClick = { callback.invoke(item.giftId) }
                composer.M(cachedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = cachedClick as () -> Unit
            composer.L()
            RoomGiftPanel.gridItem(item, selected, onClick, composer, 0)
            composer.L()
            if (t_2.k()) {
                t_2.n()
            }
            return
        }
        composer.C()
    }

    override fun invoke(scope: v_2, index: Int, composer: r_2, changed: Int) {
        renderGridItem(scope, index, composer, changed)
    }
}
