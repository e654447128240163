package app.room.dialog

import G.e_2
import f0.r_2
import f0.t_2

/**
 * Renders one receiver row per index, and a tap passes that row's userId to callback.
 */
class ListItemContent(
    private val items: List<RoomGiftReceiverItem>,
    private val callback: (String) -> Unit
) : (e_2, Int, r_2, Int) -> Unit {

    fun renderListItem(scope: e_2, index: Int, composer: r_2, changed: Int) {
        var dirty = if ((changed and 6) == 0) {
            (if (composer.V(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        // An unchanged scope and index with bit 0 clear skip the row; composer.C() runs instead.
        if (composer.E((dirty and 0x93) != 146, dirty and 1)) {
            if (t_2.k()) {
                t_2.o(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val item = items[index]
            composer.W(-791156188)
            composer.W(-1688085072)
            val invalid = composer.V(callback) or composer.V(item)
            var cachedClick = composer.f()
            // The handler is rebuilt when callback or item changes, so the userId it sends stays
            // current.
            if (invalid || cachedClick == r_2.a.a()) {
                cachedClick = { callback.invoke(item.userId) }
                composer.M(cachedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = cachedClick as () -> Unit
            composer.L()
            RoomGiftPanel.receiverRowPublic(item, onClick, composer, 0)
            composer.L()
            if (t_2.k()) {
                t_2.n()
            }
            return
        }
        composer.C()
    }

    override fun invoke(scope: e_2, index: Int, composer: r_2, changed: Int) {
        renderListItem(scope, index, composer, changed)
    }
}
