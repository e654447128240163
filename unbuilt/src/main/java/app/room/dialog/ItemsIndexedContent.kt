/*
 * Renders one cell of a lazy grid of recharge items as a composable function object. It looks up
 * the item by its position, draws it centred at full width, and on click writes the cell's index
 * into the shared selectedIndex state.
 */
package app.room.dialog

import belravel.toRechargeInfo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Grid cell for one recharge item; clicking it selects the cell's index. */
class ItemsIndexedContent(
    private val items: List<PushExtras>,
    private val visibleIndex: Int,
    private val productMap: State<Map<*, *>>,
    private val selectedIndex: MutableIntState
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(items: LazyGridItemScope, index: Int) {
        val item = this.items[index]
        // A cell is marked selected only when its index equals visibleIndex, which is fixed when
        // the object is built and is not read from selectedIndex.
        val selected = index == visibleIndex
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            getProductMap(productMap)[item.toUiItem().toRechargeInfo()]
            showChargeGridItem(
                item = item,
                product = null,
                selected = selected,
                onClick = {
                    setSelectedIndex(selectedIndex, index)
                }
            )
        }
    }

}
