/*
 * Shows a small centered progress indicator as a LazyColumn item and asks the view model to reload
 * members while the item is composed.
 */
package app.family.compose

import androidx.compose.foundation.lazy.LazyItemScope
import app.family2.FamilyViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.colors.LoadingIndicatorColor

/**
 * 加载指示（LazyColumn item），成员数量变化时重新加载
 */
@Composable
fun FamilyListItem(scope: LazyItemScope, members: List<*>, viewModel: FamilyViewModel) {
    // Keyed on members.size, so it runs once when the item enters composition and again whenever
    // the size changes, cancelling any earlier run; for example, going from 20 to 40 members
    // triggers another reload.
    LaunchedEffect(members.size) {
        viewModel.reloadMembers()
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = LoadingIndicatorColor,
        )
    }
}
