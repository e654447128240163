/*
 * Calls S(0) on the list state, then asks the view model to refresh, passing true and the current
 * pager page.
 */
package app.shequ.compose

import androidx.compose.foundation.lazy.LazyListState
import app.share.DynamicViewModel
import androidx.compose.runtime.MutableIntState

suspend fun RefreshAfterDelayContinuation(
    LISTSTATE: LazyListState,
    VIEWMODEL: DynamicViewModel,
    PAGERPAGE: MutableIntState,
) {
    LISTSTATE.S(0)
    VIEWMODEL.refresh(true, DynamicComposeFragment.getPagerPagePublic(PAGERPAGE))
}
