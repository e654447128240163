/*
 * Shows the empty-list placeholder as a LazyColumn item: a logo, a gap, and a hint text whose
 * wording depends on the search state read from uiState.
 */
package app.family.compose

import androidx.compose.foundation.lazy.LazyItemScope
import app.redpacket.EmptyStateLogo
import app.family2.MyFamilyUiState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.textHint
import app.R

/**
 * 列表为空时的提示区域（LazyColumn item）
 */
@Composable
fun FamilyTitleItem(scope: LazyItemScope, uiState: State<MyFamilyUiState>) {
    // Reading the delegated state here makes the item recompose when isSearching or searchKeyword
    // changes.
    val searchState by uiState
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 40.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            EmptyStateLogo()
            Spacer(modifier = Modifier.height(16.dp))
            // The search-result message is used only when searching with a non-empty keyword;
            // searching with an empty keyword, or not searching at all, shows the
            // empty-member-list message.
            Text(
                text = if (searchState.isSearching && searchState.searchKeyword.length > 0)
                    stringResource(R.string.empty_search_result) else stringResource(R.string.empty_member_list),
                color = textHint,
                fontSize = 14.sp,
            )
        }
    }
}
