/*
 * Draws the parts of the dynamic feed: a top bar of tab labels with a publish link, a column of
 * banner images, one card per post and an empty-state block. All of them are stateless except the
 * post card, which keeps its delete confirmation in a remembered flag. Every user action leaves
 * through the caller's lambdas and carries a tab index, a user id or a share id. The delete
 * dialog's title and button texts come from the shared singleton lambdas, which are invoked with
 * the current composer.
 */
package app.dynamics.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.ShareRecommendBean
import com.jalvivo.uniya.network.util.RecorderHelper
import widget.FollowButton
import widget.PostActions
import widget.PostMedia

/**
 * The order matters. A tab's position in this list is the value onTabSelected reports and the
 * value compared with selectedTab. Position 1 is the only tab that can show the unread count.
 */
private val TAB_TITLES = listOf(R.string.room_tab_recommend, R.string.room_tab_follow, R.string.feed_tab_local)

/** Feed top bar: the three tabs, the follow tab's unread count and the publish button. */
@Composable
fun DynamicTopBar(selectedTab: Int, onTabSelected: (Int) -> Unit, onPublishClick: () -> Unit, unreadTotal: Int) {
    Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        TAB_TITLES.forEachIndexed { index, titleRes ->
            val title = stringResource(titleRes)
            // For example, with unreadTotal 3 the second label is its title, a space and 3. A
            // total of zero or below leaves the title bare, and the other tabs never show a count.
            val label = if (index == 1 && unreadTotal > 0) "$title $unreadTotal" else title
            // The selected tab is drawn in opaque white. The others use the same white with alpha
            // 0x80, about half opacity.
            Text(label, color = if (index == selectedTab) Color.White else Color(0x80FFFFFF), modifier = Modifier.clickable { onTabSelected(index) })
        }
        Text(stringResource(R.string.feed_publish), color = Color(0xFF7B5CFF), modifier = Modifier.clickable { onPublishClick() })
    }
}

@Composable
fun BannerHeader(banners: List<ShareRecommendBean.ImageBean>) {
    // A null url becomes an empty string, so each banner still gets a card. An empty list draws an
    // empty column.
    Column(Modifier.fillMaxWidth()) { banners.forEach { bannerCard(it.url ?: "") } }
}

@Composable
fun bannerCard(url: String) {
    AsyncImage(model = url, contentDescription = null, modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp))
}

/**
 * One post of the feed: a tap opens its detail, the name its author's profile; like, follow, share and the menu (report
 * or block others' posts, delete one's own) hand the post's ids to the feed's callbacks.
 */
@Composable
fun DynamicPostCard(
    post: ShareRecommendBean.UserDynamicBean,
    onClick: (ShareRecommendBean.UserDynamicBean) -> Unit,
    onUserClick: (Int) -> Unit,
    onLikeChanged: (Int, Boolean) -> Unit,
    onFollowChanged: (Int, Boolean) -> Unit,
    onShare: (Int) -> Unit,
    onReport: (Int) -> Unit,
    onBlock: (Int) -> Unit,
    onDelete: (Int) -> Unit,
) {
    // Compares the post's author with the current user id from RecorderHelper. The result hides
    // the follow button and is passed to PostActions, which uses it to tell own posts from
    // others'.
    val own = post.userId == RecorderHelper.userId()
    // Held with remember, so the flag survives recomposition of this card but starts again at
    // false if the card leaves the composition.
    var confirmDelete by remember { mutableStateOf(false) }
    // clickable comes before padding, so the 12 dp padding is part of the tap area that opens the
    // detail.
    Column(Modifier.fillMaxWidth().clickable { onClick(post) }.padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(post.nickName ?: "", Modifier.weight(1f).clickable { onUserClick(post.userId) })
            // The follow callback gets the author's id and the follow state read at tap time, not
            // a toggled value.
            if (!own) FollowButton(post.isFollowed(), false, { onFollowChanged(post.userId, post.isFollowed()) })
        }
        Text(post.userDynamic ?: "")
        // Photos and videos as the detail page shows them: a video bears its play mark and is no photo of the viewer
        PostMedia(post.getMediaItems())
        PostActions(
            post.isCollected(), post.isCollected(), post.numberOfLikes, post.numberOfComments, post.numberOfShares,
            { onLikeChanged(post.shareId, post.isCollected()) }, { onClick(post) }, { onShare(post.shareId) }, own,
            { onLikeChanged(post.shareId, post.isCollected()) }, { onReport(post.shareId) }, { confirmDelete = true }, { onBlock(post.shareId) },
        )
    }
    // Deleting asks first: the title, the red confirm and the dismiss are the feed's composable singletons.
    if (confirmDelete) {
        // Both buttons clear confirmDelete first. Only the confirm button then calls onDelete with
        // the share id, so a dismiss or an outside tap deletes nothing.
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            confirmButton = {
                TextButton({ confirmDelete = false; onDelete(post.shareId) }) { DynamicComponentsSingletons.INSTANCE.lambda1.invoke(this, currentComposer, 0) }
            },
            dismissButton = {
                TextButton({ confirmDelete = false }) { DynamicComponentsSingletons.INSTANCE.lambda2.invoke(this, currentComposer, 0) }
            },
            title = { DynamicComponentsSingletons.INSTANCE.lambda3.invoke(currentComposer, 0) },
        )
    }
}

@Composable
fun EmptyState(icon: Int, title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // icon is a drawable resource id, painted at a fixed 120 dp square.
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(120.dp))
        Text(title, color = Color.White)
        Text(subtitle, color = Color.Gray)
    }
}
