/*
 * Renders a centered small progress spinner as a list row. When the row first composes, it
 * triggers loading more: it calls the supplied callback with false if one was given, or otherwise
 * asks the view model to refresh without forcing.
 */
package app.dynamics.components

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.colors.ColorPalette
import app.share.FriendListViewModel

class ItemRowContent(
    private val callback: ((Boolean) -> Unit)?,
    private val viewModel: FriendListViewModel,
    private val context: Context
) {
    @Composable
    fun renderItem(
        item: LazyItemScope
    ) {
        // Keyed on Unit, so the load request fires once each time this row enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            if (callback != null) {
                callback.invoke(false)
            } else {
                viewModel.refresh(forceRefresh = false, context = context)
            }
        }

        androidx.compose.foundation.layout.Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = ColorPalette.progressIndicator
            )
        }
    }
}
