/*
 * Adds one lazy-grid cell per number, each drawn by NumberCardEntry.
 */
package app.ui.idshop

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items

fun LazyGridScope.numberItems(
    numbers: List<IdShopNumber>,
    state: IdShopState,
    onNumberClick: (IdShopNumber) -> Unit
) {
    // The selection is read from state for each card, and a click passes back that card's own
    // number.
    items(numbers) { number ->
        NumberCardEntry(number, state.selectedValue(), { onNumberClick(number) })
    }
}
