/*
 * Turns each true near-end signal into one loadMore call, skipping it while a refresh or page load
 * is running or once the last page has arrived.
 */
package app.shequ.compose

import androidx.compose.runtime.State
import app.share.DynamicViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCollector(
        private val viewModel: DynamicViewModel,
        private val state: State<*>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val atEnd = value

        if (!atEnd) return
        if (DynamicComposeFragment.dynamicStateOf(state).isRefreshing()) return
        if (DynamicComposeFragment.dynamicStateOf(state).isLoadingMore()) return
        if (DynamicComposeFragment.dynamicStateOf(state).isLastPage()) return

        viewModel.loadMore()
    }
}
