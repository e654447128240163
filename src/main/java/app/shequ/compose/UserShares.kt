/*
 * Shows one user's posts: a spacer of topPadding dp, a row with a back button and the title, then
 * a lazy list fed by the view model's state. The list refreshes when the view model enters
 * composition and asks for the next page when the last post is composed. It picks the empty item,
 * the loading footer or the end footer from isLoading, isLoadingMore and isLastPage.
 */
package app.shequ.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.dynamics.components.DynamicPostCard
import app.share.DynamicViewModel
import com.jalvivo.uniya.shequ.publish.DynamicDetailActivity
import com.jalvivo.uniya.shequ.publish.ReportActivity

/**
 * One user's posts (the view model's user id is set by the activity): a title bar with back, the posts newest
 * first, the next page when the list reaches its end, the empty state or the end-of-list footer.
 */
@Composable
fun showScreen(topPadding: Int, title: String, viewModel: DynamicViewModel, onBack: () -> Unit, onClose: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Keyed on the view model, so the refresh runs once per instance, not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.loadData(isRefresh = true) }
    Column(Modifier.fillMaxSize()) {
        Spacer(Modifier.height(topPadding.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("<") }
            Text(title)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // The empty state waits until loading stops, so it does not show during the first
            // load.
            if (uiState.posts.isEmpty() && !uiState.isLoading) {
                // Flags 0 leave the change bits for renderItem to work out, so it decides by
                // itself whether it may skip.
                item { UserSharesEmptyItem.Instance.renderItem(this, currentComposer, 0) }
            }
            items(uiState.posts) { post ->
                DynamicPostCard(
                    post, { DynamicDetailActivity.start(context, it) }, {},
                    { id, liked -> viewModel.collectDynamic(id, liked) }, { user, followed -> viewModel.toggleFollow(user, followed) },
                    { viewModel.shareDynamicById(context, it) }, { ReportActivity.start(context, it) }, { viewModel.blockDynamic(it) }, { viewModel.deleteDynamic(it) },
                )
                // Composing the last post asks for the next page. The effect is keyed on that
                // post, so each new last item asks once.
                if (post === uiState.posts.last()) LaunchedEffect(post) { viewModel.loadNextPage() }
            }
            // The loading footer wins over the end footer, and the end footer needs at least one
            // post.
            if (uiState.isLoadingMore) {
                item { UserSharesLoadingFooterItem.Instance.render(this, currentComposer, 0) }
            } else if (uiState.isLastPage && uiState.posts.isNotEmpty()) {
                item { UserSharesEndFooterItem.Instance.render(this, currentComposer, 0) }
            }
        }
    }
}
