/*
 * Extension functions add rows for the interaction message screen to a Compose lazy list. Alert
 * and visitor rows come from the lists in InteractionMsgUiState, a centred grey label marks a
 * section, and share rows come from a list passed in by the caller. Each function only adds items
 * to the caller's LazyListScope, so the order the caller invokes them in sets the order on screen.
 */
package app.activitymsg

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.uistate.InteractionMsgUiState
import com.jalvivo.uniya.network.basbean.ShareMsgBean
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity

// Alert rows, with a separator between consecutive entries
internal fun LazyListScope.alertListItems(state: InteractionMsgUiState, context: Context) {
    // Rows are added by count and looked up by index, so the list is read when each row composes;
    // an empty list adds no rows.
    items(state.alertList.size) { index ->
        AlertItem(state.alertList[index], context)
        // A separator goes only between rows, so 3 alerts give 3 rows and 2 separators.
        if (index < state.alertList.size - 1) {
            ItemSeparator()
        }
    }
}

// Recent visitor rows, with a separator between consecutive entries
internal fun LazyListScope.recentVisitorItems(state: InteractionMsgUiState, context: Context) {
    items(state.visitorList.size) { index ->
        RecentVisitorItem(state.visitorList[index], context)
        if (index < state.visitorList.size - 1) {
            ItemSeparator()
        }
    }
}

/**
 * Adds exactly one item holding the label, centred across the full width with 8dp above and below.
 */
internal fun LazyListScope.sectionLabelItem(label: String) {
    item {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = label,
                color = Color(0xFF9C9C9C),
                fontSize = 12.sp
            )
        }
    }
}

internal fun LazyListScope.shareMsgItems(
    list: List<ShareMsgBean>,
    onShareClick: (Int) -> Unit,
    context: Context
) {
    // No key is given, so rows are tracked by position. A share tap reports the bean's shareId,
    // and a user tap with a non-Activity context does nothing.
    items(list) { bean ->
        ShareMsgItem(
            bean,
            { onShareClick(bean.shareId) },
            { uid: Int ->
                // The profile screen can only be opened from an Activity context
                (context as? Activity)?.let { activity ->
                    UserProfileActivity.start(activity, uid)
                }
            }
        )
    }
}
