/*
 * Renders the member list header as a LazyColumn item, wiring tab selection to tabState and the
 * search controls to the view model. The search flags shown are read from uiState, so a search
 * change appears only once the view model updates that state.
 */
package app.family.compose

import androidx.compose.foundation.lazy.LazyItemScope
import app.family2.MyFamilyUiState
import app.family2.FamilyViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

@Composable
fun FamilyFieldsItem(
    scope: LazyItemScope,
    tabState: MutableIntState,
    viewModel: FamilyViewModel,
    uiState: State<MyFamilyUiState>,
) {
    // The tab index is passed to MemberListHeader as memberCount, and onTabChange writes the new
    // index back through this delegate.
    var tab by tabState
    val searchState by uiState
    MemberListHeader(
        memberCount = tab,
        onTabChange = { tab = it },
        isSearching = searchState.isSearching,
        searchQuery = searchState.searchKeyword,
        onStartSearch = { viewModel.setSearching(true) },
        onCancelSearch = { viewModel.setSearching(false) },
        onQueryChange = { viewModel.searchMembers(it) },
    )
}
